/*
 * Presenter action that, given the FilterView, subscribes to the repository's
 * organizations-by-root-branch request built from request. RootBranchListCallback parses the reply
 * and passes the list, or null, back to that same view through onBranchesLoaded.
 */
package app.report.balancesheet.branch;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.model.OrganizationByBranchRootBodyRequest;

public final class LoadRootBranchAction extends Lambda<Unit> implements Function1<FilterView, Unit> {
    public final FilterPresenter presenter;
    public final OrganizationByBranchRootBodyRequest request;

    public LoadRootBranchAction(FilterPresenter presenter, OrganizationByBranchRootBodyRequest request) {
        super(1);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public Unit invoke(FilterView view) {
        RequestManager.subscribeDefaults(RequestManager.INSTANCE, view, this.presenter.repository.getOrganizationsByRootBranch(request),
                new RootBranchListCallback(view), false, 8);
        return Unit.INSTANCE;
    }

}
