/*
 * Presenter for the revenue and financial report screens, holding the fragment it was built for.
 * Each load method wraps its argument in a one-argument action and passes it to the inherited
 * attachView. Those actions read this presenter's repository when they run and choose the response
 * callback. indexOfChar is a separate string helper that uses no presenter state.
 */
package app.report.revenue;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.auth.session.BasePresenter;
import app.auth.session.fragment.BaseFragment;

import vn.com.cyretro.smemobile.data.params.FinancialReportBodyRequest;
import vn.com.cyretro.smemobile.data.params.FinancialReportParam;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class ReportRevenuePresenter extends BasePresenter<ReportView> {

    /**
     * Required to be non-null by the constructor and exposed through getContext.
     */
    public final BaseFragment context;

    // Index of the character in the trimmed string; if absent, -1 when z is set, else the string's length
    public final int indexOfChar(String str, String str2, boolean z) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "strChar");
            throw null;
        } else if (str2 != null) {
            // The search runs over the trimmed copy, so a found index counts from the first
            // non-blank character: for "  a,b " and "," the result is 1, not 3.
            CharSequence trimmed = StringsKt.trim(str).toString();
            int i = 0;
            int length = trimmed.length();
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (String.valueOf(trimmed.charAt(i)).equals(str2)) {
                    break;
                } else {
                    i++;
                }
            }
            // The not-found fallback uses the untrimmed length: for " ab " and "," with z false
            // the result is 4, not 2.
            if (i < 0 && !z) {
                return str.length();
            }
            return i;
        } else {
            Intrinsics.checkNotNullParameter(null, "char");
            throw null;
        }
    }

    public final BaseFragment getContext() {
        return this.context;
    }

    /**
     * Revenue summary request; ReportRevenueRequestParam routes its response to
     * RevenueReportCallback.
     */
    public void loadRevenueSummary(ReportRevenueBodyRequest reportRevenueBodyRequest) {
        attachView(new ReportRevenueRequestParam(this, reportRevenueBodyRequest));
    }

    /**
     * Requests one financial statement (getFinancialSituationReportV2); ReportPresenter parses it.
     */
    public void loadBalancePresenter(FinancialReportBodyRequest financialReportBodyRequest) {
        attachView(new FinancialReportLoadAction(this, financialReportBodyRequest));
    }

    /**
     * Requests the statement periods (getPagingGlFinancial).
     */
    public void loadFinancialReport(FinancialReportParam financialReportParam) {
        attachView(new FinancialReportParamLoadAction(this, financialReportParam));
    }

    public ReportRevenuePresenter(BaseFragment baseFragment) {
        // A null fragment throws naming "context", so a constructed presenter always holds a
        // fragment.
        if (baseFragment != null) {
            this.context = baseFragment;
        } else {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }
}
