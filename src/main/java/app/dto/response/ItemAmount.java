/*
 * Holds a named amount read from the JSON keys ItemName and Amount; both stay null until set or
 * parsed.
 */
package app.dto.response;

import app.model.base.JsonModel;
import com.google.gson.annotations.SerializedName;

public final class ItemAmount extends JsonModel {
    @SerializedName("ItemName")
    public String itemName = null;

    @SerializedName("Amount")
    public Double amount = null;

    public ItemAmount() {
        super(false, 1);
    }
}
