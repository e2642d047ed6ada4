/*
 * Makes a BaseBottomDialog act as a presenter's view. The presenter lives from onCreate to
 * onDestroy. Each view callback goes through hostActivity(), which is null unless the host is a
 * BaseActivity. Without one, messages fall back to plainToast and loading calls do nothing.
 */
package app.auth.session.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import app.auth.session.BasePresenterContract;
import app.auth.session.BaseView;
import app.base.dialog.BaseBottomDialog;
import d.a.a.a.f.base.BaseActivity;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Bottom dialog with a presenter: creates and attaches the presenter from createPresenter(), and
 * shows loading, toasts and errors through the host activity (a plain toast elsewhere).
 */
public abstract class BaseBottomSheetDialog extends BaseBottomDialog implements BaseView {

    public BasePresenterContract presenter;

    /**
     * Disposed, not just cleared, in onDestroy. Under the RxJava CompositeDisposable rule,
     * anything added after that is disposed at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /** The presenter of this dialog, or null for a dialog without one. */
    public BasePresenterContract createPresenter() {
        return null;
    }

    public BasePresenterContract getPresenter() {
        return this.presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. A null result leaves presenter null, and onDestroy then skips
        // it.
        this.presenter = createPresenter();
        if (this.presenter != null) {
            this.presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order is the presenter first, then this dialog's subscriptions, then the
        // fragment's own onDestroy.
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        this.disposables.dispose();
        super.onDestroy();
    }

    /**
     * Null when the host is not a BaseActivity (see getBaseActivity), so every caller checks it
     * before use.
     */
    private BaseActivity hostActivity() {
        return getBaseActivity();
    }

    @Override
    public CompositeDisposable getDisposables() {
        return this.disposables;
    }

    @Override
    public void showLoading() {
        if (hostActivity() != null) {
            hostActivity().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (hostActivity() != null) {
            hostActivity().hideLoading();
        }
    }

    @Override
    public void showContent() {
        // Showing content here only means ending the loading indicator.
        hideLoading();
    }

    @Override
    public void showToast(CharSequence message, int duration) {
        if (hostActivity() != null) {
            hostActivity().showSuccessMessage(message, duration);
        } else {
            plainToast(message, duration);
        }
    }

    @Override
    public void showWarning(CharSequence message, int duration) {
        if (hostActivity() != null) {
            hostActivity().showWarningMessage(message, duration);
        } else {
            plainToast(message, duration);
        }
    }

    @Override
    public void showError(CharSequence message, int duration) {
        // Ends loading before the error is shown, whichever path shows it.
        hideLoading();
        if (hostActivity() != null) {
            hostActivity().showErrorMessage(message, duration);
        } else {
            plainToast(message, duration);
        }
    }

    /**
     * Fallback when there is no BaseActivity host. It needs both a context and a non-null message,
     * so showError(null, duration) in that case shows nothing. With a BaseActivity host, a null
     * message is passed on unchecked.
     */
    private void plainToast(CharSequence message, int duration) {
        Context context = getDialogContext();
        if (context != null && message != null) {
            Toast.makeText(context, message, duration).show();
        }
    }
}
