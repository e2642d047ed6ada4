/*
 * Adds a presenter to each screen: onCreate runs the base setup, optionally restyles the bars for
 * the app's dark mode, then builds the presenter through createPresenter and attaches this
 * activity as its view. onDestroy detaches it and unregisters it from the default EventBus when
 * registered, and a back press during loading clears the presenter's disposables before the normal
 * back handling.
 */
package d.a.a.a.f.base;

import org.greenrobot.eventbus.EventBus;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import app.navigation.AppHelper;
import app.auth.session.BasePresenterContract;
import app.auth.session.BaseView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePresenterActivity<V, P extends BasePresenterContract> extends BaseActivity implements
        BaseView {

    public P presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate because applyWindowStyle resizes statusBarView, which
        // BaseActivity.onCreate sets.
        if (getShouldChangeStatusBarColor()) {
            applyWindowStyle(vn.com.cyretro.smemobile.MisaApplication.isDarkMode, false);
        }
        try {
            P createPresenter = createPresenter();
            this.presenter = createPresenter;
            if (createPresenter != null) {
                // The cast to V is unchecked. A null from createPresenter throws inside this try,
                // so it is only logged, and getPresenter and onDestroy throw later.
                createPresenter.attachView((V) this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                throw null;
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    public abstract P createPresenter();

    /** The view under the status bar that takes its height; null for none. */
    public View getViewTopHeight() {
        return null;
    }

    /** Whether the bars take the app theme's style when the screen is created. */
    public boolean getShouldChangeStatusBarColor() {
        return false;
    }

    @Override
    public View createStatusBarView() {
        View view = getViewTopHeight();
        // Called from BaseActivity.onCreate after setContentView, so getViewTopHeight can find a
        // view in the layout; a view without layout params is returned unresized.
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().height = AppHelper.INSTANCE.getStatusBarHeight(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; a null presenter then throws after it has finished.
        super.onDestroy();
        P p = this.presenter;
        if (p != null) {
            p.detachView();
            EventBus b2 = EventBus.getDefault();
            P p2 = this.presenter;
            if (p2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                throw null;
            } else if (b2.isRegistered(p2)) {
                EventBus b3 = EventBus.getDefault();
                P p3 = this.presenter;
                if (p3 != null) {
                    b3.unregister(p3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }

    public final P getPresenter() {
        P p = this.presenter;
        if (p != null) {
            return p;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        throw null;
    }

    @Override
    public void onBackPressed() {
        ProgressDialog progressDialog = this.progressDialog;
        // Only while the loading dialog is showing; presenters that are not a BasePresenter keep
        // their disposables.
        if (progressDialog != null && progressDialog.isShowing()) {
            P p = this.presenter;
            if (p != null) {
                if (p instanceof app.auth.session.BasePresenter) ((app.auth.session.BasePresenter) p).disposables.clear();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                throw null;
            }
        }
        super.onBackPressed();
    }
}
