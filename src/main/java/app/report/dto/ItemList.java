/*
 * Pairs a list of bank account entries with a count; both may be null.
 */
package app.report.dto;

import java.util.ArrayList;

public final class ItemList {
    public ArrayList<BankAccountInfo> items;
    public Integer count;

    /**
     * Mask 3 sets both bits, so a default list has null items and a null count.
     */
    public ItemList() {
        this(null, null, 3);
    }

    // Each set bit in default_val_mask replaces the matching argument with null.
    public ItemList(ArrayList<BankAccountInfo> items, Integer count, int default_val_mask) {
        ArrayList<BankAccountInfo> resolvedItems = (default_val_mask & 1) != 0 ? null : items;
        Integer resolvedCount = (default_val_mask & 2) != 0 ? null : count;
        this.items = resolvedItems;
        this.count = resolvedCount;
    }
}
