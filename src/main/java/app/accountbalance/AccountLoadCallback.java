/*
 * Receives the account-balance response and hands the view a list of JournalItem rows. showData
 * parses the JSON string with the parser built by GsonBuilder. Null text, empty text or a parse
 * error leave the list null. showMessage sends an empty list instead, and failures and results are
 * forwarded to d_2.a with the view.
 */
package app.accountbalance;

import app.auth.session.BaseView2;
import app.dto.response.JournalItem;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLoadCallback implements DataCallback {
    public final AccountView view;

    public AccountLoadCallback(AccountView accountView) {
        this.view = accountView;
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
        // The response is cast to String, so a response that is not a string throws
        // ClassCastException here.
        String json = (String) response;
        AccountView accountView = this.view;
        Object result = null;
        // Parsing runs only for non-empty text; otherwise result stays null and showAccounts
        // receives null, not an empty list.
        if (!(json == null || json.length() == 0)) {
            try {
                // Any exception from building or parsing is swallowed, so malformed JSON also
                // reaches the view as null.
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                result = builder.a().fromJson(json, new AccountListType().b);
            } catch (Exception ignored) {
            }
        }
        accountView.showAccounts((ArrayList) result);
    }

    @Override
    public void showFailure(Throwable error, BaseView2 baseView2) {
        if (error != null) {
            t1.a.p.h.d_2.a(this, error, baseView2);
        } else {
            // Kotlin's null check throws NullPointerException naming parameter e before any
            // handling.
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void showMessage(String message) {
        // The message text is ignored; the view is cleared with an empty list.
        this.view.showAccounts(new ArrayList());
    }

    @Override
    public void showResult(boolean success, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(success, baseView2);
    }
}
