/*
 * Runs when the period row is tapped. It marks the dialog's periods against the selected one by
 * refId, copies them into a fresh ReportFilterDialog and sends the pick to PeriodSelectHandler.
 * Because the picker receives copies, the dialog's own period objects change only through the
 * isSelected marking done here.
 */
package app.report.balancesheet.filter;

import kotlin.jvm.internal.Intrinsics;
import app.report.dto.FinancialReportPeriod;
import app.ui.reportfilter.ReportFilterDialog;
import java.util.ArrayList;
import java.util.Iterator;

public final class PeriodDialogOpener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final BalanceSheetFilterDialog owner;

    @Override
    public kotlin.Unit invoke() {
        Iterator<FinancialReportPeriod> it = this.owner.periods.iterator();
        while (it.hasNext()) {
            FinancialReportPeriod next = it.next();
            if (next != null) {
                FinancialReportPeriod financialReportPeriod = this.owner.selectedPeriod;
                // Each entry is set, not only the match, so stale marks are cleared. With no
                // selected period, entries whose refId is null become selected and all others
                // become unselected.
                next.isSelected = Intrinsics.areEqual((Object) (financialReportPeriod != null ? financialReportPeriod.refId : null), (Object) next.refId);
            }
        }
        ReportFilterDialog filterDialog = new ReportFilterDialog();
        ArrayList<FinancialReportPeriod> periods = this.owner.periods;
        // Clearing first makes the picker hold only this dialog's periods.
        filterDialog.items.clear();
        if (periods != null) {
            // the picker works on copies so the dialog's own list stays untouched
            for (FinancialReportPeriod period : periods) {
                ArrayList<FinancialReportPeriod> items = filterDialog.items;
                FinancialReportPeriod copy;
                if (period != null) {
                    // The copy carries the isSelected value just computed, so the picker starts
                    // from the current selection.
                    copy = new FinancialReportPeriod(period.refId, period.year, period.period, period.periodName, period.fromDate, period.toDate, period.isSelected);
                } else {
                    // Null entries stay as nulls, so the picker's list has the same length and
                    // order as the source.
                    copy = null;
                }
                items.add(copy);
            }
        }
        filterDialog.onItemSelected = new PeriodSelectHandler(this);
        androidx.fragment.app.FragmentManager fragmentManager = this.owner.getFragmentManager();
        // With no fragment manager, throwNpe throws and the picker is not shown.
        if (fragmentManager != null) {
            filterDialog.show(fragmentManager, (String) null);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public PeriodDialogOpener(BalanceSheetFilterDialog balanceSheetFilterDialog) {
        super(0);
        this.owner = balanceSheetFilterDialog;
    }
}
