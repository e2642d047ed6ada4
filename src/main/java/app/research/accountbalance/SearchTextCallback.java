/*
 * Applies a search string chosen elsewhere to the account balance screen. It writes the text into
 * the search view without firing its watcher, removes focus from the edit field and then reloads
 * the accounts.
 */
package app.research.accountbalance;

import app.common.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.customview.searchview.SearchView;

public final class SearchTextCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final AccountBalanceFragment owner;

    public SearchTextCallback(AccountBalanceFragment accountBalanceFragment) {
        super(1);
        this.owner = accountBalanceFragment;
    }

    @Override
    public Unit invoke(String obj) {
        String str = (String) obj;
        ((SearchView) this.owner.findCachedView(ViewIds.svSearch)).setTextNoWatcher(str);
        ((SearchView) this.owner.findCachedView(ViewIds.svSearch)).getEditText().editText.clearFocus();
        AccountBalanceFragment.loadAccounts(this.owner);
        return Unit.INSTANCE;
    }
}
