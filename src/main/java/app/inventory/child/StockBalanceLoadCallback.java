/*
 * Request callback for the stock-balance load: it turns the text response into an item list and
 * hands it to the ItemListCallback it wraps. Result and failure signals go to shared helpers,
 * while loading and error-code signals are ignored.
 */
package app.inventory.child;

import java.util.ArrayList;

import app.auth.session.BaseView2;
import app.dto.response.ItemStockResponse;
import t1.a.p.h.ViewExtensions;
import app.ui.contract.DataCallback;

public final class StockBalanceLoadCallback implements DataCallback {

    @Override public void showResult(boolean bl, BaseView2 requestView) {
            t1.a.p.h.d_2.a(bl, requestView);
    }

    @Override public void showLoading() {
    }
    @Override public void showFailure(Throwable throwable, BaseView2 requestView) {
            t1.a.p.h.d_2.a(this, throwable, requestView);
    }
    @Override public void showErrorCode(int n) {
    }

    /**
     * A message means no items, so the view gets an empty list instead of null.
     */
    @Override public void showMessage(String string) {
        this.callback.onItemsLoaded(new ArrayList<ItemStockResponse>());
    }
    @Override
    public void hideLoading() {

    }

    @Override public void showData(Object response) {
        // Null or empty text, or text that fails to convert, reaches the view as null; any other
        // text is converted with the type carried by StockBalanceTypeToken.
        boolean bl;
        String data = (String) response;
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
