/*
 * Holds a presenter and a request. When invoked with a view, it subscribes that view through
 * RequestManager to the repository's revenue detail call, and a RevenueDetailCallback sends the
 * results back to the same view.
 */
package app.report.revenue.presenter.view;

import app.auth.session.RequestManager;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class ShowDetailAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RevenueInventoryView, kotlin.Unit> {
    public ShowDetailAction(RevenueDetailPresenter presenter, ReportRevenueBodyRequest request) {
        super(1);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public kotlin.Unit invoke(RevenueInventoryView it) {
        RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, it,
                this.presenter.repository.getRevenueDetail(this.request), new RevenueDetailCallback(it), false, 8);
        return kotlin.Unit.INSTANCE;
    }

    public final RevenueDetailPresenter presenter;

    /**
     * It may be null when the fragment had no readable request; it is passed unchanged to
     * getRevenueDetail.
     */
    public final ReportRevenueBodyRequest request;
}
