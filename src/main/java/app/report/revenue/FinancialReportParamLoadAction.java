package app.report.revenue;

import app.auth.session.RequestManager;

import vn.com.cyretro.smemobile.data.params.FinancialReportParam;

/**
 * Function of one ReportView that starts the request for the parameters captured at construction,
 * answered through FinancialReportCallback.
 */
public final class FinancialReportParamLoadAction extends v1.n.c.i implements v1.n.b.l<ReportView, v1.h> {

    public final ReportRevenuePresenter presenter;
    public final FinancialReportParam paramRequest;

    @Override
    public Object a(Object o) {
        ReportView reportView = (ReportView) o;
        if (reportView != null) {
            // A null view is rejected below, and then no request is sent.
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, reportView, this.presenter.repository.getFinancialReportByParam(paramRequest), new FinancialReportCallback(reportView), false, 8);
            return v1.h.a;
        }
        v1.n.c.h.a("it");
        throw null;
    }

    public FinancialReportParamLoadAction(ReportRevenuePresenter reportRevenuePresenter, FinancialReportParam financialReportParam) {
        super(1);
        this.presenter = reportRevenuePresenter;
        this.paramRequest = financialReportParam;
    }
}
