/*
 * Gson-mapped item that pairs an ID with a name, both null until set, built through JsonModel's
 * two-argument constructor.
 */
package app.feedback.model;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

public final class InventoryItem extends JsonModel {
    @SerializedName("InventoryItemID")
    public String inventoryItemId = null;
    @SerializedName("InventoryItemName")
    public String inventoryItemName = null;

    public InventoryItem() {
        super(false, 1);
    }
}
