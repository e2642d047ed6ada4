/*
 * View contract for stock-row results; it receives an empty list after a message, or null for an
 * empty or unparsable payload.
 */
package app.zalnozo.detail;

import app.auth.session.BaseView;
import app.dto.response.ItemStockResponse;

import java.util.ArrayList;

public interface ItemsCallback extends BaseView {
    void onItemsLoaded(ArrayList<ItemStockResponse> result);
}
