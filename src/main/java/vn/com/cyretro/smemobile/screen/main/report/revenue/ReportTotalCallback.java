/*
 * One-argument callback that forwards a count from a PageIndexInfo to the revenue report
 * presenter's setTotalCount.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import screens.RevenueReportContract;

import kotlin.Unit;

import components.PageIndexInfo;

public final class ReportTotalCallback  extends Lambda implements Function1 {

    public final RevenueReportFragment fragment;
    public ReportTotalCallback(final RevenueReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PageIndexInfo pageIndexInfo = (PageIndexInfo) obj;
        RevenueReportContract presenter = this.fragment.presenter;
        if (presenter != null) {
            // The count sent is the info's index field, so index 42 sends 42. A null PageIndexInfo
            // sends 0.
            presenter.setTotalCount(pageIndexInfo != null ? pageIndexInfo.index : 0);
        }
        return Unit.INSTANCE;
    }
}
