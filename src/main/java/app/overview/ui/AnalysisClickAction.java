package app.overview.ui;

import android.view.View;

import app.inventory.filter.ReportBranchDialog;
import app.model.enums.OverviewReportType;
import app.model.enums.ReportKind;
import app.report.dto.ReportFilterManager;

public final class AnalysisClickAction extends v1.n.c.i implements v1.n.b.l<View, v1.h> {

    public final View anchorView;
    public final AnalysisDebtDelegate owner;
    public final ReportFilterManager reportItem;

    @Override
    public v1.h a(View viewClick) {
        int reportTypeCode;
        boolean isFinancial;
        ReportKind reportKind;
        DebtAnalysisAction callback;

        // Receivables get the customer kind and callback id 0. Every other report type is treated
        // as public liabilities, with the vendor kind and id 1.
        if (reportItem.reportType == OverviewReportType.ANALYSIS_OF_RECEIVABLE) {
            reportTypeCode = OverviewReportType.ANALYSIS_OF_RECEIVABLE.getCode();
            // isFinancial comes from owner.showDetail in both branches.
            isFinancial = owner.showDetail;
            callback = new DebtAnalysisAction(0, this);
            reportKind = ReportKind.DebtCustomer;
        } else {
            reportTypeCode = OverviewReportType.ANALYSIS_OF_PUBLIC_LIABILITIES.getCode();
            isFinancial = owner.showDetail;
            callback = new DebtAnalysisAction(1, this);
            reportKind = ReportKind.DebtVendor;
        }

        // The dialog opens on the owner's fragment manager with an empty tag and the item's
        // current filter.
        ReportBranchDialog
                .newFinancialInstance(
                        reportTypeCode,
                        isFinancial,
                        reportItem.filter,
                        reportKind,
                        callback
                )
                .a(owner.fragmentManager, "");

        return v1.h.a;
    }

    public AnalysisClickAction(View anchorView, AnalysisDebtDelegate owner, ReportFilterManager reportItem) {
        super(1);
        this.anchorView = anchorView;
        this.owner = owner;
        this.reportItem = reportItem;
    }
}
