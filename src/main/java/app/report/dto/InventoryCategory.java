/*
 * One inventory category record as Gson reads it: id, name, grade and selection flag, each boxed
 * so that keys missing from the JSON stay null.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

import app.model.base.JsonModel;

public final class InventoryCategory extends JsonModel {

    @SerializedName("InventoryCategoryID")
    public String inventoryCategoryId = null;

    @SerializedName("InventoryCategoryName")
    public String inventoryCategoryName = null;

    @SerializedName("Grade")
    public Integer grade = null;

    @SerializedName("selected")
    public Boolean selected = null;

    public InventoryCategory() {
        // Passes fixed arguments to the JsonModel constructor; the fields keep their null defaults
        // until Gson fills them.
        super(false, 1);
    }
}
