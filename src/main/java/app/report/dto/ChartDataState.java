/*
 * Carries the chart list together with a loading flag, so a caller can tell "still fetching" apart
 * from "fetched but empty". Both fields map to JSON as "list" and "isLoading".
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ChartDataState {
    @SerializedName("list")

    public ArrayList<ChartData> items;
    @SerializedName("isLoading")

    public boolean isLoading;

    public ChartDataState() {
        // A fresh state starts as loading with a null list, not an empty one.
        this.isLoading = true;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ChartDataState(ArrayList<ChartData> list, boolean loading, int mask) {
        list = (mask & 1) != 0 ? null : list;
        // Bit 2 forces loading to true, matching the no-argument constructor.
        loading = (mask & 2) != 0 ? true : loading;
        this.items = list;
        this.isLoading = loading;
    }

    public ArrayList<ChartData> getItems() {
        return items;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
