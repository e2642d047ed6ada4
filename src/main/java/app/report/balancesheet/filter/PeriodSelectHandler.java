package app.report.balancesheet.filter;

import app.common.ViewIds;
import app.report.dto.FinancialReportPeriod;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import v1.n.b.l;

/**
 * Callback from the period picker. It stores the chosen period on the filter dialog and shows its
 * name in the period row.
 */
public final class PeriodSelectHandler extends v1.n.c.i implements l<FinancialReportPeriod, v1.h> {
    public final PeriodDialogOpener owner;

    @Override
    public Object a(Object selected) {
        FinancialReportPeriod financialReportPeriod = (FinancialReportPeriod) selected;
        BalanceSheetFilterDialog dialog = this.owner.owner;
        dialog.selectedPeriod = financialReportPeriod;
        ViewTextDetail viewTextDetail = (ViewTextDetail) dialog.getCachedView(ViewIds.viewReportingPeriod);
        FinancialReportPeriod period = this.owner.owner.selectedPeriod;
        String str = null;
        if (period != null) {
            str = period.periodName;
        }
        // A null period or name shows the text "null".
        viewTextDetail.setContent(String.valueOf(str));
        return v1.h.a;
    }

    public PeriodSelectHandler(PeriodDialogOpener opener) {
        super(1);
        this.owner = opener;
    }
}
