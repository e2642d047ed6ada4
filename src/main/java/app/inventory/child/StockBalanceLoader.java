/*
 * Deferred stock-balance load: given a view, it subscribes the presenter repository's
 * stock-balance request through RequestManager, pairing it with a new StockBalanceLoadCallback
 * that delivers the list to that same view. The presenter and request are fixed at construction,
 * so each call repeats one query.
 */
package app.inventory.child;

import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;
import app.auth.session.RequestManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StockBalanceLoader extends Lambda<Unit> implements Function1<ItemListCallback, Unit> {

    @Override public Unit invoke(ItemListCallback obj) {
        ItemListCallback itemListCallback = (ItemListCallback)obj;
        RequestManager.subscribeDefaults(RequestManager.INSTANCE, itemListCallback, fragment.repository.getStockBalance(request), new StockBalanceLoadCallback(itemListCallback), false, 8);
        return Unit.INSTANCE;
    }
    public StockBalanceLoader(ResearchPresenter fragment, GetStockBalanceRequest stockBalanceRequest) {
        super(1);
        this.fragment = fragment;
        this.request = stockBalanceRequest;
    }

    public final ResearchPresenter fragment;
    public final GetStockBalanceRequest request;
}
