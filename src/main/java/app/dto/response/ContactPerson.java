/*
 * Holds one contact person parsed by Gson from the Title, FullName, Phone and Email keys; all four
 * start null and stay null when a key is absent, and no equality or text override is defined here.
 */
package app.dto.response;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

public final class ContactPerson extends JsonModel {

    @SerializedName("Email")
    public String email;

    @SerializedName("FullName")
    public String fullName;

    @SerializedName("Phone")
    public String phone;

    @SerializedName("Title")
    public String title;

    public ContactPerson() {
        super(false, 1);
        this.title = null;
        this.fullName = null;
        this.phone = null;
        this.email = null;
    }
}
