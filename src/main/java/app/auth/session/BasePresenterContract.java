package app.auth.session;

/**
 * Presenter lifecycle; BasePresenter holds the view weakly between attachView and onDestroy.
 */
public interface BasePresenterContract<V> {
    void attachView(V v);

    void onDestroy();

    void onStart();
}
