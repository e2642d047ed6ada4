/*
 * Receives the outcome of a research data request and hands an item list to ItemListCallback. JSON
 * payloads are parsed into a list, and results and failures are passed to ViewExtensions. Loading
 * and error-code signals are ignored.
 */
package app.inventory.child;

import r1.j.c.GsonBuilder;

import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

public final class ResearchListCallback implements DataCallback {

    public final ItemListCallback view;

    public ResearchListCallback(ItemListCallback view) {
        this.view = view;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(boolean success, BaseView2 baseView2) {
        ViewExtensions.handleResult(success, baseView2);
    }

    @Override
    public void showErrorCode(int errorCode) {
    }

    @Override
    public void showMessage(String message) {
        // A server message is reported as an empty list, not as null.
        view.onItemsLoaded(new ArrayList<>());
    }

    @Override
    public void showFailure(Throwable throwable, BaseView2 baseView2) {
        ViewExtensions.handleFailure(this, throwable, baseView2);
    }

    @Override
    public void showData(Object obj) {
        String json = (String) obj;
        ItemListCallback target = view;
        Object parsed = null;
        // Null, empty or unparsable JSON leaves parsed null, so onItemsLoaded then receives null
        // rather than the empty list showMessage sends.
        if (json != null && json.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                parsed = builder.create().fromJson(json, new ItemListTypeToken().getType());
            } catch (Exception e) {
                // JSON không hợp lệ thì coi như không có dữ liệu
            }
        }
        target.onItemsLoaded((ArrayList) parsed);
    }
}
