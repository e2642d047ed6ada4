/*
 * Starts an account load for a view. It asks the presenter's repository for accounts that match
 * the research parameters. It then subscribes through RequestManager with an AccountLoadCallback
 * that reports back to the same view. The action keeps its parameters so the callback can hand
 * them over together with the results.
 */
package app.research.accountbalance;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class LoadAccountsAction extends Lambda<Unit> implements Function1<AccountBalanceView, Unit> {
    public final AccountBalancePresenter presenter;
    public final ResearchParam param;

    public LoadAccountsAction(AccountBalancePresenter accountBalancePresenter, ResearchParam researchParam) {
        super(1);
        this.presenter = accountBalancePresenter;
        this.param = researchParam;
    }

    @Override
    public Unit invoke(AccountBalanceView obj) {
        AccountBalanceView accountBalanceView = (AccountBalanceView) obj;
        // A null view fails Kotlin's non-null parameter check, which throws instead of starting a
        // request.
        if (accountBalanceView != null) {
            RequestManager requestManager = RequestManager.INSTANCE;
            // 8 is the default-argument mask
            RequestManager.subscribeDefaults(requestManager, accountBalanceView, this.presenter.repository.getAccounts(this.param), new AccountLoadCallback(this, accountBalanceView), false, 8);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
