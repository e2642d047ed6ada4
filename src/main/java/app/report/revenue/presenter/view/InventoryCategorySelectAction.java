package app.report.revenue.presenter.view;

import d.a.a.a.f.base.BaseActivity;
import app.report.dto.ChartItemInfo;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class InventoryCategorySelectAction extends v1.n.c.i implements v1.n.b.l<ChartItemInfo, v1.h> {
    public final RevenueDetailChildFragment $fragment;

    @Override
    public Object a(Object o) {
        // There is no empty check here, so a null item still opens a child with a null name and a
        // null id.
        ChartItemInfo chartItemInfo = (ChartItemInfo) o;
        ReportRevenueBodyRequest reportRevenueBodyRequest = this.$fragment.request;
        if (reportRevenueBodyRequest != null) {
            // The category name goes into this fragment's own request, which is then handed to the
            // child.
            reportRevenueBodyRequest.setInventoryItemCategoryName(chartItemInfo != null ? chartItemInfo.name : null);
        }
        BaseActivity activity = this.$fragment.getBaseActivity();
        ReportRevenueBodyRequest reportRevenueBodyRequest2 = this.$fragment.request;
        // The child opens at the request's grade plus one, or with a null grade when there is no
        // request.
        BaseActivity.addFragment$default(activity, RevenueDetailChildFragment.newInstance(reportRevenueBodyRequest2, reportRevenueBodyRequest2 != null ? Integer.valueOf(reportRevenueBodyRequest2.getInventoryItemCategoryGrade() + 1) : null, chartItemInfo != null ? chartItemInfo.itemId : null), false, 0, (String) null, 14, (Object) null);
        return v1.h.a;
    }

    public InventoryCategorySelectAction(RevenueDetailChildFragment revenueDetailChildFragment) {
        super(1);
        this.$fragment = revenueDetailChildFragment;
    }
}
