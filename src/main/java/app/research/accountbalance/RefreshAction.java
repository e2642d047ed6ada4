package app.research.accountbalance;

import v1.Unit;
import v1.n.b.Function0;
import v1.n.c.Lambda;

/**
 * No-argument callback that reloads the account list of its fragment.
 */
public final class RefreshAction extends Lambda implements Function0<Unit> {
    public final AccountBalanceFragment owner;

    public RefreshAction(AccountBalanceFragment accountBalanceFragment) {
        super(0);
        this.owner = accountBalanceFragment;
    }

    @Override
    public Object invoke() {
        AccountBalanceFragment.loadAccounts(this.owner);
        return Unit.INSTANCE;
    }
}
