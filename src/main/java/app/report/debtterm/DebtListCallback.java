/*
 * Connects a debt report request started by LoadDebtReportAction to DebtTermReportView. showResult
 * and showFailure pass the outcome on together with the view, while the loading and error-code
 * hooks do nothing.
 */
package app.report.debtterm;

import app.auth.session.BaseView2;
import app.dto.response.ItemAmount;
import app.ui.contract.DataCallback;

import java.util.ArrayList;

import r1.j.c.l;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends each result to the view. showData and showMessage each end in exactly one showDebtList
 * call, so the view always gets an answer.
 */
public final class DebtListCallback implements DataCallback {
    public final DebtTermReportView view;

    public DebtListCallback(DebtTermReportView debtTermReportView) {
        this.view = debtTermReportView;
    }

    @Override // app.ui.contract.DataCallback
    public void showLoading() {
    }

    @Override // app.ui.contract.DataCallback
    public void showData(Object obj) {
        // obj must be a String or null; any other type throws ClassCastException.
        String str = (String) obj;
        DebtTermReportView debtTermReportView = this.view;
        ArrayList arrayList = null;
        if (!(str == null || str.length() == 0)) {
            try {
                l lVar = new l();
                lVar.j = true;
                // A null or empty string skips this step, and any exception here is swallowed.
                // Both cases leave arrayList null, which showDebtList treats as no items.
                arrayList = lVar.a().a(str, new DebtListTypeToken().b);
            } catch (Exception unused) {
            }
        }
        debtTermReportView.showDebtList((ArrayList) arrayList);
    }

    @Override // app.ui.contract.DataCallback
    public void showMessage(String str) {
        // The message text is ignored. An empty list makes showDebtList show a zero total and
        // clear the chart.
        this.view.showDebtList(new ArrayList<ItemAmount>());
    }

    @Override // app.ui.contract.DataCallback
    public void hideLoading() {
    }

    @Override // app.ui.contract.DataCallback
    public void showResult(boolean z, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(z, baseView2);
    }

    @Override // app.ui.contract.DataCallback
    public void showErrorCode(int i) {
    }

    @Override // app.ui.contract.DataCallback
    public void showFailure(Throwable th, BaseView2 baseView2) {
        // A null throwable fails Kotlin's parameter null check and throws.
        if (th != null) {
            t1.a.p.h.d_2.a(this, th, baseView2);
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }
}
