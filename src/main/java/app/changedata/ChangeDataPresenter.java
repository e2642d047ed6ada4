/*
 * Presenter for the change-data screen, adding nothing to BasePresenter typed to ChangeDataView.
 */
package app.changedata;

import app.auth.session.BasePresenter;

public final class ChangeDataPresenter extends BasePresenter<ChangeDataView> {
}
