/*
 * Receives the outcome of the revenue detail request and passes it on to one RevenueInventoryView.
 * showData turns the JSON text into a list of CostItem and hands it to showRevenueItems, and
 * loading calls go straight to the view. Empty, null or unreadable text reaches the view as a null
 * list.
 */
package app.report.revenue.presenter.view;

import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;

import java.util.ArrayList;

public final class RevenueDetailCallback implements DataCallback {
    public final RevenueInventoryView view;

    public RevenueDetailCallback(RevenueInventoryView view) {
        this.view = view;
    }

    @Override
    public void showData(Object data) {
        // The cast assumes the payload is a String; any other type throws ClassCastException here,
        // before parsing.
        String json = (String) data;
        Object parsed = null;
        if (json != null && json.length() != 0) {
            try {
                r1.j.c.l builder = new r1.j.c.l();
                builder.j = true;
                parsed = builder.a().a(json, new InventoryItemListType().b);
            } catch (Exception ex) {
                // Unreadable data is passed on as no items
            }
        }

        // parsed is still null when the text was empty or the parse failed, so the view must
        // accept a null list.
        ArrayList response = (ArrayList) parsed;
        this.view.showRevenueItems(response);
    }

    @Override
    public void showLoading() {
        this.view.showLoading();
    }

    @Override
    public void hideLoading() {
        this.view.hideLoading();
    }

    /**
     * Error codes and messages are dropped without reaching the view.
     */
    @Override
    public void showErrorCode(int errorCode) {
    }

    @Override
    public void showFailure(Throwable e, BaseView2 view) {
        t1.a.p.h.d_2.a(this, e, view);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showResult(boolean success, BaseView2 view) {
        t1.a.p.h.d_2.a(success, view);
    }
}
