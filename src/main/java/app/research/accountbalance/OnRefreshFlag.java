package app.research.accountbalance;

import v1.Unit;
import v1.n.b.Function1;
import v1.n.c.Lambda;

/**
 * The boolean is read but does not change anything; every call refreshes the account list.
 */
public final class OnRefreshFlag extends Lambda implements Function1<Boolean, Unit> {
    public final AccountBalanceFragment owner;

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AccountBalanceFragment.refreshAccounts(this.owner);
        return Unit.INSTANCE;
    }

    public OnRefreshFlag(AccountBalanceFragment accountBalanceFragment) {
        super(1);
        this.owner = accountBalanceFragment;
    }
}
