package app.auth.session;

/**
 * Presenter lifecycle; BasePresenter holds the view weakly between attachView and onDestroy.
 */
public interface BasePresenterContract {
    void attachView(Object v);

    void onDestroy();

    void onStart();

    /** Detaching a view ends the presenter's work for it, as onDestroy does. */
    default void detachView() {
        onDestroy();
    }
}
