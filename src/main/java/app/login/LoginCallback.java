/*
 * Handles the result of one login request sent by LoginPresenter.LoginTask and turns it into
 * actions on the LoginContract view. Every response first stores the user name from the request in
 * the shared username cache. It then either hands a two-factor answer to the view or passes the
 * result to the presenter's common error handling. Loading and message calls go to the same view,
 * so the form comes back whenever a request ends.
 */
package app.login;

import android.content.SharedPreferences;

import vn.com.cyretro.smemobile.data.responses.misaids.ErrorResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import app.auth.session.BasePresenter;
import app.auth.session.BaseView2;
import app.cache.AppPreferences;
import app.ui.contract.DataCallback;

import unnamed.SaveLoginAccount;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class LoginCallback implements DataCallback {
    /**
     * Supplies the sent LoginParam and the presenter whose error handling completes a normal
     * response.
     */
    public final LoginPresenter.LoginTask request;
    public final LoginContract view;

    public LoginCallback(LoginPresenter.LoginTask loginTask, LoginContract loginContract) {
        this.request = loginTask;
        this.view = loginContract;
    }

    @Override
    public void hideLoading() {
        this.view.showContent();
    }

    @Override
    public void showData(Object o) {
        MisaIdResponse misaIdResponse = (MisaIdResponse) o;
        String userName = this.request.param.getUserName();
        // The name comes from the request, not the form field, so it is the one actually sent. An
        // empty or null name deletes the cached entry rather than storing a blank.
        if (userName == null || userName.length() == 0) {
            SharedPreferences sharedPreferences = AppPreferences.prefsShared;
            sharedPreferences.edit().remove("CACHE_USERNAME").commit();
        } else {
            AppPreferences.Companion.putString("CACHE_USERNAME", userName);
        }
        ErrorResponse errorResponse;
        Boolean error;
        if (misaIdResponse != null && (errorResponse = misaIdResponse.status) != null) {
            error = errorResponse.error;
        } else {
            error = null;
        }
        // The code check is reached when the status flag is true or missing, which includes a null
        // response. Only an explicit false skips it. Code 122 goes to setLoginCallback, which in
        // LoginFragment opens the two-factor screen. Every other code and every success falls
        // through to the presenter below.
        if (!Boolean.valueOf(false).equals(error)) {
            Integer errorCode = null;
            if (misaIdResponse != null) {
                ErrorResponse status = misaIdResponse.status;
                if (status != null) {
                    errorCode = status.errorCode;
                }
            }
            if (errorCode != null && errorCode.intValue() == 122) {
                this.view.setLoginCallback(misaIdResponse);
                return;
            }
        }
        LoginPresenter presenter = this.request.presenter;
        SaveLoginAccount saveLoginAccount = new SaveLoginAccount(0, this);
        BasePresenter.handleRequestError$default(presenter, true, true, false, new SaveLoginAccount(1, this), saveLoginAccount, 4, null);
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView) {
        t1.a.p.h.d_2.a(this, th, baseView);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String str) {
        // An empty or null message is replaced by the ServiceError text, so the user always gets a
        // message before loading is hidden.
        if (str != null && str.length() != 0) {
            t1.a.p.h.d_2.a(view, str, 0, 2, null);
        } else {
            t1.a.p.h.d_2.a(view, MisaApplication.Companion.getInstance().getString(R.string.ServiceError), 0, 2, null);
        }
        view.hideLoading();
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView) {
        t1.a.p.h.d_2.a(z, baseView);
    }
}
