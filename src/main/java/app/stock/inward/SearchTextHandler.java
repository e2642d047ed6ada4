/*
 * Applies text chosen elsewhere to the fragment's search box and reloads: the text is set without
 * firing the box's watcher, the edit field loses focus, and the fragment resets and reloads its
 * list.
 */
package app.stock.inward;

import vn.com.cyretro.smemobile.customview.searchview.SearchView;

import app.common.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchTextHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final ZalnoZoFragment owner;

    public SearchTextHandler(ZalnoZoFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(String text) {
        ((SearchView) owner.findCachedView(ViewIds.svSearch)).setTextNoWatcher(text);
        ((SearchView) owner.findCachedView(ViewIds.svSearch)).getEditText().editText.clearFocus();

        owner.resetAndReload();
        return Unit.INSTANCE;
    }

}
