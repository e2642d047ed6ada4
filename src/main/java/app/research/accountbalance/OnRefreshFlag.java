/*
 * Callback that takes a boolean flag and asks the account balance fragment to refresh its accounts
 * through refreshAccounts.
 */
package app.research.accountbalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnRefreshFlag extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AccountBalanceFragment owner;

    @Override
    public Unit invoke(Boolean obj) {
        ((Boolean) obj).booleanValue();
        // A null flag would throw while being unboxed, before this refresh runs.
        AccountBalanceFragment.refreshAccounts(this.owner);
        return Unit.INSTANCE;
    }

    public OnRefreshFlag(AccountBalanceFragment accountBalanceFragment) {
        super(1);
        this.owner = accountBalanceFragment;
    }
}
