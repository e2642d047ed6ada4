/*
 * Swipe-to-refresh handler for ReportFragment: it reloads the reports and turns the spinner off.
 */
package app.main.report.handlers;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ViewIds;

public final class ReportRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ReportFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.loadReports();
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.fragment.findCachedViewById(ViewIds.swReport);
        Intrinsics.checkNotNullExpressionValue((Object) swipeRefreshLayout, "swReport");
        // The spinner is cleared as soon as loadReports returns, not when any reload that call
        // starts has finished.
        swipeRefreshLayout.setRefreshing(false);
    }

    public ReportRefreshListener(ReportFragment reportFragment) {
        this.fragment = reportFragment;
    }
}
