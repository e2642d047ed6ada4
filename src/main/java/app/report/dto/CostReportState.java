/*
 * Holds the state of a cost report screen: a loading flag, three cost lists (by time, by cost, by
 * unit) and the index of the current tab. Gson maps each field to JSON by its serialized name.
 * Defaults are applied by the masked constructor, which the no-argument constructor calls with
 * every bit set.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CostReportState {

    @SerializedName("isLoading")
    public boolean isLoading;

    @SerializedName("costByTime")
    public ArrayList<CostItem> costByTime;

    @SerializedName("costByCost")
    public ArrayList<CostItem> costByCost;

    @SerializedName("costByUnit")
    public ArrayList<CostItem> costByUnit;

    /**
     * Zero-based here only by default; nothing in this class ties the tab value to a particular
     * list.
     */
    @SerializedName("currentTab")
    public int currentTab;

    // Each set bit in mask replaces the matching argument with its default value.
    public CostReportState(boolean loading, ArrayList byTime, ArrayList byCost, ArrayList byUnit, int tab, int mask) {
        // Bit 1 forces loading off, so unlike ChartDataState a default cost state does not start
        // as loading.
        loading = (mask & 1) != 0 ? false : loading;
        ArrayList resolvedByTime = (mask & 2) != 0 ? null : byTime;
        ArrayList resolvedByCost = (mask & 4) != 0 ? null : byCost;
        ArrayList resolvedByUnit = (mask & 8) != 0 ? null : byUnit;
        int resolvedTab = (mask & 16) != 0 ? 0 : tab;
        this.isLoading = loading;
        this.costByTime = resolvedByTime;
        this.costByCost = resolvedByCost;
        this.costByUnit = resolvedByUnit;
        this.currentTab = resolvedTab;
    }

    public CostReportState() {
        // Mask 31 sets all five bits: not loading, three null lists, tab 0.
        this(false, null, null, null, 0, 31);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public boolean getIsLoading() {
        return isLoading;
    }
}
