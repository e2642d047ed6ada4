/*
 * Turns the financial report response into a period list for the view. A string payload is parsed
 * and handed to onPeriodsLoaded. A message also calls onPeriodsLoaded, but with an empty list, so
 * the period row shows "null". Loading and error-code events do nothing here.
 */
package app.report.balancesheet.filter;

import kotlin.jvm.internal.Intrinsics;
import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;
import app.report.dto.FinancialReportPeriod;

import java.util.ArrayList;

import r1.j.c.l;

import t1.a.p.h.d_2;

public final class PeriodListCallback implements DataCallback {
    public final BalanceSheetFilterView this$0;

    @Override
    public void showData(Object data) {
        // Any payload that is not a String fails this cast.
        String str = (String) data;
        ArrayList arrayList = null;
        Object parsed = null;
        if (str != null) {
            // An empty string skips parsing, so the view receives null and keeps its current
            // periods.
            if (str.length() != 0) {
                try {
                    l gsonBuilder = new l();
                    gsonBuilder.j = true;
                    // The parser gets the type from PeriodListTypeToken's b field.
                    parsed = gsonBuilder.a().a(str, new PeriodListTypeToken().b);
                } catch (Exception e) {
                    // unparsable response leaves the period list as it is
                }
            }
            // A null input string also yields null here.
            arrayList = (ArrayList) parsed;
        }
        this.this$0.onPeriodsLoaded(arrayList);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView2) {
        // A null throwable fails the Kotlin null check instead of being forwarded.
        if (th != null) {
            d_2.a(this, th, baseView2);
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String str) {
        // The message text is ignored; only the empty list reaches the view.
        this.this$0.onPeriodsLoaded(new ArrayList<FinancialReportPeriod>());
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        d_2.a(z, baseView2);
    }

    public PeriodListCallback(BalanceSheetFilterView balanceSheetFilterView) {
        this.this$0 = balanceSheetFilterView;
    }
}
