/*
 * Callback for the code-resend request: it relays loading state to the two-factor view and routes
 * failures and results through the shared view extensions. Messages and error codes from the
 * request are not shown.
 */
package auth.twofactor;

import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;

import t1.a.p.h.ViewExtensions;

public final class ResendCallback implements DataCallback {
    public final TwoFactorView view;

    @Override
    public void showFailure(Throwable e, BaseView2 view) {
        ViewExtensions.showFailure(this, e, view);
    }

    public ResendCallback(TwoFactorView view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void showErrorCode(int code) {}

    @Override
    public void showData(Object result) {
        String json = (String) result;
    }

    @Override
    public void showMessage(String message) {}

    @Override
    public void showResult(boolean result, BaseView2 view) {
        ViewExtensions.showResult(result, view);
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }
}
