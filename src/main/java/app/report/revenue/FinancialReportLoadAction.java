package app.report.revenue;

import app.auth.session.RequestManager;

import vn.com.cyretro.smemobile.data.params.FinancialReportBodyRequest;

/**
 * Function of one ReportView that starts the financial report request for the body captured at
 * construction.
 */
public final class FinancialReportLoadAction extends v1.n.c.i implements v1.n.b.l<ReportView, v1.h> {

    public final ReportRevenuePresenter presenter;
    public final FinancialReportBodyRequest requestBody;

    @Override
    public Object a(Object o) {
        ReportView reportView = (ReportView) o;
        if (reportView != null) {
            // A null view is rejected below, and then no request is sent.
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, reportView, this.presenter.repository.getFinancialReport(requestBody), new ReportPresenter(this, reportView), false, 8);
            return v1.h.a;
        }
        v1.n.c.h.a("it");
        throw null;
    }

    public FinancialReportLoadAction(ReportRevenuePresenter reportRevenuePresenter, FinancialReportBodyRequest financialReportBodyRequest) {
        super(1);
        this.presenter = reportRevenuePresenter;
        this.requestBody = financialReportBodyRequest;
    }
}
