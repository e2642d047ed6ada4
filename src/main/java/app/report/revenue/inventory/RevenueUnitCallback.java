/*
 * Receives the raw result of one revenue analysis request and forwards it to the screen. showData
 * parses the string into a list of cost items using the RevenueUnitListType token. It then routes
 * the list by the analysis type of the request held by the AttachAction that created this
 * callback: time, unit and cost results go to the matching FragmentContract method, and any other
 * type is dropped. Loading start and end map to showLoading(true) and showLoading(false). Failures
 * and results are handed to a shared helper, while error codes and messages are ignored.
 */
package app.report.revenue.inventory;

import app.auth.session.BaseView2;
import app.model.enums.RevenueMode;
import app.ui.contract.DataCallback;

import java.util.ArrayList;

public final class RevenueUnitCallback implements DataCallback {
    public final RevenueUnitPresenter.AttachAction presenterAction;
    public final FragmentContract view;

    @Override
    public void showData(Object data) {
        // A null or empty string skips parsing, so the screen receives a null list.
        String str = (String) data;
        Object parsed = null;
        if (str != null && str.length() != 0) {
            try {
                r1.j.c.l gson = new r1.j.c.l();
                gson.j = true;
                parsed = gson.a().a(str, new RevenueUnitListType().b);
            } catch (Exception e) {
                // unparsable data is logged and leaves the list null
                e.printStackTrace();
            }
        }
        ArrayList arrayList = (ArrayList) parsed;
        // Routing uses the request stored on the action rather than anything in the data, so each
        // callback answers only for the request it was created with.
        int analysType = this.presenterAction.request.getAnalysType();
        if (analysType == RevenueMode.REVENUE_BY_TIME.code) {
            this.view.onRevenueByTimeLoaded(arrayList);
        } else if (analysType == RevenueMode.REVENUE_BY_UNIT.code) {
            this.view.onRevenueByUnitLoaded(arrayList);
        } else if (analysType == RevenueMode.BY_COST.code) {
            this.view.onCostLoaded(arrayList);
        }
    }

    @Override
    public void showFailure(Throwable e, BaseView2 source) {
        t1.a.p.h.d_2.a(this, e, source);
    }

    @Override
    public void showErrorCode(int code) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showLoading() {
        this.view.showLoading(true);
    }

    @Override
    public void hideLoading() {
        this.view.showLoading(false);
    }

    @Override
    public void showResult(boolean success, BaseView2 source) {
        t1.a.p.h.d_2.a(success, source);
    }

    public RevenueUnitCallback(RevenueUnitPresenter.AttachAction attachAction, FragmentContract fragmentContract) {
        this.presenterAction = attachAction;
        this.view = fragmentContract;
    }
}
