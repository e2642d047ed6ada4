/*
 * View side of the login screen on top of BaseView: it takes the wrapped login response and can be
 * told to show the login form.
 */
package app.login;

import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import app.auth.session.BaseView;

public interface LoginContract extends BaseView {
	void setLoginCallback(MisaIdResponse<LoginMisaIdResponse> loginCallback);

	void showLoginForm();
}
