/*
 * Load step handed to MoneyDetailPresenter.attachView. When invoked with the view, it subscribes
 * the view to the repository's money detail request for the given BranchParam and delivers the
 * response through a new ReportDataCallback.
 */
package money.detail;

import app.auth.session.RequestManager;
import app.feedback.model.BranchParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportLoadAction extends Lambda<Unit> implements Function1<MoneyDetailView, Unit> {
    public final MoneyDetailPresenter presenter;
    public final BranchParam request;

    public ReportLoadAction(MoneyDetailPresenter presenter, BranchParam request) {
        super(1);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public Unit invoke(MoneyDetailView view) {
        RequestManager.subscribeDefaults(RequestManager.INSTANCE, view, this.presenter.repository.getMoneyDetail(request), new ReportDataCallback(view), false, 8);
        return Unit.INSTANCE;
    }
}
