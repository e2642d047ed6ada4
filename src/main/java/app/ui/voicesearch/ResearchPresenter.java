/*
 * Receives the item-stock search result and passes it to VoiceSearchView.showResearchs. showData
 * turns a JSON string into a list of ItemStockResponse, while showMessage sends an empty list.
 * Failures and results are delegated to d_2.a, and the loading hooks are empty.
 */
package app.ui.voicesearch;

import java.util.ArrayList;

import app.auth.session.BaseView2;
import app.navigation.AppHelper;
import app.ui.contract.DataCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ResearchPresenter implements DataCallback {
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
        // A message gives an empty list, whereas showData gives null for absent or unparsable
        // data.
        this.view.showResearchs(new ArrayList<>());
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(z, baseView2);
    }

    public ResearchPresenter(VoiceSearchView voiceSearchView) {
        this.view = voiceSearchView;
    }

    @Override
    public void showData(Object obj) {
        ArrayList arrayList = null;
        String str = (String) obj;
        // Null or empty text skips parsing and is passed on as null; a non-String payload fails
        // the cast before the try.
        if (str != null && str.length() != 0) {
            try {
                r1.j.c.l builder = new r1.j.c.l();
                builder.j = true;
                // A parse failure is logged and leaves null.
                arrayList = (ArrayList) builder.a().fromJson(str, new ResearchListType().b);
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
        }
        this.view.showResearchs(arrayList);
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
