/*
 * Kotlin one-argument callback that passes a page size from the revenue report fragment to the
 * presenter's changePageSize.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import screens.RevenueReportContract;

import kotlin.Unit;

public final class PageSizeChangeCallback  extends Lambda implements Function1 {

    public final RevenueReportFragment fragment;
    public PageSizeChangeCallback(final RevenueReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and cut to int; a null one throws. With no presenter the call is
        // skipped and Unit returned.
        int intValue = ((Number) obj).intValue();
        RevenueReportContract presenter = this.fragment.presenter;
        if (presenter != null) {
            presenter.changePageSize(intValue);
        }
        return Unit.INSTANCE;
    }
}
