package app.login;

import app.user.platform.UserPlatform;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

import vn.com.cyretro.smemobile.data.params.misaids.LoginParam;

/**
 * Builds a LoginParam from the chosen user and hands it to the fragment's LoginPresenter.
 */
public final class LoginAction extends i implements l<UserPlatform, h> {

	public final LoginFragment presenter;

	public LoginAction(LoginFragment presenter) {
		super(1);
		this.presenter = presenter;
	}

	@Override public final h a(UserPlatform it) {
		// Throws ClassCastException if the fragment's presenter is not a LoginPresenter.
		LoginPresenter presenterWrapper = (LoginPresenter)presenter.getPresenter();
		// A null user still triggers login, with a null name and a null password.
		presenterWrapper.login(new LoginParam(
			it != null ? it.loginName : null,
			it != null ? it.password : null));

		return h.a;
	}
}
