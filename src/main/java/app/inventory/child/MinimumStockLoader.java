/*
 * Deferred minimum-stock load: given a view, it subscribes the presenter repository's
 * minimum-stock request through RequestManager, pairing it with a new ItemListLoadCallback that
 * feeds the result back to that same view. The presenter and request are fixed at construction, so
 * every call sends the same query.
 */
package app.inventory.child;

import vn.com.cyretro.smemobile.data.model.MinimumStockRequest;
import app.auth.session.RequestManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MinimumStockLoader extends Lambda<Unit> implements Function1<ItemListCallback, Unit> {

     @Override public Unit invoke(ItemListCallback obj) {
        ItemListCallback itemListCallback = (ItemListCallback) obj;

        RequestManager.subscribeDefaults(RequestManager.INSTANCE, itemListCallback, fragment.repository.getMinimumStock(request), new ItemListLoadCallback(itemListCallback), false, 8);
        return Unit.INSTANCE;
    }

    public MinimumStockLoader(ResearchPresenter fragment, MinimumStockRequest minimumStockRequest) {
        super(1);
        this.fragment = fragment;
        this.request = minimumStockRequest;
    }

    public final ResearchPresenter fragment;
    public final MinimumStockRequest request;
}
