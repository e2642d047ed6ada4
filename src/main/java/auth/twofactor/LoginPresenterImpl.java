/*
 * Presenter for the two-factor screen: sign-in, code verification and code resend are each built
 * inside withView. Each one is subscribed through RequestManager with a callback bound to the view
 * it is given. Verification uses the named TwoFactorAction, which carries this presenter so its
 * callback can reach the repository's session handling after tokens arrive. Leaving the step
 * clears pending subscriptions before sending the view back.
 */
package auth.twofactor;

import app.auth.session.BasePresenter;
import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.data.params.misaids.LoginParam;
import vn.com.cyretro.smemobile.data.params.misaids.ResendCodeParam;
import vn.com.cyretro.smemobile.data.params.misaids.TwoFactorParam;

public final class LoginPresenterImpl extends BasePresenter<TwoFactorView> implements LoginView {

    @Override
    public void login(LoginParam loginParam) {
        withView(view -> {
            // Sign-in results go to LoginCallback, which parses the JSON and passes the typed
            // response to the view.
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, view, repository.login(loginParam), new LoginCallback(view), false, 8);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void verifyTwoFactor(TwoFactorParam twoFactorParam) {
        withView(new TwoFactorAction(this, twoFactorParam));
    }

    @Override
    public void resendCode(String email) {
        withView(view -> {
            // The resend request carries the email together with a fixed purpose value that marks
            // it as a two-factor code resend.
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, view, repository.resendCode(new ResendCodeParam(email, "twoFactorAuthen")), new ResendCallback(view), false, 8);
            return Unit.INSTANCE;
        });
    }

    /**
     * Nothing is stored before the code is verified, so leaving drops the pending requests and
     * shows the sign-in form again.
     */
    @Override
    public void logoutCore() {
        disposables.clear();
        withView(view -> {
            view.onBackClick();
            return Unit.INSTANCE;
        });
    }

    /**
     * Pairs the verification parameters with the presenter, so the callback created in invoke can
     * reach the presenter after a successful verification.
     */
    public static final class TwoFactorAction implements Function1<TwoFactorView, Unit> {
        public final LoginPresenterImpl presenter;
        public final TwoFactorParam twoFactorParam;

        @Override
        public Unit invoke(TwoFactorView view) {
            // The callback receives this action as well as the view, because on success it needs
            // the presenter to refresh the session.
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, view, presenter.repository.verifyTwoFactor(twoFactorParam), new TwoFactorCallback(this, view), false, 8);
            return Unit.INSTANCE;
        }

        public TwoFactorAction(LoginPresenterImpl presenter, TwoFactorParam twoFactorParam) {
            this.presenter = presenter;
            this.twoFactorParam = twoFactorParam;
        }
    }
}
