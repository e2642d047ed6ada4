/*
 * Takes the period chosen in the picker, stores it as the filter dialog's selectedPeriod and
 * writes its name into the reporting-period row.
 */
package app.report.balancesheet.filter;

import app.common.ViewIds;
import app.report.dto.FinancialReportPeriod;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import kotlin.jvm.functions.Function1;

public final class PeriodSelectHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<FinancialReportPeriod, kotlin.Unit> {
    public final PeriodDialogOpener owner;

    @Override
    public kotlin.Unit invoke(FinancialReportPeriod selected) {
        FinancialReportPeriod financialReportPeriod = (FinancialReportPeriod) selected;
        BalanceSheetFilterDialog dialog = this.owner.owner;
        // No check is made against the dialog's periods list; whatever the picker returns becomes
        // selectedPeriod, including null.
        dialog.selectedPeriod = financialReportPeriod;
        ViewTextDetail viewTextDetail = (ViewTextDetail) dialog.getCachedView(ViewIds.viewReportingPeriod);
        FinancialReportPeriod period = this.owner.owner.selectedPeriod;
        String str = null;
        if (period != null) {
            str = period.periodName;
        }
        // A null period or name shows as the text "null".
        viewTextDetail.setContent(String.valueOf(str));
        return kotlin.Unit.INSTANCE;
    }

    public PeriodSelectHandler(PeriodDialogOpener opener) {
        super(1);
        this.owner = opener;
    }
}
