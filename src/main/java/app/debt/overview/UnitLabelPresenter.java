/*
 * Implements AmountUnitCallback by writing a unit label into the tvUnit text view found under the
 * captured view, with one method each for billion, million, thousand and plain VND. The caller
 * decides which of them runs.
 */
package app.debt.overview;

import android.view.View;
import android.widget.TextView;

import app.common.ViewIds;
import app.ui.contract.AmountUnitCallback;

import vn.com.cyretro.smemobile.R;

public final class UnitLabelPresenter implements AmountUnitCallback {
    /**
     * tvUnit is looked up under this view on every call rather than cached.
     */
    public final View view;

    public UnitLabelPresenter(View view) {
        this.view = view;
    }

    @Override
    public void executeBillionUnit() {
        ((TextView) view.findViewById(ViewIds.tvUnit)).setText(view.getContext().getString(R.string.billion_unit));
    }

    @Override
    public void executeMillionUnit() {
        ((TextView) view.findViewById(ViewIds.tvUnit)).setText(view.getContext().getString(R.string.million_unit));
    }

    @Override
    public void executeVndUnit() {
        ((TextView) view.findViewById(ViewIds.tvUnit)).setText(view.getContext().getString(R.string.vnd_unit));
    }

    @Override
    public void executeThousandUnit() {
        ((TextView) view.findViewById(ViewIds.tvUnit)).setText(view.getContext().getString(R.string.thousand_unit));
    }
}
