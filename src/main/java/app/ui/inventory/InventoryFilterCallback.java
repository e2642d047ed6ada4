/*
 * Handles the inventory category response for the inventory screen. showData parses the raw JSON
 * string into an ArrayList of InventoryCategory with Gson and hands the result to
 * InventoryView.showFilters. Result and failure events go to the ViewExtensions helpers. The
 * loading, message and error-code hooks do nothing.
 */
package app.ui.inventory;

import android.util.Log;

import app.auth.session.BaseView2;
import app.report.dto.InventoryCategory;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;

import t1.a.p.h.ViewExtensions;

public final class InventoryFilterCallback implements DataCallback {
    /**
     * Screen that receives the parsed categories. InventoryFilterLoader passes in the same view
     * that started the request.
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
        // Logs the whole raw response at error level under the tag "TAG" before parsing.
        Log.e("TAG", "onSuccess: " + responseString);
        // A null or empty response skips parsing, so showFilters receives null.
        boolean isAvailable = responseString != null && responseString.length() != 0;
        ArrayList<InventoryCategory> categories = null;
        // A response that cannot be parsed is passed on as null
        if (isAvailable) {
            try {
                GsonBuilder parser = new GsonBuilder();
                parser.j = true;
                // The generic list type comes from a TypeToken subclass because a class literal
                // cannot carry the element type.
                Type listType = new InventoryFilterType().getType();
                categories = parser
                        .create()
                        .fromJson(responseString, listType);
            } catch (Exception ignored) {
            }
        }
        view.showFilters(categories);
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

    public InventoryFilterCallback(InventoryView inventoryView) {
        view = inventoryView;
    }
}
