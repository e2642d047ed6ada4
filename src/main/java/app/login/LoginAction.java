/*
 * Callback that takes a chosen UserPlatform and starts a login on the fragment's LoginPresenter
 * with that user's login name and password.
 */
package app.login;

import app.user.platform.UserPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.misaids.LoginParam;

public final class LoginAction extends Lambda<Unit> implements Function1<UserPlatform, Unit> {

	public final LoginFragment presenter;

	public LoginAction(LoginFragment presenter) {
		super(1);
		this.presenter = presenter;
	}

	@Override public final Unit invoke(UserPlatform it) {
		LoginPresenter presenterWrapper = (LoginPresenter)presenter.getPresenter();
		// A null user still triggers a login, with both fields null.
		presenterWrapper.login(new LoginParam(
			it != null ? it.loginName : null,
			it != null ? it.password : null));

		return Unit.INSTANCE;
	}
}
