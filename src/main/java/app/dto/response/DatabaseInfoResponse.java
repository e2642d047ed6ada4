/*
 * Holds one accounting database entry with its version, sync time, accounting settings, dates,
 * counts and the owning company's details, under the JSON keys the server uses. The class has no
 * logic; dates and the sync time stay unparsed strings.
 */
package app.dto.response;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

/**
 * One accounting database the user may open, with the company it belongs to. Every field is
 * boxed, so a value the server leaves out stays null.
 */
public final class DatabaseInfoResponse extends JsonModel {
    @SerializedName("DatabaseID")
    public String databaseID;
    @SerializedName("DatabaseName")
    public String databaseName;
    /**
     * A Long rather than a Double, so a version number keeps whole-number precision.
     */
    @SerializedName("VersionNumber")
    public Long versionNumber;
    @SerializedName("LastSyncTime")
    public String lastSyncTime;
    /**
     * Null means the server sent no value, which differs from false; unboxing it unchecked would
     * throw.
     */
    @SerializedName("ClearingDebtDetailByInvoiceCustomer")
    public Boolean clearingDebtDetailByInvoiceCustomer;
    @SerializedName("ClearingDebtDetailByInvoiceVendor")
    public Boolean clearingDebtDetailByInvoiceVendor;
    @SerializedName("AccountingSystemName")
    public String accountingSystemName;
    @SerializedName("OutwardPriceMethodName")
    public String outwardPriceMethodName;
    @SerializedName("TaxMethodName")
    public String taxMethodName;
    @SerializedName("StartedDate")
    public String startedDate;
    @SerializedName("ClosedDate")
    public String closedDate;
    /**
     * Counts such as this one are Doubles, so a whole count arrives as, for example, 12.0 and
     * needs converting before use as an integer.
     */
    @SerializedName("VoucherQuantity")
    public Double voucherQuantity;
    @SerializedName("CompanyName")
    public String companyName;
    @SerializedName("CompanyTaxCode")
    public String companyTaxCode;
    @SerializedName("CompanyAddress")
    public String companyAddress;
    @SerializedName("Website")
    public String website;
    @SerializedName("CompanyType")
    public String companyType;
    @SerializedName("CompanyArea")
    public String companyArea;
    @SerializedName("SalesChannel")
    public String salesChannel;
    @SerializedName("QuantityOfBranch")
    public Double quantityOfBranch;
    @SerializedName("QuantityOfEmployee")
    public Double quantityOfEmployee;
    @SerializedName("QuantityOfSale")
    public Double quantityOfSale;
    @SerializedName("QuantityOfVoucher")
    public Double quantityOfVoucher;
    @SerializedName("QuantityOfCustomer")
    public Double quantityOfCustomer;

    /**
     * Gson calls this no-argument constructor, so every object it reads gets the same super
     * arguments.
     */
    public DatabaseInfoResponse() {
        super(false, 1);
    }
}
