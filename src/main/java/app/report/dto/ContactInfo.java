/*
 * Gson-mapped contact record of type, value and owner strings; each stays null when its key is
 * absent from the JSON.
 */
package app.report.dto;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

public final class ContactInfo extends JsonModel {
    @SerializedName("ContactType")
    public String contactType = null;
    @SerializedName("ContactValue")
    public String contactValue = null;
    @SerializedName("Owner")
    public String owner = null;

    public ContactInfo() {
        super(false, 1);
    }
}
