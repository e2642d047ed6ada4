/*
 * Handles a search term for LorroRaFragment: it writes the text into the svSearch field through
 * the method that skips the field's text watcher, clears focus from the field's edit text, and
 * then reloads the list.
 */
package app.lorrora;

import app.common.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.customview.searchview.SearchView;

public final class SearchTextListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final LorroRaFragment fragment;

    public SearchTextListener(LorroRaFragment lorroRaFragment) {
        super(1);
        this.fragment = lorroRaFragment;
    }

    @Override
    public Unit invoke(String text) {
        ((SearchView) this.fragment.findCachedView(ViewIds.svSearch)).setTextNoWatcher(text);
        ((SearchView) this.fragment.findCachedView(ViewIds.svSearch)).getEditText().editText.clearFocus();
        // The reload runs last, after the field shows the term and has lost focus.
        LorroRaFragment.reloadData(this.fragment);
        return Unit.INSTANCE;
    }
}
