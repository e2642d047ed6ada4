/*
 * Gson-mapped report line: an optional amount, a grade number, bold and simplify flags, a display
 * name and a code ID. Each field has a getter, and only the name has a setter.
 */
package app.report.dto;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

public final class ReportItem extends JsonModel {
    /**
     * The amount is boxed, so an absent value stays null, and getAmount returns it unchanged;
     * check for null before unboxing.
     */
    @SerializedName("Amount")
    public Double amount = null;
    @SerializedName("Grade")
    public int grade = 0;
    @SerializedName("IsBold")
    public boolean isBold = false;
    @SerializedName("IsSimplyfy")
    public boolean isSimplyfy = false;
    @SerializedName("ItemName")
    public String itemName = null;
    @SerializedName("MISACodeID")
    public String misaCodeId = null;

    public ReportItem() {
        super(false, 1);
    }

    public final void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public final Double getAmount() {
        return amount;
    }

    public final int getGrade() {
        return grade;
    }

    public final boolean isBold() {
        return isBold;
    }

    public final boolean isSimplyfy() {
        return isSimplyfy;
    }

    public final String getItemName() {
        return itemName;
    }

    public final String getMisaCodeID() {
        return misaCodeId;
    }
}
