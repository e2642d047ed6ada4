/*
 * Carries one licence of the company under the server's JSON keys, with every field, dates
 * included, as an unparsed string. LicenseItemClick hands an instance to the detail screen, and
 * LicenseAdapter shows its productName and licenseNo.
 */
package app.dto.response;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

/**
 * One licence of the company: number, dates, product, licensee and licence type.
 */
public final class LicenseResponse extends JsonModel {
    @SerializedName("LicenseNo")
    public String licenseNo;
    @SerializedName("ProvideDate")
    public String provideDate;
    @SerializedName("ExpiredDate")
    public String expiredDate;
    @SerializedName("ProductName")
    public String productName;
    @SerializedName("CompanyName")
    public String companyName;
    @SerializedName("CompanyAddress")
    public String companyAddress;
    @SerializedName("CompanyFax")
    public String companyFax;
    @SerializedName("CompanyEmail")
    public String companyEmail;
    @SerializedName("LicenseTypeName")
    public String licenseTypeName;
    /**
     * A single string, not a list.
     */
    @SerializedName("ListSubType")
    public String listSubType;
    @SerializedName("LogoImage")
    public String logoImage;

    /**
     * Gson calls this no-argument constructor for each licence it reads.
     */
    public LicenseResponse() {
        super(false, 1);
    }
}
