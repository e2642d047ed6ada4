/*
 * Given a chart item, it records the item's name as the category name on the fragment's request.
 * It then adds a new RevenueDetailChildFragment for the same request, with the category grade
 * increased by one and the item's id.
 */
package app.report.revenue.presenter.view;

import d.a.a.a.f.base.BaseActivity;
import app.report.dto.ChartItemInfo;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class InventoryCategorySelectAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ChartItemInfo, kotlin.Unit> {
    public final RevenueDetailChildFragment $fragment;

    @Override
    public kotlin.Unit invoke(ChartItemInfo o) {
        ChartItemInfo chartItemInfo = (ChartItemInfo) o;
        ReportRevenueBodyRequest reportRevenueBodyRequest = this.$fragment.request;
        if (reportRevenueBodyRequest != null) {
            // This is written into the shared request object before that object is passed on, so
            // the new fragment receives the request carrying this name; a null item sets the name
            // to null.
            reportRevenueBodyRequest.setInventoryItemCategoryName(chartItemInfo != null ? chartItemInfo.name : null);
        }
        BaseActivity activity = this.$fragment.getBaseActivity();
        ReportRevenueBodyRequest reportRevenueBodyRequest2 = this.$fragment.request;
        // Grade example: a request at grade 2 opens the new fragment with grade 3. With no
        // request, both the request and grade arguments are null, but the item id is still passed.
        BaseActivity.addFragment$default(activity, RevenueDetailChildFragment.newInstance(reportRevenueBodyRequest2, reportRevenueBodyRequest2 != null ? Integer.valueOf(reportRevenueBodyRequest2.getInventoryItemCategoryGrade() + 1) : null, chartItemInfo != null ? chartItemInfo.itemId : null), false, 0, (String) null, 14, (Object) null);
        return kotlin.Unit.INSTANCE;
    }

    public InventoryCategorySelectAction(RevenueDetailChildFragment revenueDetailChildFragment) {
        super(1);
        this.$fragment = revenueDetailChildFragment;
    }
}
