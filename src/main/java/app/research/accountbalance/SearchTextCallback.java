package app.research.accountbalance;

import app.common.ViewIds;

import v1.Unit;
import v1.n.b.Function1;
import v1.n.c.Lambda;

import vn.com.cyretro.smemobile.customview.searchview.SearchView;

/**
 * Puts the given text into the search box, drops its focus, then reloads the list once.
 */
public final class SearchTextCallback extends Lambda implements Function1<String, Unit> {
    public final AccountBalanceFragment owner;

    public SearchTextCallback(AccountBalanceFragment accountBalanceFragment) {
        super(1);
        this.owner = accountBalanceFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        ((SearchView) this.owner.getChildView(ViewIds.svSearch)).setTextNoWatcher(str);
        ((SearchView) this.owner.getChildView(ViewIds.svSearch)).getEditText().getEditText().clearFocus();
        // The reload comes last so it runs with the text already in the search box.
        AccountBalanceFragment.loadAccounts(this.owner);
        return Unit.INSTANCE;
    }
}
