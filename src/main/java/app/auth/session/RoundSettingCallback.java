/*
 * Receives the round-setting reply for SaveRoundLambda and stores the string under
 * CACHE_ROUND_SETTING in the app preferences. The hideLoading hook runs onDone, not showData, so
 * the next step follows the end of the request.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;
import app.cache.AppPreferences;
import app.ui.contract.DataCallback;

public final class RoundSettingCallback implements DataCallback {
    public final SaveRoundLambda presenter;

    public RoundSettingCallback(SaveRoundLambda saveRoundLambda) {
        this.presenter = saveRoundLambda;
    }

    @Override
    public void showData(Object obj) {
        String str = (String) obj;
        AppPreferences.INSTANCE.putString("CACHE_ROUND_SETTING", str);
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
    public void showResult(boolean z, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(z, baseView2);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showMessage(String str) {
    }

    @Override
    public void hideLoading() {
        // When reached from PermissionCallback, onDone is a ShowEventLambda, which posts the
        // permissions event and then runs onCached.
        kotlin.jvm.functions.Function0 aVar = this.presenter.onDone;
        if (aVar != null) {
            aVar.invoke();
        }
    }
}
