/*
 * Receives the sign-in outcome as a raw JSON string, parses it into a typed response wrapper and
 * hands that to the two-factor view. Loading state and messages go to the view, and failures and
 * results go through the shared view extensions.
 */
package auth.twofactor;

import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

import t1.a.p.h.ViewExtensions;

public final class LoginCallback implements DataCallback {
    public final TwoFactorView view;

    @Override
    public void showFailure(Throwable e, BaseView2 view) {
        ViewExtensions.showFailure(this, e, view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showData(Object result) {
        // The result is cast to String, so any other result type throws ClassCastException here.
        String json = (String) result;
        TwoFactorView view = this.view;
        MisaIdResponse<LoginMisaIdResponse> response = null;
        Object parsed = null;
        if (json != null) {
            // An empty string is treated like unparsable JSON: parsed stays null and the view
            // receives null instead of an exception.
            if (json.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.j = true;
                    // The type token carries the generic argument, so Gson builds the nested data
                    // object rather than a plain map.
                    parsed = builder.create().fromJson(json, new LoginResultToken().getType());
                } catch (Exception e) {
                    // an unparsable response is passed on as null
                }
            }
            response = (MisaIdResponse<LoginMisaIdResponse>) parsed;
        }
        view.showResult(response);
    }

    public LoginCallback(TwoFactorView view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void showErrorCode(int code) {}

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped so no blank toast appears.
        if (message != null && message.length() != 0) {
            ViewExtensions.toast$default(view, message, 0, 2, null);
        }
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
