/*
 * Presenter action that, given the FilterView, subscribes to the repository's
 * organizations-by-branch request for param. It uses RequestManager defaults, and
 * BranchListCallback parses the reply and hands it back to that view.
 */
package app.report.balancesheet.branch;

import app.auth.session.RequestManager;
import app.feedback.model.BranchParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadBranchesAction extends Lambda<Unit> implements Function1<FilterView, Unit> {
    public final FilterPresenter presenter;
    public final BranchParam param;

    public LoadBranchesAction(FilterPresenter presenter, BranchParam param) {
        super(1);
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public Unit invoke(FilterView view) {
        RequestManager.subscribeDefaults(RequestManager.INSTANCE, view, this.presenter.repository.getOrganizationsByBranch(param),
                new BranchListCallback(view), false, 8);
        return Unit.INSTANCE;
    }
}
