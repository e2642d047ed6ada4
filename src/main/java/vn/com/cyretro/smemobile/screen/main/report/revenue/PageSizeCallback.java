/*
 * Kotlin one-argument callback that passes a page size from the revenue report fragment to the
 * presenter's setPageSize.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import screens.RevenueReportContract;

import kotlin.Unit;

public final class PageSizeCallback  extends Lambda implements Function1 {

    public final RevenueReportFragment fragment;
    public PageSizeCallback(final RevenueReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws on unboxing. If presenter is null, the size is dropped and Unit
        // is still returned.
        int intValue = ((Number) obj).intValue();
        RevenueReportContract presenter = this.fragment.presenter;
        if (presenter != null) {
            presenter.setPageSize(intValue);
        }
        return Unit.INSTANCE;
    }
}
