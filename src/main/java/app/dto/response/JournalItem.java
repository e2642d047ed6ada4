/*
 * Holds one journal line parsed by Gson: an item id and name with debit and credit amounts as
 * nullable Doubles, all null until set, so a missing amount must be checked before unboxing.
 */
package app.dto.response;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

public final class JournalItem extends JsonModel {

    @SerializedName("CreditAmount")
    public Double creditAmount;

    @SerializedName("DebitAmount")
    public Double debitAmount;

    @SerializedName("ItemID")
    public String itemId;

    @SerializedName("ItemName")
    public String itemName;

    public JournalItem() {
        super(false, 1);
        this.itemId = null;
        this.itemName = null;
        this.debitAmount = null;
        this.creditAmount = null;
    }
}
