package auth.twofactor;

import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import app.auth.session.BaseView;

/**
 * Screen callbacks. showResult receives null when the login body was null, empty or not parsable.
 */
public interface TwoFactorView extends BaseView {

    void showResult(MisaIdResponse<LoginMisaIdResponse> result);

    void onLoginSuccess();

    /** Goes back to the screen underneath (the sign-in form). */
    void onBackClick();
}
