/*
 * Request step that receives an AccountView, asks the controller's repository for the account
 * balance of the stored ResearchParam, and subscribes AccountLoadCallback to deliver the result to
 * that view. The Disposable returned by the subscription is not kept, so this action holds no
 * handle for cancelling an earlier request.
 */
package app.accountbalance;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class LoadAccountsAction extends Lambda<Unit> implements Function1<AccountView, Unit> {
    public final AccountController controller;
    public final ResearchParam researchParam;

    public LoadAccountsAction(AccountController accountController, ResearchParam researchParam) {
        super(1);
        this.controller = accountController;
        this.researchParam = researchParam;
    }

    @Override
    public Unit invoke(AccountView accountView) {
        if (accountView != null) {
            // A new callback is created on each call, so each result goes to the view of that
            // call.
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, accountView, this.controller.repository.getAccountBalance(this.researchParam), new AccountLoadCallback(accountView), false, 8);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
