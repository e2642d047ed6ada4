package app.auth.session;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View side of a presenter: the screen contract of BaseView2 (loading, content, toast, warning,
 * error, the screen's disposables) under the name the view interfaces extend.
 */
public interface BaseView extends BaseView2 {

    /** The screen's subscriptions; the screen disposes them when it is destroyed. */
    default CompositeDisposable getCompositeDisposable() {
        return getDisposables();
    }
}
