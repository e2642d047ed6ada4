/*
 * View contract that receives the loaded stock item list, which may arrive empty or null.
 */
package app.inventory.child;

import java.util.ArrayList;

import app.auth.session.BaseView;
import app.dto.response.ItemStockResponse;

public interface ItemListCallback extends BaseView {
    void onItemsLoaded(ArrayList<ItemStockResponse> items);
}
