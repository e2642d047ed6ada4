/*
 * Receives the outcome of the research request for one ResearchView. showData takes the raw
 * response as a JSON string, parses it with Gson into an InvoiceContactList, and passes the list
 * or null to the view. Failures and results go to ViewExtensions helpers, while the loading,
 * message and error-code hooks do nothing.
 */
package app.debt.research;

import app.auth.session.BaseView2;
import app.dto.response.InvoiceContactList;
import t1.a.p.h.ViewExtensions;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ResearchResponseCallback implements DataCallback {
    public final ResearchView presenter;

    public ResearchResponseCallback(ResearchView researchView) {
        this.presenter = researchView;
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView2) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        ViewExtensions.handleFailure(this, th, baseView2);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String str) {
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        ViewExtensions.handleResult(z, baseView2);
    }

    @Override
    public void showData(Object obj) {
        // A non-String obj throws ClassCastException. Null, empty or unparsable JSON all produce
        // null, so the view must accept a null list.
        String str = (String) obj;
        InvoiceContactList invoiceContactList;
        ResearchView researchView = this.presenter;
        if (str == null || str.length() == 0) {
            invoiceContactList = null;
        } else {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                invoiceContactList = (InvoiceContactList) builder.a().a(str, new ResearchTypeToken().b);
            } catch (Exception unused) {
                invoiceContactList = null;
            }
        }
        researchView.showData(invoiceContactList);
    }

    @Override
    public void hideLoading() {
    }
}
