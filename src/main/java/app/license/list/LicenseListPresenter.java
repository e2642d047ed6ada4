/*
 * Presenter for LicenseListView that adds nothing to BasePresenter; LicenseListLoader reads its
 * repository.
 */
package app.license.list;

import app.auth.session.BasePresenter;

public final class LicenseListPresenter extends BasePresenter<LicenseListView> {

}
