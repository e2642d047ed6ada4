/*
 * A function object that, once given a ReportView, requests the revenue report for the stored body
 * and routes the response to a RevenueReportCallback. The callback keeps a reference to this
 * action and reads request from it to choose which chart receives the parsed list.
 */
package app.report.revenue;

import kotlin.jvm.internal.Intrinsics;
import app.auth.session.RequestManager;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class ReportRevenueRequestParam extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ReportView, kotlin.Unit> {

    public final ReportRevenuePresenter presenter;
    /**
     * May be null, in which case RevenueReportCallback parses the body but delivers nothing to the
     * view.
     */
    public final ReportRevenueBodyRequest request;

    @Override
    public kotlin.Unit invoke(ReportView o) {
        ReportView reportView = (ReportView) o;
        // A null view throws naming "it" before the repository is touched.
        if (reportView == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, reportView, this.presenter.repository.getRevenueReport(request), new RevenueReportCallback(this, reportView), false, 8);
        return kotlin.Unit.INSTANCE;
    }

    public ReportRevenueRequestParam(ReportRevenuePresenter reportRevenuePresenter, ReportRevenueBodyRequest reportRevenueBodyRequest) {
        super(1);
        this.presenter = reportRevenuePresenter;
        this.request = reportRevenueBodyRequest;
    }
}
