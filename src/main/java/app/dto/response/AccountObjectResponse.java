/*
 * Holds one account-object record read from JSON by Gson: identity and code strings, address and
 * tax code, six nullable receipt and payment amounts, and a list of ContactInfo entries, each
 * bound to its JSON key by @SerializedName. The no-argument constructor leaves every field null,
 * so Gson fills only the keys present and absent keys stay null. equals, hashCode and toString all
 * cover the same fourteen fields in the same order, so equal responses get equal hash codes as
 * long as ContactInfo keeps its own equals and hashCode consistent.
 */
package app.dto.response;

import java.util.ArrayList;

import app.model.base.JsonModel;

import app.report.dto.ContactInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AccountObjectResponse extends JsonModel {

    @SerializedName("Address")
    public String address;

    @SerializedName("CompanyTaxCode")
    public String companyTaxCode;

    @SerializedName("ContactTitle")
    public String contactTitle;

    /**
     * Amounts are boxed Double, so a missing key or JSON null gives null rather than 0.0, and
     * unboxing such a field into a double throws NullPointerException.
     */
    @SerializedName("AdvancesPaymentAmount")
    public Double advancesPaymentAmount;

    @SerializedName("OtherReceiptAmount")
    public Double otherReceiptAmount;

    @SerializedName("PaymentAmount")
    public Double paymentAmount;

    @SerializedName("OrganizationUnitName")
    public String organizationUnitName;

    @SerializedName("AdvancesReceiptAmount")
    public Double advancesReceiptAmount;

    @SerializedName("OtherPaymentAmount")
    public Double otherPaymentAmount;

    @SerializedName("ReceiptAmount")
    public Double receiptAmount;

    @SerializedName("AccountObjectCode")
    public String accountObjectCode;

    @SerializedName("AccountObjectID")
    public String accountObjectId;

    @SerializedName("AccountObjectName")
    public String accountObjectName;

    /**
     * Null when the key is absent or JSON null; an empty JSON array gives an empty list instead.
     */
    @SerializedName("ListContactInfo")
    public ArrayList<ContactInfo> listContactInfo;

    public AccountObjectResponse() {
        super(false, 1);
        this.accountObjectId = null;
        this.accountObjectCode = null;
        this.accountObjectName = null;
        this.address = null;
        this.companyTaxCode = null;
        this.contactTitle = null;
        this.organizationUnitName = null;
        this.receiptAmount = null;
        this.advancesReceiptAmount = null;
        this.otherReceiptAmount = null;
        this.paymentAmount = null;
        this.advancesPaymentAmount = null;
        this.otherPaymentAmount = null;
        this.listContactInfo = null;
    }

    /**
     * Returns true for the same reference and false for any object that is not an
     * AccountObjectResponse. Otherwise it compares the fourteen fields pairwise with
     * Intrinsics.areEqual, which treats two nulls as equal and a null against a value as unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountObjectResponse) {
                AccountObjectResponse accountObjectResponse = (AccountObjectResponse) obj;
                // Amounts compare through Double.equals, so NaN matches NaN while 0.0 and -0.0
                // differ. listContactInfo compares through ArrayList.equals, which checks size and
                // then each element in order with ContactInfo's equals.
                if (Intrinsics.areEqual(this.accountObjectId, accountObjectResponse.accountObjectId) && Intrinsics.areEqual(this.accountObjectCode, accountObjectResponse.accountObjectCode) && Intrinsics.areEqual(this.accountObjectName, accountObjectResponse.accountObjectName) && Intrinsics.areEqual(this.address, accountObjectResponse.address) && Intrinsics.areEqual(this.companyTaxCode, accountObjectResponse.companyTaxCode) && Intrinsics.areEqual(this.contactTitle, accountObjectResponse.contactTitle) && Intrinsics.areEqual(this.organizationUnitName, accountObjectResponse.organizationUnitName) && Intrinsics.areEqual(this.receiptAmount, accountObjectResponse.receiptAmount) && Intrinsics.areEqual(this.advancesReceiptAmount, accountObjectResponse.advancesReceiptAmount) && Intrinsics.areEqual(this.otherReceiptAmount, accountObjectResponse.otherReceiptAmount) && Intrinsics.areEqual(this.paymentAmount, accountObjectResponse.paymentAmount) && Intrinsics.areEqual(this.advancesPaymentAmount, accountObjectResponse.advancesPaymentAmount) && Intrinsics.areEqual(this.otherPaymentAmount, accountObjectResponse.otherPaymentAmount) && Intrinsics.areEqual(this.listContactInfo, accountObjectResponse.listContactInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in equals' order with result = (result + h) * 31, where a null field adds 0
     * and the last field is added without a final multiply; int overflow simply wraps. Example:
     * with only accountObjectId set to a string whose hash is 2, the result is 2 * 31^13 wrapped
     * to int.
     */
    public int hashCode() {
        String accountObjectId = this.accountObjectId;
        // i keeps the list's hash and stays 0 when listContactInfo is null.
        int i = 0;
        int result = (accountObjectId != null ? accountObjectId.hashCode() : 0) * 31;
        String accountObjectCode = this.accountObjectCode;
        result = (result + (accountObjectCode != null ? accountObjectCode.hashCode() : 0)) * 31;
        String accountObjectName = this.accountObjectName;
        result = (result + (accountObjectName != null ? accountObjectName.hashCode() : 0)) * 31;
        String address = this.address;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        String companyTaxCode = this.companyTaxCode;
        result = (result + (companyTaxCode != null ? companyTaxCode.hashCode() : 0)) * 31;
        String contactTitle = this.contactTitle;
        result = (result + (contactTitle != null ? contactTitle.hashCode() : 0)) * 31;
        String organizationUnitName = this.organizationUnitName;
        result = (result + (organizationUnitName != null ? organizationUnitName.hashCode() : 0)) * 31;
        Double receiptAmount = this.receiptAmount;
        result = (result + (receiptAmount != null ? receiptAmount.hashCode() : 0)) * 31;
        Double advancesReceiptAmount = this.advancesReceiptAmount;
        result = (result + (advancesReceiptAmount != null ? advancesReceiptAmount.hashCode() : 0)) * 31;
        Double otherReceiptAmount = this.otherReceiptAmount;
        result = (result + (otherReceiptAmount != null ? otherReceiptAmount.hashCode() : 0)) * 31;
        Double paymentAmount = this.paymentAmount;
        result = (result + (paymentAmount != null ? paymentAmount.hashCode() : 0)) * 31;
        Double advancesPaymentAmount = this.advancesPaymentAmount;
        result = (result + (advancesPaymentAmount != null ? advancesPaymentAmount.hashCode() : 0)) * 31;
        Double otherPaymentAmount = this.otherPaymentAmount;
        result = (result + (otherPaymentAmount != null ? otherPaymentAmount.hashCode() : 0)) * 31;
        ArrayList<ContactInfo> listContactInfo = this.listContactInfo;
        if (listContactInfo != null) {
            i = listContactInfo.hashCode();
        }
        return result + i;
    }

    /**
     * Labels use the JSON key names rather than the Java field names, in equals' order rather than
     * declaration order, and null fields print as null. Example: a fresh instance starts
     * AccountObjectResponse(AccountObjectID=null, AccountObjectCode=null, ...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AccountObjectResponse(AccountObjectID=");
        sb.append(this.accountObjectId);
        sb.append(", AccountObjectCode=");
        sb.append(this.accountObjectCode);
        sb.append(", AccountObjectName=");
        sb.append(this.accountObjectName);
        sb.append(", Address=");
        sb.append(this.address);
        sb.append(", CompanyTaxCode=");
        sb.append(this.companyTaxCode);
        sb.append(", ContactTitle=");
        sb.append(this.contactTitle);
        sb.append(", OrganizationUnitName=");
        sb.append(this.organizationUnitName);
        sb.append(", ReceiptAmount=");
        sb.append(this.receiptAmount);
        sb.append(", AdvancesReceiptAmount=");
        sb.append(this.advancesReceiptAmount);
        sb.append(", OtherReceiptAmount=");
        sb.append(this.otherReceiptAmount);
        sb.append(", PaymentAmount=");
        sb.append(this.paymentAmount);
        sb.append(", AdvancesPaymentAmount=");
        sb.append(this.advancesPaymentAmount);
        sb.append(", OtherPaymentAmount=");
        sb.append(this.otherPaymentAmount);
        sb.append(", ListContactInfo=");
        // The list prints through ArrayList.toString as [a, b], using each ContactInfo's own
        // toString.
        sb.append(this.listContactInfo);
        sb.append(")");
        return sb.toString();
    }
}
