/*
 * Bottom sheet that inflates dialog_choose_number_date and adds no listeners or data. Its only
 * state is a height that the base class reads through getHeight and that callers can replace with
 * setHeight.
 */
package app.inventory.filter;

import android.os.Bundle;
import android.view.View;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

import app.auth.session.BaseBottomDialog2;
import app.navigation.AppHelper;

public final class NumberDateDialog extends BaseBottomDialog2 {
    /**
     * Uses integer math with the multiply done first: a screen 1080 wide gives 4320 / 5 = 864.
     */
    public int height = AppHelper.INSTANCE.getScreenWidth(MisaApplication.Companion.getInstance()) * 4 / 5;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_number_date;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHidden() {
    }

    @Override
    public int getHeight() {
        return this.height;
    }
}
