/*
 * Presenter for RevenueInventoryView that adds nothing of its own to BasePresenter.
 */
package app.report.revenue.presenter.view;

import app.auth.session.BasePresenter;

public final class RevenueDetailPresenter extends BasePresenter<RevenueInventoryView> {
    public RevenueDetailPresenter(RevenueDetailChildFragment context) {
        super();
    }
}
