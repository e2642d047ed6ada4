package app.report.params;

import app.report.dto.CostItem;

import java.util.ArrayList;

public final class ItemListParams {
    public ArrayList<CostItem> items;
    /**
     * total is stored separately and is not checked against items.size().
     */
    public int total;

    public ItemListParams(ArrayList<CostItem> items, int total) {
        this.items = items;
        this.total = total;
    }
}
