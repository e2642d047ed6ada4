/*
 * Adapts a raw string response into a list of CostItem and routes it to FinancialView by the
 * analysis type of the RevenueListener's current request. Parsing uses Gson through
 * RevenueListTypeToken; a null, empty or unparsable string gives a null list, which is still
 * delivered. showMessage instead asks the view to show the display mode for that analysis type.
 * Failures and results go to ViewExtensions, and the loading and error-code callbacks do nothing.
 */
package app.report.overview;

import app.auth.session.BaseView2;
import t1.a.p.h.ViewExtensions;
import app.model.enums.RevenueMode;
import app.report.dto.CostItem;
import app.ui.contract.DataCallback;
import r1.j.c.GsonBuilder;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

import java.util.ArrayList;

public final class RevenueResponseCallback implements DataCallback {

    public final RevenueListener listener;

    public final FinancialView presenter;

    public RevenueResponseCallback(RevenueListener revenueListener, FinancialView financialView) {
        this.listener = revenueListener;
        this.presenter = financialView;
    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView) {
        ViewExtensions.handleFailure(this, th, baseView);
    }

    @Override
    public void showData(Object obj) {
        String str = (String) obj;
        ArrayList<CostItem> list = null;
        boolean notEmpty = str != null && str.length() != 0;
        if (notEmpty) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.j = true;
                list = (ArrayList) gsonBuilder.create().fromJson(str, new RevenueListTypeToken().getType());
            } catch (Exception unused) {
                list = null;
            }
        }
        ArrayList<CostItem> list2 = list;
        // The request is read when the response arrives, so changing the listener's request in the
        // meantime changes where the list is routed.
        ReportRevenueBodyRequest reportRevenueBodyRequest = this.listener.request;
        Integer analysType = reportRevenueBodyRequest != null ? reportRevenueBodyRequest.getAnalysType() : null;
        // REVENUE_BY_TIME goes to showProfitItems, REVENUE_BY_INVENTORY to showRevenueItems and
        // REVENUE_BY_UNIT to showCostItems; a null request, null type or any other code drops the
        // parsed list. For example a type equal to REVENUE_BY_INVENTORY's code calls
        // showRevenueItems, passing null if the JSON failed to parse.
        int profitByTime = RevenueMode.REVENUE_BY_TIME.code;
        if (analysType == null || analysType.intValue() != profitByTime) {
            int revenueByInventory = RevenueMode.REVENUE_BY_INVENTORY.code;
            if (analysType == null || analysType.intValue() != revenueByInventory) {
                int costByUnit = RevenueMode.REVENUE_BY_UNIT.code;
                if (analysType != null && analysType.intValue() == costByUnit) {
                    this.presenter.showCostItems(list2);
                }
            } else {
                this.presenter.showRevenueItems(list2);
            }
        } else {
            this.presenter.showProfitItems(list2);
        }
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String str) {
        FinancialView financialView = this.presenter;
        ReportRevenueBodyRequest reportRevenueBodyRequest = this.listener.request;
        // The analysis type may be null here when the listener has no request yet.
        financialView.showDisplayMode(reportRevenueBodyRequest != null ? reportRevenueBodyRequest.getAnalysType() : null);
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView) {
        ViewExtensions.handleResult(z, baseView);
    }

    @Override
    public void hideLoading() {
    }
}
