/*
 * Handles the apply and close buttons of BalanceSheetFilterDialog. Variant 0 passes the selected
 * branch, the selected period and the list of periods to onFilterSelected, if it is set, and then
 * calls clearViewCache. Variant 1 only calls clearViewCache.
 */
package unnamed;

import android.view.View;

import app.report.balancesheet.filter.BalanceSheetFilterDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshViewClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The BalanceSheetFilterDialog that both branches act on.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    BalanceSheetFilterDialog balanceSheetFilterDialog = (BalanceSheetFilterDialog) this.target;
                    // All three values are read from the dialog when the click happens and are
                    // passed in the order branch, period, periods.
                    Function3 callback = balanceSheetFilterDialog.onFilterSelected;
                    // clearViewCache runs whether or not a callback is set.
                    if (callback != null)
                        callback.invoke(balanceSheetFilterDialog.selectedBranch, balanceSheetFilterDialog.selectedPeriod, balanceSheetFilterDialog.periods);
                    ((BalanceSheetFilterDialog) this.target).clearViewCache();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    ((BalanceSheetFilterDialog) this.target).clearViewCache();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            default:
                // Only variants 0 and 1 exist; any other value throws a NullPointerException.
                throw null;
        }
        return result;
    }

    public RefreshViewClickListener(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
