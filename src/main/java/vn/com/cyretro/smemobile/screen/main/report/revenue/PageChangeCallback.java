/*
 * Kotlin one-argument callback that passes a page index from the revenue report fragment's UI to
 * its presenter's setPageIndex.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import screens.RevenueReportContract;

import kotlin.Unit;

public final class PageChangeCallback  extends Lambda implements Function1 {

    public final RevenueReportFragment fragment;
    public PageChangeCallback(final RevenueReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing a null argument would throw. A missing presenter just drops the value, and Unit
        // is still returned.
        int intValue = ((Number) obj).intValue();
        RevenueReportContract presenter = this.fragment.presenter;
        if (presenter != null) {
            presenter.setPageIndex(intValue);
        }
        return Unit.INSTANCE;
    }
}
