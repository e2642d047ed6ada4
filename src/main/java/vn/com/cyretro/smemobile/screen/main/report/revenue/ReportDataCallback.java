/*
 * Kotlin one-argument callback that passes a ReportDataParam from the revenue report fragment to
 * its presenter's setReportData.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import screens.RevenueReportContract;

import kotlin.Unit;

import reportparams.ReportDataParam;

public final class ReportDataCallback  extends Lambda implements Function1 {

    public final RevenueReportFragment fragment;
    public ReportDataCallback(final RevenueReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast accepts null and passes it on; any other type throws ClassCastException.
        ReportDataParam reportDataParam = (ReportDataParam) obj;
        RevenueReportContract presenter = this.fragment.presenter;
        // With no presenter attached, the value is dropped and Unit is still returned.
        if (presenter != null) {
            presenter.setReportData(reportDataParam);
        }
        return Unit.INSTANCE;
    }
}
