/*
 * Receives the account-object suggestion result and passes it to VoiceSearchView.showSuggestions.
 * showData parses a JSON string into a list of AccountObjectResponse, and showMessage sends an
 * empty list. The loading hooks are empty, and failures and results are delegated to d_2.a.
 */
package app.ui.voicesearch;

import java.util.ArrayList;

import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestPresenter implements DataCallback {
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
        // Sends an empty list, whereas showData hands over null for missing or unparsable data.
        this.view.showSuggestions(new ArrayList<>());
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(z, baseView2);
    }

    public SuggestPresenter(VoiceSearchView voiceSearchView) {
        this.view = voiceSearchView;
    }

    @Override
    public void showData(Object obj) {
        ArrayList arrayList;
        String str = (String) obj;
        // The null and empty-string branches both leave the list null; only non-empty text is
        // parsed, and a parse failure is dropped silently, unlike in ResearchPresenter.
        if (str != null) {
            arrayList = null;
            if (str.length() == 0 ? false : true) {
                try {
                    r1.j.c.l builder = new r1.j.c.l();
                    builder.j = true;
                    arrayList = (ArrayList) builder.a().fromJson(str, new SuggestListType().b);
                } catch (Exception unused) {
                }
            }
        } else {
            arrayList = null;
        }
        this.view.showSuggestions(arrayList);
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
