package app.inventory.child;

import java.util.ArrayList;

import app.auth.session.RequestView;
import app.dto.response.ItemStockResponse;
import app.observers.ViewExtensions;
import app.ui.contract.DataCallback;

/**
 * Delivers the stock balance list to the callback: an empty list on failure, and null when the
 * body is empty or cannot be parsed.
 */
public final class StockBalanceLoadCallback implements DataCallback {

    @Override public void onLoading(boolean bl, RequestView requestView) {
            ViewExtensions.handleLoading(bl, requestView);
    }

    @Override public void onStart() {
    }
    @Override public void onError(Throwable throwable, RequestView requestView) {
            ViewExtensions.handleError(this, throwable, requestView);
    }
    @Override public void onProgress(int n) {
    }

    @Override public void onFailure(String string) {
        this.callback.onItemsLoaded(new ArrayList<ItemStockResponse>());
    }
    @Override
    public void onComplete() {

    }

    @Override public void onSuccess(Object response) {
        boolean bl;
        // The response must be a String. Any other type throws ClassCastException here, outside
        // the try.
        String data = (String) response;
        // A null or empty body skips parsing and is delivered as null, not as an empty list.
        bl = data ==null || data.length() == 0;
        Object items = null;
        if (!bl) {
            try {
                r1.j.c.l builder = new r1.j.c.l();
                builder.j = true;
                items = builder.a().a(data, new StockBalanceTypeToken().b);
            } catch (Exception e) {
                // unparsable data is passed on as a null list
            }
        }
        this.callback.onItemsLoaded((ArrayList) items);
    }

    public StockBalanceLoadCallback(ItemListCallback ItemListCallback) {
        this.callback = ItemListCallback;
    }

    public final ItemListCallback callback;
}
