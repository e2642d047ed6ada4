/*
 * Drives loading, data, message and error display for values of type V. The two default methods
 * forward a failure or a boolean result to ViewExtensions, together with the given view.
 */
package app.ui.contract;

import app.auth.session.BaseView2;

public interface DataCallback<V> {

    void showLoading();

    void showErrorCode(int code);

    void hideLoading();

    void showData(V data);

    void showMessage(String message);

    default void showFailure(Throwable throwable, BaseView2 view) {
        t1.a.p.h.ViewExtensions.handleFailure(this, throwable, view);
    }

    default void showResult(boolean result, BaseView2 view) {
        t1.a.p.h.ViewExtensions.handleResult(result, view);
    }
}
