/*
 * Reacts to two events for a RevenueDetailChildFragment. onReset opens a new RevenueFilterDialog
 * on the inventory tab that works on a copy of the fragment's request and answers through a new
 * RevenueChartDelegate. The dialog is stored on the fragment so that the delegate's picker
 * listeners can reach it. onPairReceived adds a new child fragment with the next category grade,
 * in the same way as InventoryCategorySelectAction.
 */
package app.report.revenue.presenter.view;

import d.a.a.a.f.base.BaseActivity;
import app.ui.contract.PairCallback;
import app.model.enums.ReportTab;
import app.inventory.filter.RevenueFilterDialog;
import app.navigation.AppHelper;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueFilterListener implements PairCallback {

    public final RevenueDetailChildFragment presenter;

    @Override
    public void onReset() {
        RevenueDetailChildFragment revenueDetailChildFragment = this.presenter;
        ReportTab reportTab = ReportTab.TAB_INVENTORY;
        ReportRevenueBodyRequest request = revenueDetailChildFragment.request;
        Object copy = null;
        try {
            // The dialog works on a copy of the request made through a JSON round trip
            String json = new r1.j.c.k().a(request);
            // A null or empty serialised form leaves copy null, and so does a parse exception,
            // which is swallowed here; the delegate and dialog then receive a null request.
            if (json != null && json.length() != 0) {
                try {
                    r1.j.c.l builder = new r1.j.c.l();
                    builder.j = true;
                    copy = builder.a().a(json, new RevenueRequestParamTypeToken().b);
                } catch (Exception e) {
                }
            }
            ReportRevenueBodyRequest requestCopy = (ReportRevenueBodyRequest) copy;
            // The chart type comes from the original request, or 0 when there is none, so it is
            // kept even when the copy failed.
            int typeChart = request != null ? request.getTypeChart() : 0;
            // The dialog is assigned to filterDialog before show is called, which lets the
            // delegate's listeners, reading filterDialog at pick time, reach it; each reset
            // replaces the previous reference.
            RevenueChartDelegate delegate = new RevenueChartDelegate(revenueDetailChildFragment, requestCopy);
            (revenueDetailChildFragment.filterDialog = new RevenueFilterDialog(delegate, reportTab, typeChart, false, requestCopy)).show(revenueDetailChildFragment.getChildFragmentManager(), "");
        } catch (Exception e) {
            // Any exception from serialising, constructing or showing is passed to
            // AppHelper.logException and not rethrown.
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public void onPairReceived(String str, String str2) {
        boolean z = true;
        if (str != null && str.length() != 0) {
            z = false;
        }
        // A null or empty str does nothing. Otherwise str2 becomes the category name, and str is
        // passed as the id to the new fragment at the grade plus one (2 becomes 3).
        if (!z) {
            ReportRevenueBodyRequest reportRevenueBodyRequest = this.presenter.request;
            if (reportRevenueBodyRequest != null) {
                // This changes the current fragment's request before that same object is passed to
                // newInstance.
                reportRevenueBodyRequest.setInventoryItemCategoryName(str2);
            }
            BaseActivity activity = this.presenter.getBaseActivity();
            ReportRevenueBodyRequest reportRevenueBodyRequest2 = this.presenter.request;
            BaseActivity.addFragment$default(activity, RevenueDetailChildFragment.newInstance(reportRevenueBodyRequest2, reportRevenueBodyRequest2 != null ? Integer.valueOf(reportRevenueBodyRequest2.getInventoryItemCategoryGrade() + 1) : null, str), false, 0, (String) null, 14, (Object) null);
        }
    }

    public RevenueFilterListener(RevenueDetailChildFragment revenueDetailChildFragment) {
        this.presenter = revenueDetailChildFragment;
    }
}
