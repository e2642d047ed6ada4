/*
 * Presenter for the user info screen; it adds nothing to BasePresenter.
 */
package app.userinfo.view;

import app.auth.session.BasePresenter;
import app.auth.session.BasePresenterContract;

public final class UserInfoPresenter extends BasePresenter<UserInfoView> implements BasePresenterContract {
}
