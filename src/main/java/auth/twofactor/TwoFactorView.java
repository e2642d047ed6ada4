package auth.twofactor;

import app.auth.model.LoginMisaIdResponse;
import app.auth.model.MisaIdResponse;
import app.auth.session.BaseView;

/**
 * Screen callbacks. showResult receives null when the login body was null, empty or not parsable.
 */
public interface TwoFactorView extends BaseView {

    void showResult(MisaIdResponse<LoginMisaIdResponse> result);

    void onLoginSuccess();
}
