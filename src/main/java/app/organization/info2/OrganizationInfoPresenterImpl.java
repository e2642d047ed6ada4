/*
 * Loads database info for OrganizationInfoView. fetchInfo wraps the request in a FetchInfoAction
 * and passes it to attachView from BasePresenter. Given an OrganizationInfoView, the action
 * subscribes repository.getDatabaseInfo through RequestManager with an OrganizationInfoCallback
 * bound to that view, whose handling ends in showInfo.
 */
package app.organization.info2;

import app.auth.session.BasePresenter;
import app.auth.session.RequestManager;
import app.feedback.model.BranchParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrganizationInfoPresenterImpl extends BasePresenter<OrganizationInfoView> implements OrganizationInfoPresenter {

    @Override
    public void fetchInfo() {
        final class FetchInfoAction extends Lambda<Unit> implements Function1<OrganizationInfoView, Unit> {
            @Override
            public Unit invoke(OrganizationInfoView it) {
                OrganizationInfoView view = (OrganizationInfoView) it;
                RequestManager.subscribeDefaults(RequestManager.INSTANCE, view, OrganizationInfoPresenterImpl.this.repository.getDatabaseInfo(new BranchParam(null, null, null, null, null, 31, null)), new OrganizationInfoCallback(view), false, 8);
                return Unit.INSTANCE;
            }

            public FetchInfoAction() {
                super(1);
            }
        }
        this.attachView(new FetchInfoAction());
    }
}
