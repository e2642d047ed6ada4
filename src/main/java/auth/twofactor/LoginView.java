/*
 * Presenter contract for the two-factor screen: start sign-in, verify a code, resend a code by
 * email, or leave the step.
 */
package auth.twofactor;

import app.auth.session.BasePresenterContract;

import vn.com.cyretro.smemobile.data.params.misaids.LoginParam;
import vn.com.cyretro.smemobile.data.params.misaids.TwoFactorParam;

public interface LoginView extends BasePresenterContract {

    void login(LoginParam loginParam);

    void verifyTwoFactor(TwoFactorParam twoFactorParam);

    void resendCode(String email);

    /** Leaves the two-factor step for the sign-in form. */
    void logoutCore();
}
