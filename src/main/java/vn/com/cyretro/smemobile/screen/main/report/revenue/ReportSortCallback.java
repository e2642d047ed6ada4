/*
 * Two-argument callback that forwards a sort option and a Boolean flag from the revenue report
 * fragment to the presenter's setSort.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import screens.RevenueReportContract;

import kotlin.Unit;

import reportmodels.ReportSortOption;

public final class ReportSortCallback  extends Lambda implements Function2 {

    public final RevenueReportFragment fragment;
    public ReportSortCallback(final RevenueReportFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportSortOption reportSortOption = (ReportSortOption) obj;
        Boolean bool = (Boolean) obj2;
        RevenueReportContract presenter = this.fragment.presenter;
        // Argument order stays (option, flag). Both may be null, and nothing happens while
        // presenter is null.
        if (presenter != null) {
            presenter.setSort(reportSortOption, bool);
        }
        return Unit.INSTANCE;
    }
}
