/*
 * Switches a view's unit label among four string resources depending on which ScreenActions
 * callback runs. onStart writes billion_unit, onStop million_unit, onRefresh vnd_unit and
 * onDestroy thousand_unit. Each call looks up tvUnit afresh.
 */
package app.overview.ui;

import android.view.View;
import android.widget.TextView;

import app.common.ViewIds;
import app.ui.contract.ScreenActions;

import vn.com.cyretro.smemobile.R;

public final class UnitLabelUpdater implements ScreenActions {

    /**
     * This view must contain tvUnit, because each callback finds it again and calls setText on it
     * with no null check.
     */
    public final View rootView;

    public UnitLabelUpdater(View view) {
        this.rootView = view;
    }

    @Override
    public void onStart() {
        TextView tvUnit = (TextView) rootView.findViewById(ViewIds.tvUnit);
        tvUnit.setText(rootView.getContext().getString(R.string.billion_unit));
    }

    @Override
    public void onStop() {
        TextView tvUnit = (TextView) rootView.findViewById(ViewIds.tvUnit);
        tvUnit.setText(rootView.getContext().getString(R.string.million_unit));
    }

    @Override
    public void onRefresh() {
        TextView tvUnit = (TextView) rootView.findViewById(ViewIds.tvUnit);
        tvUnit.setText(rootView.getContext().getString(R.string.vnd_unit));
    }

    @Override
    public void onDestroy() {
        TextView tvUnit = (TextView) rootView.findViewById(ViewIds.tvUnit);
        tvUnit.setText(rootView.getContext().getString(R.string.thousand_unit));
    }
}
