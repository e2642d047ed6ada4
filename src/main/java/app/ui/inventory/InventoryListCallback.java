/*
 * Handles a page of inventory items for the inventory screen. showData parses the raw JSON string
 * into an ArrayList of InventoryItem with Gson and passes it to InventoryView.showInventory.
 * Result and failure events are delegated to the ViewExtensions helpers. The remaining hooks are
 * empty.
 */
package app.ui.inventory;

import app.auth.session.BaseView2;
import app.feedback.model.InventoryItem;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;

import t1.a.p.h.ViewExtensions;

public final class InventoryListCallback implements DataCallback {
    /**
     * Screen that receives the parsed page. This is the same view InventoryPagingLoader was
     * invoked with.
     */
    public final InventoryView view;

    @Override
    public void showLoading() {
    }

    @Override
    public void showResult(boolean success, BaseView2 config) {
        ViewExtensions.handleResult(success, config);
    }

    @Override
    public void showFailure(Throwable e, BaseView2 config) {
        ViewExtensions.handleError(this, e, config);
    }

    @Override
    public void showData(Object data) {
        String responseString = (String) data;
        // A null or empty body skips parsing, so the view is handed null.
        boolean isAvailable = responseString != null && responseString.length() != 0;
        ArrayList<InventoryItem> inventories = null;
        // A response that cannot be parsed is passed on as null
        if (isAvailable) {
            try {
                GsonBuilder parser = new GsonBuilder();
                parser.j = true;
                // InventoryListType supplies the full ArrayList of InventoryItem type, which Gson
                // needs for generic lists.
                Type listType = new InventoryListType().getType();
                inventories = parser
                        .create()
                        .fromJson(responseString, listType);
            } catch (Exception ignored) {
            }
        }
        // Called in every case, with the parsed list, with null when the body was empty, or with
        // null when parsing threw.
        view.showInventory(inventories);
    }

    @Override
    public void showErrorCode(int errorCode) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void hideLoading() {
    }

    public InventoryListCallback(InventoryView inventoryView) {
        view = inventoryView;
    }
}
