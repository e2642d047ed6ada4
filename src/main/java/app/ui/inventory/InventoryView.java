/*
 * Screen contract for the inventory callbacks. Each method receives a parsed list, or null when
 * the response was empty or could not be parsed.
 */
package app.ui.inventory;

import app.auth.session.BaseView;
import app.feedback.model.InventoryItem;
import app.report.dto.InventoryCategory;

import java.util.ArrayList;

public interface InventoryView extends BaseView {
    void showFilters(ArrayList<InventoryCategory> data);
    void showInventory(ArrayList<InventoryItem> data);
}
