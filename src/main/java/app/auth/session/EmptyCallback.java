/*
 * Callback for requests whose reply is not used, such as the licence request in
 * getLicenseInfo$default. Data, messages, error codes and loading hooks do nothing. Failures and
 * results are passed to t1.a.p.h.d_2.a, as in the other callbacks.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;
import app.ui.contract.DataCallback;

public final class EmptyCallback implements DataCallback {
    @Override
    public void hideLoading() {
    }

    @Override
    public void showData(Object obj) {
        String str = (String) obj;
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showMessage(String str) {
    }

    @Override
    public void showLoading() {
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
}
