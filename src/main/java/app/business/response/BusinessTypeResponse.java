package app.business.response;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

/**
 * One line of business (code and name); isTypeMain marks the company's main one.
 */
public final class BusinessTypeResponse extends JsonModel {
    @SerializedName("businessTypeCode")
    public String businessTypeCode;
    @SerializedName("businessType")
    public String businessType;
    @SerializedName("isTypeMain")
    public Boolean isTypeMain;

    public BusinessTypeResponse() {
        super(false, 1);
    }
}
