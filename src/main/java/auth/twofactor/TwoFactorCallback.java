/*
 * Handles the code-verification response. It parses the JSON and shows a toast when the response
 * is missing or marked as an error. On success it stores the access token on the application and
 * the refresh token in shared preferences, then asks the presenter to refresh the session. Two
 * ServiceErrorAction instances built around this callback are passed to that refresh.
 */
package auth.twofactor;

import android.content.SharedPreferences;

import vn.com.cyretro.smemobile.data.responses.misaids.ErrorResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import app.auth.session.BasePresenter;
import app.auth.session.BaseView2;
import app.cache.AppPreferences;
import app.model.enums.ErrorCode;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

import t1.a.p.h.ViewExtensions;

import unnamed.ServiceErrorAction;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class TwoFactorCallback implements DataCallback {
    /**
     * The owning action, kept so a successful verification can reach the presenter that started
     * it.
     */
    public final LoginPresenterImpl.TwoFactorAction parent;
    public final TwoFactorView view;

    @Override
    public void showFailure(Throwable e, BaseView2 view) {
        ViewExtensions.showFailure(this, e, view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showData(Object result) {
        String json = (String) result;
        MisaIdResponse<LoginMisaIdResponse> response;
        // A null body, an empty body and a parse exception all leave response null, which leads to
        // the generic application-error toast below.
        if (json != null) {
            Object parsed;
            if (json.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.j = true;
                    parsed = builder.create().fromJson(json, new TwoFactorResultToken().getType());
                } catch (Exception e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            response = (MisaIdResponse<LoginMisaIdResponse>) parsed;
        } else {
            response = null;
        }
        if (response == null) {
            ViewExtensions.toast$default(view,
                    MisaApplication.instance.getMInstance().getString(R.string.ApplicationError), 0, 2, null);
            view.showLoading();
        } else {
            ErrorResponse status = response.status;
            // The flag is compared with Boolean.TRUE, so a missing status or a null flag takes the
            // success branch, not the error branch.
            if (Boolean.TRUE.equals(status != null ? status.error : null)) {
                view.showLoading();
                ErrorCode.Companion errorCodes = ErrorCode.instance;
                ErrorResponse errorStatus = response.status;
                // The server error code is looked up in the error-code table. A code with no
                // mapped message string falls back to the generic application error.
                Integer message = errorCodes.find(errorStatus != null ? errorStatus.errorCode : null).message;
                if (message != null) {
                    int messageId = message.intValue();
                    ViewExtensions.toast$default(view, MisaApplication.instance.getMInstance().getString(messageId), 0, 2,
                            null);
                } else {
                    ViewExtensions.toast$default(view,
                            MisaApplication.instance.getMInstance().getString(R.string.ApplicationError), 0, 2, null);
                }
            } else {
                MisaApplication.Companion app = MisaApplication.Companion;
                StringBuilder builder = new StringBuilder();
                LoginMisaIdResponse tokenData = response.data;
                // The stored value is the token type, one space, then the access token; for
                // example type Bearer and token abc give "Bearer abc". If data is null, both parts
                // are appended as the text "null".
                StringBuilder tokenBuilder = builder.append(tokenData != null ? tokenData.tokenType : null).append(' ');
                LoginMisaIdResponse accessData = response.data;
                app.setAppToken(tokenBuilder.append(accessData != null ? accessData.accessToken : null).toString());
                LoginMisaIdResponse refreshData = response.data;
                String refreshToken;
                if (refreshData != null) {
                    refreshToken = refreshData.refreshToken;
                } else {
                    refreshToken = null;
                }
                // An empty or missing refresh token removes any stored one, so a refresh token
                // from an earlier sign-in does not survive. commit writes the removal
                // synchronously.
                if (refreshToken == null || refreshToken.length() == 0) {
                    SharedPreferences prefs = AppPreferences.prefsShared;
                    prefs.edit().remove("CACHE_APP_REFRESH_TOKEN").commit();
                } else {
                    AppPreferences.instance.putString("CACHE_APP_REFRESH_TOKEN", refreshToken);
                }
                LoginPresenterImpl presenter = parent.presenter;
                ServiceErrorAction action = new ServiceErrorAction(0, this);
                // The session refresh is started only after both tokens have been written above.
                BasePresenter.refreshSessionAndRetry$default(presenter, true, true, false, new ServiceErrorAction(1, this), action, 4, null);
            }
        }
    }

    public TwoFactorCallback(LoginPresenterImpl.TwoFactorAction parent, TwoFactorView view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void showLoading() {}

    @Override
    public void showErrorCode(int code) {}

    @Override
    public void showMessage(String message) {
        // Null or empty messages produce no toast.
        if (message != null && message.length() != 0) {
            ViewExtensions.toast$default(view, message, 0, 2, null);
        }
        view.showLoading();
    }

    @Override
    public void showResult(boolean result, BaseView2 view) {
        ViewExtensions.showResult(result, view);
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }
}
