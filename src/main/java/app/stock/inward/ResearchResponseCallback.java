/*
 * Turns the outcome of an inward request into a call to the view's showItems, passing along the
 * request's parameters. Data arrives as JSON text and is parsed into a list of stock items. Error
 * code 301 and message responses give an empty list, while empty text or a parse failure gives
 * null.
 */
package app.stock.inward;

import app.auth.session.BaseView2;
import app.dto.response.ItemStockResponse;
import app.ui.contract.DataCallback;

import java.util.ArrayList;

public final class ResearchResponseCallback implements DataCallback {

    public final ResearchView view;

    public final ResearchRequestHandler requestHandler;

    public ResearchResponseCallback(ResearchRequestHandler requestHandler, ResearchView view) {
        this.requestHandler = requestHandler;
        this.view = view;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showErrorCode(int code) {
        // Any other error code leaves the view untouched here.
        if (code == 301) {
            view.showItems(new ArrayList<>(), requestHandler.param);
        }
    }

    @Override
    public void showMessage(String message) {
        view.showItems(new ArrayList<>(), requestHandler.param);
    }

    @Override
    public void showFailure(Throwable e, BaseView2 view) {
        t1.a.p.h.d_2.a(this, e, view);
    }

    @Override
    public void showResult(boolean success, BaseView2 view) {
        t1.a.p.h.d_2.a(success, view);
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void showData(Object value) {
        CharSequence json = (String) value;
        ArrayList<ItemStockResponse> items;

        // Null or empty text, and any exception while parsing, pass null rather than an empty
        // list, so the view has to handle both cases.
        if (json == null || json.length() == 0) {
            items = null;
        } else {
            try {
                r1.j.c.l gson = new r1.j.c.l();
                gson.j = true;
                Object off = gson.a().a((String) json, new ItemListType().b);;
                items = (ArrayList) off;
            } catch (Exception e) {
                items = null;
            }
        }

        view.showItems(items, requestHandler.param);
    }

}
