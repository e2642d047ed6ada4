package app.auth.session;

/**
 * Screen contract driven by the presenters and the request callbacks.
 */
public interface BaseView2 {
    io.reactivex.disposables.CompositeDisposable getDisposables();

    int getItemCount();

    void hideLoading();

    void showContent();

    void showError(CharSequence charSequence, int i);

    void showToast(CharSequence charSequence, int i);

    void showWarning(CharSequence charSequence, int i);
}
