/*
 * Contract a screen offers the presenters: loading and content states, three message kinds that
 * each carry a duration, and the disposables tied to the screen. The default methods map the
 * longer message names onto showToast, showWarning and showError.
 */
package app.auth.session;

public interface BaseView2 {
    io.reactivex.disposables.CompositeDisposable getDisposables();

    void showLoading();

    void hideLoading();

    void showContent();

    void showError(CharSequence charSequence, int i);

    void showToast(CharSequence charSequence, int i);

    void showWarning(CharSequence charSequence, int i);

    /** A success message; screens without their own style show it as a toast. */
    default void showSuccessMessage(CharSequence message, int duration) {
        showToast(message, duration);
    }

    default void showWarningMessage(CharSequence message, int duration) {
        showWarning(message, duration);
    }

    default void showErrorMessage(CharSequence message, int duration) {
        showError(message, duration);
    }
}
