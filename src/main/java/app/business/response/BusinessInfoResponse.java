/*
 * Plain Gson data object: each public field takes the JSON key named in its SerializedName.
 * PrefData reads a list of these back from the history preference with a Gson that serializes
 * nulls.
 */
package app.business.response;

import java.util.List;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

/**
 * A business found by tax code: registration, owner, contact and line of business. Looked-up
 * businesses are kept in the history list as these objects.
 */
public final class BusinessInfoResponse extends JsonModel {
    @SerializedName("taxCode")
    public String taxCode;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("address")
    public String address;
    @SerializedName("owner")
    public String owner;
    @SerializedName("ownerPhoneNumber")
    public String ownerPhoneNumber;
    @SerializedName("contactName")
    public String contactName;
    @SerializedName("contactPhoneNumber")
    public String contactPhoneNumber;
    @SerializedName("activeStatus")
    public String activeStatus;
    @SerializedName("businessType")
    public String businessType;
    @SerializedName("businessTypeCode")
    public String businessTypeCode;
    /**
     * Null, not an empty list, when the key is absent, because Gson leaves missing fields at their
     * default.
     */
    @SerializedName("businessTypeSemiCodes")
    public List<String> businessTypeSemiCodes;
    /**
     * The annotation value, not the field name, must match the JSON key. Changing it stops saved
     * history and responses from filling this field.
     */
    @SerializedName("registedDate")
    public String registedDate;
    @SerializedName("modifiedDate")
    public String modifiedDate;
    @SerializedName("vatMethod")
    public String vatMethod;

    public BusinessInfoResponse() {
        super(false, 1);
    }
}
