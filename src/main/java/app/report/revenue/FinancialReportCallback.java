/*
 * Turns the responses of one report request into calls on a ReportView. Loading start and end map
 * to showLoading and onComplete, error code 301 maps to onNoPermission, and both a message and a
 * data body end in onReportListLoaded. showData parses the string body into a list of
 * FinancialReportPeriod, and it passes null when the body is null, empty or cannot be parsed.
 * Failures and results are handed on, together with this callback, to d_2.a.
 */
package app.report.revenue;

import kotlin.jvm.internal.Intrinsics;
import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;
import app.report.dto.FinancialReportPeriod;

import java.util.ArrayList;

public final class FinancialReportCallback implements DataCallback {

    /**
     * The view that every callback method reports to; it is set once in the constructor and never
     * replaced.
     */
    public final ReportView presenter;

    @Override
    public void showFailure(Throwable th, BaseView2 baseView2) {
        // A null throwable is rejected by Intrinsics.checkNotNullParameter, which throws naming
        // "e", so the following throw is never reached.
        if (th != null) {
            t1.a.p.h.d_2.a((DataCallback) this, th, baseView2);
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void hideLoading() {
        this.presenter.onComplete();
    }

    @Override
    public void showErrorCode(int i) {
        // Only code 301 reaches the view; any other code is dropped here without a message.
        if (i == 301) {
            this.presenter.onNoPermission();
        }
    }

    @Override
    public void showMessage(String str) {
        // An exception yields an empty list, whereas an empty body or a parse failure in showData
        // yields null.
        this.presenter.onReportListLoaded(new ArrayList<FinancialReportPeriod>());
    }

    @Override
    public void showLoading() {
        this.presenter.showLoading();
    }

    @Override
    public void showData(Object obj) {
        String str = (String) obj;
        ArrayList arrayList;
        boolean z = true;
        // z stays true for a null or zero-length body, which skips parsing completely and sends
        // null to the view.
        if (str != null && str.length() != 0) {
            z = false;
        }
        if (z) {
            arrayList = null;
        } else {
            try {
                r1.j.c.l builder = new r1.j.c.l();
                builder.j = true;
                // Any exception thrown while building the parser or reading the body is swallowed,
                // so a malformed body reaches the view as null instead of failing the request.
                arrayList = (ArrayList) builder.a().a(str, new ReportItemListTypeToken().b);
            } catch (Exception unused) {
                arrayList = null;
            }
        }
        this.presenter.onReportListLoaded((ArrayList) arrayList);
    }

    public FinancialReportCallback(ReportView reportView) {
        // The view is stored as given, with no null check.
        this.presenter = reportView;
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(z, baseView2);
    }
}
