/*
 * Gson-mapped revenue row of a name and three boxed amounts; the constructor starts the amounts at
 * 0.0 rather than null and leaves the name null.
 */
package app.feedback.model;

import com.google.gson.annotations.SerializedName;

public final class RevenueItem {
    @SerializedName("ItemName")
    public String itemName;
    @SerializedName("RevenueAmount")
    public Double revenueAmount;
    @SerializedName("CostAmount")
    public Double costAmount;
    @SerializedName("ProfitAmount")
    public Double profitAmount;

    public RevenueItem() {
        this.itemName = null;
        this.revenueAmount = 0.0;
        this.costAmount = 0.0;
        this.profitAmount = 0.0;
    }
}
