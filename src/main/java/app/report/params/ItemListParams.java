package app.report.params;

import app.report.dto.CostItem;

import java.util.ArrayList;

public final class ItemListParams {
    public ArrayList<CostItem> items;
    /**
     * The ReportTab code of the tab the items belong to.
     */
    public int tab;

    public ItemListParams(ArrayList<CostItem> items, int tab) {
        this.items = items;
        this.tab = tab;
    }
}
