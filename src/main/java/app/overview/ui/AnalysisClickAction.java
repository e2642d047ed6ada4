/*
 * Handles a click on a debt analysis report item by opening a branch filter dialog set up for
 * either receivables or liabilities. The report item's type picks the report code, the ReportKind
 * and which DebtAnalysisAction variant gets the dialog's result. The detail flag and the fragment
 * manager that shows the dialog come from the owning AnalysisDebtDelegate.
 */
package app.overview.ui;

import android.view.View;

import app.inventory.filter.ReportBranchDialog;
import app.model.enums.ReportType2;
import app.model.enums.ReportKind;
import app.report.dto.ReportFilterManager;
import unnamed.DebtAnalysisAction;

public final class AnalysisClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {

    public final View anchorView;
    public final AnalysisDebtDelegate owner;
    public final ReportFilterManager reportItem;

    @Override
    public kotlin.Unit invoke(View viewClick) {
        int reportTypeCode;
        boolean isFinancial;
        ReportKind reportKind;
        DebtAnalysisAction callback;

        // Any report type other than ANALYSIS_OF_RECEIVABLE falls to the vendor branch, not only
        // ANALYSIS_OF_PUBLIC_LIABILITIES.
        if (reportItem.reportType == ReportType2.ANALYSIS_OF_RECEIVABLE) {
            reportTypeCode = ReportType2.ANALYSIS_OF_RECEIVABLE.getCode();
            isFinancial = owner.showDetail;
            // The first DebtAnalysisAction argument tells the two variants apart: 0 here for
            // customer debt, 1 in the other branch, and each receives this action.
            callback = new DebtAnalysisAction(0, this);
            reportKind = ReportKind.DebtCustomer;
        } else {
            reportTypeCode = ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES.getCode();
            // isFinancial comes from owner.showDetail in both branches, so only the code, kind and
            // callback differ between them.
            isFinancial = owner.showDetail;
            callback = new DebtAnalysisAction(1, this);
            reportKind = ReportKind.DebtVendor;
        }

        ReportBranchDialog
                .newFinancialInstance(
                        reportTypeCode,
                        isFinancial,
                        reportItem.filter,
                        reportKind,
                        callback
                )
                .show(owner.fragmentManager, "");

        return kotlin.Unit.INSTANCE;
    }

    public AnalysisClickAction(View anchorView, AnalysisDebtDelegate owner, ReportFilterManager reportItem) {
        // super(1) gives the lambda an arity of one, matching the single View argument of
        // Function1.
        super(1);
        this.anchorView = anchorView;
        this.owner = owner;
        this.reportItem = reportItem;
    }
}
