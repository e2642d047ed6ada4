/*
 * Writes a unit string into the tvUnit label of the captured row view, mapping each ScreenActions
 * method to one resource: onStart to billion_unit, onStop to million_unit, onRefresh to vnd_unit
 * and onDestroy to thousand_unit. MoneyOverviewDelegate hands an instance to dispatchUnitCallback
 * together with the chosen MoneyUnit.
 */
package app.debt.overview;

import android.view.View;
import android.widget.TextView;

import app.common.ViewIds;
import app.ui.contract.ScreenActions;

import vn.com.cyretro.smemobile.R;

public final class UnitTextBinder implements ScreenActions {
    public final View view;

    public UnitTextBinder(View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        TextView tvUnit = view.findViewById(ViewIds.tvUnit);
        tvUnit.setText(view.getContext().getString(R.string.billion_unit));
    }

    @Override
    public void onStop() {
        TextView tvUnit = view.findViewById(ViewIds.tvUnit);
        tvUnit.setText(view.getContext().getString(R.string.million_unit));
    }

    @Override
    public void onRefresh() {
        TextView tvUnit = view.findViewById(ViewIds.tvUnit);
        tvUnit.setText(view.getContext().getString(R.string.vnd_unit));
    }

    @Override
    public void onDestroy() {
        TextView tvUnit = view.findViewById(ViewIds.tvUnit);
        tvUnit.setText(view.getContext().getString(R.string.thousand_unit));
    }
}
