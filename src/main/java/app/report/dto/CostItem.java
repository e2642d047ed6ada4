/*
 * One cost line with name, id and amount, filled by Gson from the "ItemName", "ItemID" and
 * "Amount" keys.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

import app.model.list.ListItem;

public final class CostItem extends ListItem {

    @SerializedName("ItemName")
    public String itemName = null;

    @SerializedName("ItemID")
    public String itemId = null;

    /**
     * A primitive, so a missing JSON amount reads as 0.0 rather than null.
     */
    @SerializedName("Amount")
    public double amount = 0.0d;


    public CostItem() {
        super(0, 1);
    }
}
