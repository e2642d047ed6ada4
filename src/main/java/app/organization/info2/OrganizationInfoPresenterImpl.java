package app.organization.info2;

import app.auth.session.BasePresenter;
import app.auth.session.RequestManager;
import app.feedback.model.BranchParam;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Presenter for the organization info screen. Requests go through the repository field inherited
 * from BasePresenter.
 */
public final class OrganizationInfoPresenterImpl extends BasePresenter<OrganizationInfoView> implements OrganizationInfoPresenter {

    @Override
    public void fetchInfo() {
        // The view reaches this action as its argument. The request and the callback are built
        // fresh on every run.
        final class FetchInfoAction extends i implements l<OrganizationInfoView, h> {
            @Override
            public Object a(Object it) {
                OrganizationInfoView view = (OrganizationInfoView) it;
                RequestManager.subscribeDefaults(RequestManager.INSTANCE, view, OrganizationInfoPresenterImpl.this.repository.getDatabaseInfo(new BranchParam(null, null, null, null, null, 31, null)), new OrganizationInfoCallback(view), false, 8);
                return h.a;
            }

            public FetchInfoAction() {
                super(1);
            }
        }
        // Handing the action to attachView ties the request to whichever view is attached.
        this.attachView(new FetchInfoAction());
    }
}
