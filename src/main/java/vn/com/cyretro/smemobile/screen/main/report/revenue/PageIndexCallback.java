/*
 * Kotlin one-argument callback that hands a page index from the revenue report fragment to the
 * presenter's setPageIndex.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import screens.RevenueReportContract;

import kotlin.Unit;

public final class PageIndexCallback  extends Lambda implements Function1 {

    public final RevenueReportFragment fragment;
    public PageIndexCallback(final RevenueReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws on unboxing. While presenter is null the index is ignored, and
        // Unit is still returned.
        int intValue = ((Number) obj).intValue();
        RevenueReportContract presenter = this.fragment.presenter;
        if (presenter != null) {
            presenter.setPageIndex(intValue);
        }
        return Unit.INSTANCE;
    }
}
