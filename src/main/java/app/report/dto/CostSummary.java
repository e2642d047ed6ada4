/*
 * Groups a name with its cost items; the item list starts empty.
 */
package app.report.dto;

import java.util.ArrayList;

public final class CostSummary {
    public String name;
    public ArrayList<CostItem> costItems;

    public CostSummary() {
        this.costItems = new ArrayList<>();
    }
}
