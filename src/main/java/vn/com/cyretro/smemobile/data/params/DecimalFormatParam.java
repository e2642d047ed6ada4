/*
 * Request body carrying one option identifier, which Gson serializes under the key "OptionID". The
 * no-argument constructor goes through the mask constructor, so a bare instance asks for
 * "QuantityDecimalDigits".
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DecimalFormatParam extends BranchParam {

    @SerializedName("OptionID")
    public String OptionID;

    public final String getOptionID() {
        return OptionID;
    }

    public final void setOptionID(String optionID) {
        this.OptionID = optionID;
    }

    /**
     * Mask 1 sets the only bit, so optionID becomes "QuantityDecimalDigits" rather than null.
     */
    public DecimalFormatParam() {
        this(null, 1, null);
    }

    public DecimalFormatParam(String optionID) {
        super(null, null, null, null, null, 31, null);
        this.OptionID = optionID;
    }

    // Default-argument constructor: each bit set in mask selects the default value
    public DecimalFormatParam(String optionID, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "QuantityDecimalDigits" : optionID);
    }
}
