/*
 * Carries the same account-object fields as AccountObjectResponse, thirteen of them, but without
 * the contact-info list, each mapped from its JSON key by Gson @SerializedName. Fields start null
 * in the no-argument constructor, so keys missing from the payload remain null after parsing.
 * equals, hashCode and toString walk the thirteen fields in one shared order, which keeps equal
 * instances hashing to the same value.
 */
package app.dto.response;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AccountObjectV2Response extends JsonModel {

    @SerializedName("Address")
    public String address;

    @SerializedName("CompanyTaxCode")
    public String companyTaxCode;

    @SerializedName("ContactTitle")
    public String contactTitle;

    /**
     * Each amount is a nullable Double: a JSON null or a missing key leaves null, so check before
     * doing arithmetic on it.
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

    /**
     * The id is kept as a string exactly as sent; nothing here parses or checks its format.
     */
    @SerializedName("AccountObjectID")
    public String accountObjectId;

    @SerializedName("AccountObjectName")
    public String accountObjectName;

    /**
     * Gson calls this no-argument constructor when it builds an instance, then writes each field
     * whose key appears in the JSON.
     */
    public AccountObjectV2Response() {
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
    }

    /**
     * Identity short-circuits to true, and only another AccountObjectV2Response can be equal, so
     * an AccountObjectResponse holding identical values is not. Fields compare with
     * Intrinsics.areEqual, a null-safe equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountObjectV2Response) {
                AccountObjectV2Response accountObjectResponse = (AccountObjectV2Response) obj;
                // Double values follow Double.equals: two NaN amounts are equal, but 0.0 and -0.0
                // are not.
                if (Intrinsics.areEqual(this.accountObjectId, accountObjectResponse.accountObjectId) && Intrinsics.areEqual(this.accountObjectCode, accountObjectResponse.accountObjectCode) && Intrinsics.areEqual(this.accountObjectName, accountObjectResponse.accountObjectName) && Intrinsics.areEqual(this.address, accountObjectResponse.address) && Intrinsics.areEqual(this.companyTaxCode, accountObjectResponse.companyTaxCode) && Intrinsics.areEqual(this.contactTitle, accountObjectResponse.contactTitle) && Intrinsics.areEqual(this.organizationUnitName, accountObjectResponse.organizationUnitName) && Intrinsics.areEqual(this.receiptAmount, accountObjectResponse.receiptAmount) && Intrinsics.areEqual(this.advancesReceiptAmount, accountObjectResponse.advancesReceiptAmount) && Intrinsics.areEqual(this.otherReceiptAmount, accountObjectResponse.otherReceiptAmount) && Intrinsics.areEqual(this.paymentAmount, accountObjectResponse.paymentAmount) && Intrinsics.areEqual(this.advancesPaymentAmount, accountObjectResponse.advancesPaymentAmount) && Intrinsics.areEqual(this.otherPaymentAmount, accountObjectResponse.otherPaymentAmount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier fold over equals' field order, with each null counting as 0.
     * Example: if every field is null the result is 0; if only otherPaymentAmount is set, the
     * result is just that Double's hash, since the last term is added without multiplying.
     */
    public int hashCode() {
        String accountObjectId = this.accountObjectId;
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
        if (otherPaymentAmount != null) {
            i = otherPaymentAmount.hashCode();
        }
        return result + i;
    }

    /**
     * Builds a one-line dump labelled with the JSON key names; amounts print through
     * Double.toString, for example 1500.0, and nulls print as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AccountObjectV2Response(AccountObjectID=");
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
        sb.append(")");
        return sb.toString();
    }
}
