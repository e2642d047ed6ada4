/*
 * Adds a report month and year to the branch request fields for a salary query, as nullable
 * Integers serialized under ReportMonth and ReportYear.
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SalaryParam extends BranchParam {
    @SerializedName("ReportMonth")
    public Integer ReportMonth;
    @SerializedName("ReportYear")
    public Integer ReportYear;

    public SalaryParam() {
        // Mask 3 sets both bits, so this equals SalaryParam(null, null) and leaves month and year
        // unset until the setters are called.
        this(null, null, 3, null);
    }

    public SalaryParam(final Integer ReportMonth, final Integer ReportYear) {
        // The branch fields get the same fixed arguments on every call; only month and year vary.
        super(null, null, null, null, null, 31, null);
        this.ReportMonth = ReportMonth;
        this.ReportYear = ReportYear;
    }

    // Arguments whose bit is set in mask take their default value.
    public SalaryParam(final Integer ReportMonth, final Integer ReportYear, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : ReportMonth, (mask & 2) != 0 ? null : ReportYear);
    }

    public final Integer getReportMonth() {
        return this.ReportMonth;
    }

    public final Integer getReportYear() {
        return this.ReportYear;
    }

    public final void setReportMonth(final Integer reportMonth) {
        this.ReportMonth = reportMonth;
    }

    public final void setReportYear(final Integer reportYear) {
        this.ReportYear = reportYear;
    }
}
