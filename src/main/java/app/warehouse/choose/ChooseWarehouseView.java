/*
 * Callbacks the warehouse load delivers to the chooser dialog: the parsed stocks, or an empty
 * notice.
 */
package app.warehouse.choose;

import app.auth.session.BaseView;
import app.dto.response.StockItem;

import java.util.List;

public interface ChooseWarehouseView extends BaseView {
    void showWarehouses(List<StockItem> warehouses);
    void showEmpty();
}
