package app.dto.response;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

/**
 * One open invoice of a customer or supplier: number, dates and what remains, was advanced or was
 * returned or discounted. Amounts are boxed, so absent values stay null.
 */
public final class InvoiceDebtResponse extends JsonModel {
    @SerializedName("InvNo")
    public String invNo;
    @SerializedName("InvDate")
    public String invDate;
    @SerializedName("DueDate")
    public String dueDate;
    @SerializedName("RemainAmount")
    public Double remainAmount;
    @SerializedName("AdvanceAmount")
    public Double advanceAmount;
    @SerializedName("ReturnDiscountAmount")
    public Double returnDiscountAmount;

    public InvoiceDebtResponse() {
        super(false, 1);
    }
}
