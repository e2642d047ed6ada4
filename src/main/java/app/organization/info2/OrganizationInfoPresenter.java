/*
 * Presenter contract adding fetchInfo, which OrganizationInfoFragment calls once its adapter is
 * ready.
 */
package app.organization.info2;

import app.auth.session.BasePresenterContract;

public interface OrganizationInfoPresenter extends BasePresenterContract {
   void fetchInfo();
}
