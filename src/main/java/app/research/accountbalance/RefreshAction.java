/*
 * Zero-argument callback that reloads the account list of the fragment it holds by calling
 * loadAccounts on it.
 */
package app.research.accountbalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final AccountBalanceFragment owner;

    public RefreshAction(AccountBalanceFragment accountBalanceFragment) {
        super(0);
        this.owner = accountBalanceFragment;
    }

    @Override
    public Unit invoke() {
        AccountBalanceFragment.loadAccounts(this.owner);
        return Unit.INSTANCE;
    }
}
