/*
 * Request body naming a report and a reference record, which Gson serializes as "ReportID" and
 * "RefID". Both other constructors end in the two-argument one, which also builds the BranchParam
 * part from null arguments.
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FinancialReportBodyRequest extends BranchParam {

    @SerializedName("RefID")
    public String RefID;
    @SerializedName("ReportID")
    public String ReportID;

    public final String getRefID() {
        return this.RefID;
    }

    public final String getReportID() {
        return this.ReportID;
    }

    public final void setRefID(String refID) {
        this.RefID = refID;
    }

    public final void setReportID(String reportID) {
        this.ReportID = reportID;
    }

    /**
     * Arguments go report first, then reference, the reverse of the getter order. Two swapped
     * strings at a call site still compile.
     */
    public FinancialReportBodyRequest(String reportID, String refID) {
        super(null, null, null, null, null, 31, null);
        this.ReportID = reportID;
        this.RefID = refID;
    }

    /**
     * Mask 3 sets bits 1 and 2, so both identifiers stay null.
     */
    public FinancialReportBodyRequest() {
        this(null, null, 3, null);
    }

    // Default-argument constructor: each bit set in mask selects the default value
    public FinancialReportBodyRequest(String reportID, String refID, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reportID, (mask & 2) != 0 ? null : refID);
    }
}
