/*
 * A one-argument function that, once given a ReportView, starts the financial statement request
 * built from the stored body. It routes the response to a ReportPresenter made from this action
 * and that view. ReportRevenuePresenter.loadBalancePresenter creates it and passes it to
 * attachView.
 */
package app.report.revenue;

import kotlin.jvm.internal.Intrinsics;
import app.auth.session.RequestManager;

import vn.com.cyretro.smemobile.data.params.FinancialReportBodyRequest;

public final class FinancialReportLoadAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ReportView, kotlin.Unit> {

    public final ReportRevenuePresenter presenter;
    public final FinancialReportBodyRequest requestBody;

    @Override
    public kotlin.Unit invoke(ReportView o) {
        ReportView reportView = (ReportView) o;
        if (reportView != null) {
            // The repository is read from the presenter only when this runs, so no request is
            // built until a view is supplied.
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, reportView, this.presenter.repository.getFinancialReport(requestBody), new ReportPresenter(this, reportView), false, 8);
            return kotlin.Unit.INSTANCE;
        }
        // A null view throws from checkNotNullParameter naming "it", and no request starts.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public FinancialReportLoadAction(ReportRevenuePresenter reportRevenuePresenter, FinancialReportBodyRequest financialReportBodyRequest) {
        super(1);
        this.presenter = reportRevenuePresenter;
        this.requestBody = financialReportBodyRequest;
    }
}
