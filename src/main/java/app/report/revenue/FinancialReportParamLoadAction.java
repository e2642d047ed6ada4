/*
 * Same shape as FinancialReportLoadAction, but for the period list. Invoked with a ReportView, it
 * asks the repository for getFinancialReportByParam with the stored parameters. The response goes
 * to a new FinancialReportCallback bound to that view. ReportRevenuePresenter.loadFinancialReport
 * builds it.
 */
package app.report.revenue;

import kotlin.jvm.internal.Intrinsics;
import app.auth.session.RequestManager;

import vn.com.cyretro.smemobile.data.params.FinancialReportParam;

public final class FinancialReportParamLoadAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ReportView, kotlin.Unit> {

    public final ReportRevenuePresenter presenter;
    public final FinancialReportParam paramRequest;

    @Override
    public kotlin.Unit invoke(ReportView o) {
        ReportView reportView = (ReportView) o;
        if (reportView != null) {
            // A fresh callback is made for each invocation, so each request reports only to the
            // view it was started for.
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, reportView, this.presenter.repository.getFinancialReportByParam(paramRequest), new FinancialReportCallback(reportView), false, 8);
            return kotlin.Unit.INSTANCE;
        }
        // A null view throws naming "it" before any request is made.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public FinancialReportParamLoadAction(ReportRevenuePresenter reportRevenuePresenter, FinancialReportParam financialReportParam) {
        super(1);
        this.presenter = reportRevenuePresenter;
        this.paramRequest = financialReportParam;
    }
}
