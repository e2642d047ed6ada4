/*
 * Turns the raw response of a detail request into an InvoiceContactList and hands it to the
 * DetailListener given at construction. Loading, message and error-code callbacks do nothing,
 * while failures and results are passed on to ViewExtensions with the view. showData always ends
 * in exactly one bindResponse call, with null standing for an absent, empty or unparsable body.
 */
package app.debt.research.detail;

import app.auth.session.BaseView2;
import app.dto.response.InvoiceContactList;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

import t1.a.p.h.ViewExtensions;

public final class DetailJsonCallback implements DataCallback {

    public final DetailListener listener;

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showFailure(Throwable e, BaseView2 view) {
        ViewExtensions.handleFailure(this, e, view);
    }

    @Override
    public void showErrorCode(int code) {
    }

    @Override
    public void showResult(boolean success, BaseView2 view) {
        ViewExtensions.handleResult(success, view);
    }

    @Override
    public void showData(Object data) {
        // data must be a String or null; any other object fails this cast with ClassCastException
        // before the listener is called.
        String json = (String) data;
        DetailListener listener = this.listener;
        InvoiceContactList response = null;
        Object parsed = null;
        if (json != null) {
            boolean isEmpty = json.length() == 0;
            if (!isEmpty) {
                // A parse error is swallowed and leaves parsed null, so the listener gets null
                // rather than an exception.
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.j = true;
                    parsed = gsonBuilder.create().fromJson(json, new DetailType().getType());
                } catch (Exception ignored) {
                }
            }

            response = (InvoiceContactList) parsed;
        }

        listener.bindResponse(response);
    }

    public DetailJsonCallback(DetailListener listener) {
        this.listener = listener;
    }
}
