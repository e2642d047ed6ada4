/*
 * Mutable holder of a title and a list of numbered money items, starting with an empty title and
 * an empty list.
 */
package app.report.dto;

import java.util.ArrayList;

public final class ItemListHolder {
    public String title = "";
    public ArrayList<NumberedMoneyItem> items = new ArrayList<>();

    public final void setItems(ArrayList<NumberedMoneyItem> items) {
        // Stores the caller's list reference itself, so later changes to that list show here.
        this.items = items;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final ArrayList<NumberedMoneyItem> getItems() {
        return items;
    }
}
