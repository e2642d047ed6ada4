/*
 * Gson-mapped bank account list item. Every field starts null, and amount is a boxed Double, so a
 * missing amount stays null instead of becoming zero.
 */
package app.report.dto;

import app.model.list.ListItem;

import com.google.gson.annotations.SerializedName;

public final class BankAccountInfo extends ListItem {
    @SerializedName("BankAccountNumber")
    public String bankAccountNumber = null;
    @SerializedName("BankCode")
    public String bankCode = null;
    @SerializedName("Amount")
    public Double amount = null;

    public BankAccountInfo() {
        super(0, 1);
    }

    public Double getAmount() {
        return amount;
    }
}
