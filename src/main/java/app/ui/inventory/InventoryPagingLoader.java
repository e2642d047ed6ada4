/*
 * Runs against an InventoryView to fetch one page of inventory. It passes the stored paging
 * request to the presenter's repository and subscribes an InventoryListCallback, which delivers
 * the parsed items to that view's showInventory.
 */
package app.ui.inventory;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.model.InventoryPagingBodyRequest;

public final class InventoryPagingLoader extends Lambda<Unit> implements Function1<InventoryView, Unit> {
    /**
     * Paging body captured at construction. Later changes to the caller's paging state do not
     * affect a request already built from it.
     */
    public final InventoryPagingBodyRequest request;
    public final InventoryPresenter presenter;

    public InventoryPagingLoader(InventoryPresenter inventoryPresenter, InventoryPagingBodyRequest inventoryPagingBodyRequest) {
        super(1);
        presenter = inventoryPresenter;
        request = inventoryPagingBodyRequest;
    }

    @Override
    public Unit invoke(InventoryView inventoryView) {
        RequestManager.subscribeDefaults(
                RequestManager.INSTANCE,
                inventoryView,
                presenter.repository.getInventoryPaging(request),
                new InventoryListCallback(inventoryView),
                false, 8);
        return Unit.INSTANCE;
    }
}
