/*
 * Puts a given string into the search field with setTextNoWatcher, clears the field's focus, then
 * reloads the vendor list.
 */
package app.debt.research2;

import app.common.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.customview.searchview.SearchView;

public final class SearchTextHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ProviderDebtFragment fragment;

    public SearchTextHandler(ProviderDebtFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String it) {
        ((SearchView) this.fragment.findCachedView(ViewIds.svSearch)).setTextNoWatcher(it);
        ((SearchView) this.fragment.findCachedView(ViewIds.svSearch)).getEditText().editText.clearFocus();
        // Runs after the text is set, so anything refreshList reads from the search view already
        // holds the new string.
        ProviderDebtFragment.refreshList(this.fragment);
        return Unit.INSTANCE;
    }
}
