/*
 * Takes the outcome of an account request started by LoadAccountsAction and passes it on to the
 * account balance view. On data, the response string is parsed as a JSON array of JournalItem and
 * sent on with the action's research parameters. A null, empty or unparsable string gives a null
 * list. A message instead of data gives an empty list. The loading and error-code callbacks do
 * nothing, while result and failure handling go to ViewExtensions.
 */
package app.research.accountbalance;

import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import r1.j.c.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLoadCallback implements DataCallback {
    public final LoadAccountsAction loadAction;
    public final AccountBalanceView view;

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String str) {
        ArrayList arrayList = new ArrayList();
        this.view.showAccounts(arrayList, this.loadAction.param);
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        ViewExtensions.handleResult(z, baseView2);
    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView2) {
        // A null throwable fails Kotlin's non-null parameter check, which throws.
        if (th != null) {
            ViewExtensions.handleFailure(this, th, baseView2);
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void showData(Object obj) {
        ArrayList arrayList = null;
        String str = (String) obj;
        AccountBalanceView accountBalanceView = this.view;
        if (str != null) {
            Object parsed = null;
            // An empty string skips parsing, so parsed stays null.
            if (!(str.length() == 0)) {
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.j = true;
                    parsed = gsonBuilder.a().a(str, new AccountListTypeToken().b);
                } catch (Exception unused) {
                    // unparsable JSON leaves the list null
                }
            }
            // If parsing was skipped or failed, the cast yields null, so the view gets null rather
            // than an empty list.
            arrayList = (ArrayList) parsed;
        }
        accountBalanceView.showAccounts(arrayList, this.loadAction.param);
    }

    public AccountLoadCallback(LoadAccountsAction loadAccountsAction, AccountBalanceView accountBalanceView) {
        this.loadAction = loadAccountsAction;
        this.view = accountBalanceView;
    }
}
