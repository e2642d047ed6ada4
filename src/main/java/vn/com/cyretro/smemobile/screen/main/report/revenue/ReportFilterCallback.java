/*
 * Two-argument callback that hands a branch filter and a Boolean flag from the revenue report
 * fragment to its presenter.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import screens.RevenueReportContract;

import kotlin.Unit;

import reportmodels.BranchFilter;

public final class ReportFilterCallback  extends Lambda implements Function2 {

    public final RevenueReportFragment fragment;
    public ReportFilterCallback(final RevenueReportFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BranchFilter branchFilter = (BranchFilter) obj;
        Boolean bool = (Boolean) obj2;
        RevenueReportContract presenter = this.fragment.presenter;
        // Arguments arrive as (filter, flag), but the presenter takes (flag, filter).
        // setBranchFilter runs before updateBranchFilter, and presenter is read again for each
        // call.
        if (presenter != null) {
            presenter.setBranchFilter(bool, branchFilter);
        }
        RevenueReportContract presenter2 = this.fragment.presenter;
        if (presenter2 != null) {
            presenter2.updateBranchFilter(bool, branchFilter);
        }
        return Unit.INSTANCE;
    }
}
