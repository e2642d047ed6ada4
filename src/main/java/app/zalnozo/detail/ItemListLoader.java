/*
 * Receives the results of one data request and turns them into a list for an ItemsCallback. A JSON
 * string is parsed leniently with Gson into ItemStockResponse rows; a null, empty or unparsable
 * payload is delivered as null. A message is delivered as an empty list, so the receiver can tell
 * these outcomes apart. The loading hooks and error code do nothing.
 */
package app.zalnozo.detail;

import app.auth.session.BaseView2;
import app.dto.response.ItemStockResponse;
import app.ui.contract.DataCallback;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public final class ItemListLoader implements DataCallback {
    public final ItemsCallback callback;

    public ItemListLoader(ItemsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showErrorCode(int code) {
    }

    @Override
    public void showFailure(Throwable e, BaseView2 view) {
        t1.a.p.h.d_2.a(this, e, view);
    }

    @Override
    public void showMessage(String message) {
        callback.onItemsLoaded(new ArrayList<ItemStockResponse>());
    }

    @Override
    public void showResult(boolean isSuccess, BaseView2 view) {
        t1.a.p.h.d_2.a(isSuccess, view);
    }

    @Override
    public void showData(Object data) {
        // The cast requires the payload to be a String; any other type throws ClassCastException
        // before parsing.
        String json = (String) data;
        ItemsCallback callback = this.callback;
        ArrayList<ItemStockResponse> result = null;
        if (json != null && json.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                // Lenient mode lets Gson accept loosely formed JSON such as unquoted names instead
                // of rejecting it.
                builder.setLenient();
                result = builder.create().fromJson(json, new ItemListType().getType());
            } catch (Exception ignored) {
                // unparsable payload is reported as a null list
            }
        }
        callback.onItemsLoaded(result);
    }

    @Override
    public void hideLoading() {
    }
}
