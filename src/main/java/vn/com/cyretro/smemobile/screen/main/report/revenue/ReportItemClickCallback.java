/*
 * One-argument callback that forwards a tapped ReportRowItem from the revenue report fragment to
 * the presenter's onItemClick.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import screens.RevenueReportContract;

import kotlin.Unit;

import components.ReportRowItem;

public final class ReportItemClickCallback  extends Lambda implements Function1 {

    public final RevenueReportFragment fragment;
    public ReportItemClickCallback(final RevenueReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ReportRowItem reportRowItem = (ReportRowItem) obj;
        RevenueReportContract presenter = this.fragment.presenter;
        // With a null presenter the click is ignored; a null row item is passed on unchanged.
        if (presenter != null) {
            presenter.onItemClick(reportRowItem);
        }
        return Unit.INSTANCE;
    }
}
