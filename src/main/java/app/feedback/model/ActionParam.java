/*
 * Gson-mapped model that holds an integer action under "action" and a text value under "value",
 * built through JsonModel's two-argument constructor.
 */
package app.feedback.model;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

public final class ActionParam extends JsonModel {

    @SerializedName("action")
    public Integer action;
    @SerializedName("value")
    public String value;

    @Override
    public int hashCode() {
        throw null;
    }

    protected ActionParam() {
        super(false, 0);
    }
}
