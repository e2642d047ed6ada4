/*
 * Turns the customer-debt response into a list for CustomerView, and in every delivery pairs the
 * list with the ResearchParam of the action that made the request. showData parses the JSON text
 * with the parser built by GsonBuilder. Null text, empty text or a parse error all give a null
 * list. showMessage sends an empty list instead, and failures and results are forwarded to d_2.a
 * with the view.
 */
package app.lorrora;

import app.auth.session.BaseView2;
import app.dto.response.AccountObjectResponse;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LoadCustomersCallback implements DataCallback {
    public final LoadCustomersAction action;
    public final CustomerView view;

    public LoadCustomersCallback(LoadCustomersAction loadCustomersAction, CustomerView customerView) {
        this.action = loadCustomersAction;
        this.view = customerView;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorCode(int code) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showData(Object response) {
        String json = (String) response;
        CustomerView customerView = this.view;
        // The list stays null for null text, and result stays null for empty text, so the view
        // cannot tell these cases from a failed parse.
        ArrayList arrayList = null;
        Object result = null;
        if (json != null) {
            if (!(json.length() == 0)) {
                // Any exception from building or parsing is swallowed, leaving result null.
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.j = true;
                    result = builder.a().fromJson(json, new CustomerItemListType().b);
                } catch (Exception ignored) {
                }
            }
            arrayList = (ArrayList) result;
        }
        // The ResearchParam comes from the final field on the action, so it is the one the request
        // was made with.
        customerView.showCustomers(arrayList, this.action.researchParam);
    }

    @Override
    public void showFailure(Throwable error, BaseView2 baseView2) {
        if (error != null) {
            t1.a.p.h.d_2.a(this, error, baseView2);
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void showMessage(String message) {
        // The message text is not shown; the view gets an empty list, not null.
        this.view.showCustomers(new ArrayList<>(), this.action.researchParam);
    }

    @Override
    public void showResult(boolean success, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(success, baseView2);
    }
}
