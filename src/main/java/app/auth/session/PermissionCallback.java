/*
 * Handles the permission reply for CheckPermissionLambda by comparing it with the copy stored
 * under CACHE_PERMISSION in shared preferences. An equal reply only runs onCached. A new reply is
 * stored, and the round setting is fetched again through SaveRoundLambda. When that finishes,
 * ShowEventLambda posts an event and runs onCached. Loading runs onBegin, and messages run
 * onError.
 */
package app.auth.session;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import app.cache.AppPreferences;
import app.ui.contract.DataCallback;

public final class PermissionCallback implements DataCallback {
    public final CheckPermissionLambda presenter;

    public PermissionCallback(CheckPermissionLambda checkPermissionLambda) {
        this.presenter = checkPermissionLambda;
    }

    @Override
    public void showData(Object obj) {
        String str = (String) obj;
        SharedPreferences prefs = AppPreferences.prefsShared;
        if (prefs != null) {
            // Unchanged permissions: nothing to refresh.
            if (StringsKt.equals(prefs.getString("CACHE_PERMISSION", ""), str, false)) {
                kotlin.jvm.functions.Function0 aVar = this.presenter.onCached;
                if (aVar != null) {
                    aVar.invoke();
                }
                return;
            }
            // The new permissions are saved before the round request starts. The next identical
            // reply takes the onCached path even if that request fails.
            AppPreferences.INSTANCE.putString("CACHE_PERMISSION", str);
            BasePresenter basePresenter = this.presenter.basePresenter;
            ShowEventLambda showEventLambda = new ShowEventLambda(this);
            if (basePresenter != null) {
                // runWithView does nothing when the view is gone. In that case neither the round
                // request nor onCached runs.
                basePresenter.runWithView(new SaveRoundLambda(basePresenter, showEventLambda));
                return;
            } else {
                throw null;
            }
        } else {
            // prefsShared must be set before a permission reply arrives. Otherwise an
            // uninitialized-property exception is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView2) {
        if (th != null) {
            t1.a.p.h.d_2.a(this, th, baseView2);
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(z, baseView2);
    }

    @Override
    public void showMessage(String str) {
        kotlin.jvm.functions.Function0 aVar = this.presenter.onError;
        if (aVar != null) {
            aVar.invoke();
        }
    }

    @Override
    public void showLoading() {
        kotlin.jvm.functions.Function0 aVar = this.presenter.onBegin;
        if (aVar != null) {
            aVar.invoke();
        }
    }
}
