package app.login;

import app.auth.model.AccountLoginResponse;
import app.auth.model.AccountResponse;
import app.auth.session.BaseView;

/**
 * View side of login: it receives the login result and can redisplay the form.
 */
public interface LoginContract extends BaseView {
	void setLoginCallback(AccountResponse<AccountLoginResponse> loginCallback);

	void showLoginForm();
}
