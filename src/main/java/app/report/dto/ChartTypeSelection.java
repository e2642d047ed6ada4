/*
 * Pairs the full list of chart type options with the subset chosen, both starting empty.
 */
package app.report.dto;

import java.util.ArrayList;

public final class ChartTypeSelection {
    public ArrayList<ChartTypeOption> items;
    public ArrayList<ChartTypeOption> selectedItems;

    public ChartTypeSelection() {
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();
    }
}
