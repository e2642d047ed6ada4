/*
 * Receives the result of the account-object history request and forwards it to
 * VoiceSearchView.showHistory. showData parses a JSON string into a list of
 * AccountObjectV2Response, and showMessage sends an empty list. Failures and results are delegated
 * to d_2.a, and the loading hooks do nothing.
 */
package app.ui.voicesearch;

import java.util.ArrayList;

import app.auth.session.BaseView2;
import app.dto.response.AccountObjectV2Response;
import app.ui.contract.DataCallback;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryPresenter implements DataCallback {
    public final VoiceSearchView view;

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String str) {
        // A message produces an empty list, not null, unlike a missing or unparsable payload in
        // showData.
        VoiceSearchView voiceSearchView = this.view;
        ArrayList<AccountObjectV2Response> arrayList = new ArrayList<>();
        voiceSearchView.showHistory(arrayList);
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(z, baseView2);
    }

    public HistoryPresenter(VoiceSearchView voiceSearchView) {
        this.view = voiceSearchView;
    }

    @Override
    public void showData(Object obj) {
        ArrayList arrayList = null;
        // The cast sits outside the try, so a non-String payload throws instead of falling back to
        // null.
        String str = (String) obj;
        // Null or empty text is not parsed and reaches showHistory as null; a parse failure is
        // dropped silently and also gives null.
        if (str != null && str.length() != 0) {
            try {
                r1.j.c.l builder = new r1.j.c.l();
                builder.j = true;
                arrayList = (ArrayList) builder.a().fromJson(str, new HistoryListType().b);
            } catch (Exception unused) {
            }
        }
        this.view.showHistory(arrayList);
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
}
