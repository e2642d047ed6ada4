/*
 * Click listener for a TwoFactorFragment with four actions chosen by id: log in again or show the
 * stored result, flip the remember-device flag, submit the verification code, or go back. Id 0
 * depends on the fragment's submitted flag and wrapperData, both read at click time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.UserMisaIdResponse;

import auth.twofactor.LoginView;
import auth.twofactor.TwoFactorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.misaids.LoginParam;

public final class LoginFormClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final int id;
    public final Object receiver;

    public LoginFormClickHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.receiver = obj;
    }

    // id selects which click action this instance performs
    @Override
    public final Unit invoke(View obj) {
        int i = this.id;
        // z becomes the new rememberDevice value: it starts true and drops to false when the flag
        // is already set, so each click inverts it.
        boolean z = true;
        if (i != 0) {
            if (i == 1) {
                if (((View) obj) != null) {
                    TwoFactorFragment twoFactorFragment = (TwoFactorFragment) this.receiver;
                    if (twoFactorFragment.rememberDevice) {
                        z = false;
                    }
                    twoFactorFragment.rememberDevice = z;
                    // The icon is refreshed after the flag is written, so it shows the new state.
                    twoFactorFragment.updateRememberIcon();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else if (i == 2) {
                if (((View) obj) != null) {
                    TwoFactorFragment.submitVerifyCode((TwoFactorFragment) this.receiver);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else if (i == 3) {
                if (((View) obj) != null) {
                    ((TwoFactorFragment) this.receiver).getBaseActivity().onBackPressed();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else {
                // Ids outside 0 to 3 throw a NullPointerException.
                throw null;
            }
        } else {
            View view = (View) obj;
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else if (((TwoFactorFragment) this.receiver).submitted) {
                ((TwoFactorFragment) this.receiver).showResult((MisaIdResponse) null);
            } else {
                // Reached only while submitted is false; once it is true, a click shows the result
                // with a null response instead of logging in.
                LoginView loginView = (LoginView) ((TwoFactorFragment) this.receiver).getPresenter();
                MisaIdResponse accountResponse = ((TwoFactorFragment) this.receiver).wrapperData;
                LoginMisaIdResponse loginResult;
                UserMisaIdResponse userInfo;
                String str;
                // The username is taken from wrapperData, its data cast to the login response
                // type, and that data's user; if any of these is null, str stays null and the
                // login is still attempted with a null username.
                if (accountResponse != null && (loginResult = (LoginMisaIdResponse) accountResponse.data) != null
                        && (userInfo = loginResult.user) != null) {
                    str = userInfo.username;
                } else {
                    str = null;
                }
                // the second constructor argument is left to its default value
                loginView.login(new LoginParam(str, null, 2, null));
            }
            return Unit.INSTANCE;
        }
    }
}
