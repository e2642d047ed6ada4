/*
 * List item carrying revenue detail chart entries and a type number, Gson-mapped from the
 * listRevenueDetail and type keys.
 */
package app.report.dto;

import java.util.ArrayList;

import app.model.list.ListItem;

import com.google.gson.annotations.SerializedName;

public final class RevenueDetailResponse extends ListItem {
    @SerializedName("listRevenueDetail")
    public ArrayList<ChartItemInfo> revenueDetails;
    @SerializedName("type")
    public int type;

    // Set bits in defaults replace the matching argument with its default value
    public RevenueDetailResponse(ArrayList<ChartItemInfo> revenueDetails, int type, int defaults) {
        super(0, 1);
        // Bit 1 nulls the list and bit 2 zeroes the type. The no-arg constructor passes mask 3, so
        // it starts with a null list, not an empty one.
        this.revenueDetails = (defaults & 1) != 0 ? null : revenueDetails;
        this.type = (defaults & 2) != 0 ? 0 : type;
    }

    public RevenueDetailResponse() {
        this(null, 0, 3);
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setRevenueDetails(ArrayList<ChartItemInfo> revenueDetails) {
        this.revenueDetails = revenueDetails;
    }
}
