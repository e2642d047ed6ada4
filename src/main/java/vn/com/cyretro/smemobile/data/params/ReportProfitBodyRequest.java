/*
 * Profit report request holding analysis type, period, date span, comparison year, organization
 * unit, branch name, root flag and report range. Two values are kept side by side in an enum and a
 * serialized form: DueStatus beside the integer AnalysType, and DateRangeOption beside
 * reportRangeString. Gson skips the transient enums and sends only the integer and the string. The
 * typed setters write both forms, and getReportRange rebuilds the enum from the string, falling
 * back to the current quarter.
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;
import app.model.enums.DateRangeOption;
import app.model.enums.DueStatus;
import app.navigation.AppHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportProfitBodyRequest extends BranchParam {

    @SerializedName("AnalysType")
    public Integer AnalysType;
    public transient DueStatus AnalysTypeEnum;
    @SerializedName("CompareYear")
    public Integer CompareYear;
    @SerializedName("FromDate")
    public String FromDate;
    @SerializedName("IsCompareYear")
    public Boolean IsCompareYear;
    @SerializedName("OrganizationUnitID")
    public String OrganizationUnitID;
    /**
     * A primitive int, so it is always present in the JSON. It defaults to 0, while the other
     * numeric fields here are nullable.
     */
    @SerializedName("PeriodType")
    public int PeriodType;
    public transient DateRangeOption reportRange;
    @SerializedName("reportRangeString")
    public String reportRangeString;
    @SerializedName("isRoot")
    public Boolean isRoot;
    /**
     * Sent under the key "branchName", not under its Java name.
     */
    @SerializedName("branchName")
    public String subBranchName;
    @SerializedName("ToDate")
    public String ToDate;

    public final Integer getAnalysType() {
        return this.AnalysType;
    }

    public final DueStatus getAnalysTypeEnum() {
        return this.AnalysTypeEnum;
    }

    public final Integer getCompareYear() {
        return this.CompareYear;
    }

    public final String getFromDate() {
        return this.FromDate;
    }

    public final Boolean getIsCompareYear() {
        return this.IsCompareYear;
    }

    public final String getOrganizationUnitID() {
        return this.OrganizationUnitID;
    }

    public final int getPeriodType() {
        return this.PeriodType;
    }

    // Uses the current quarter when no range string is stored
    public final DateRangeOption getReportRange() {
        DateRangeOption currentQuarter = AppHelper.INSTANCE.getCurrentQuarter();
        String str = this.reportRangeString;
        // valueOf throws IllegalArgumentException when the stored string names no DateRangeOption
        // constant. Strings written by setReportRange come from name(), so they always map back.
        return DateRangeOption.valueOf(str == null ? currentQuarter.name() : str);
    }

    public final String getReportRangeString() {
        return this.reportRangeString;
    }

    public final String getSubBranchName() {
        return this.subBranchName;
    }

    public final String getToDate() {
        return this.ToDate;
    }

    public final Boolean isRoot() {
        return this.isRoot;
    }

    public final void setAnalysType(Integer analysType) {
        this.AnalysType = analysType;
    }

    /**
     * Copies the enum's code into AnalysType, so passing null empties both fields.
     */
    public final void setAnalysTypeEnum(DueStatus nhacno) {
        this.AnalysTypeEnum = nhacno;
        this.AnalysType = nhacno != null ? Integer.valueOf(nhacno.code) : null;
    }

    public final void setCompareYear(Integer compareYear) {
        this.CompareYear = compareYear;
    }

    public final void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public final void setIsCompareYear(Boolean isCompareYear) {
        this.IsCompareYear = isCompareYear;
    }

    public final void setOrganizationUnitID(String organizationUnitID) {
        this.OrganizationUnitID = organizationUnitID;
    }

    public final void setPeriodType(int periodType) {
        this.PeriodType = periodType;
    }

    /**
     * For example, passing a constant X stores X and X.name(), and getReportRange then returns X
     * whatever the current quarter is.
     */
    public final void setReportRange(DateRangeOption dateRangeOption) {
        this.reportRange = dateRangeOption;
        this.reportRangeString = dateRangeOption != null ? dateRangeOption.name() : null;
    }

    /**
     * Updates only the string. The transient reportRange keeps its old value, but getReportRange
     * follows the new string.
     */
    public final void setReportRangeString(String reportRangeString) {
        this.reportRangeString = reportRangeString;
    }

    public final void setRoot(Boolean isRoot) {
        this.isRoot = isRoot;
    }

    public final void setSubBranchName(String subBranchName) {
        this.subBranchName = subBranchName;
    }

    public final void setToDate(String toDate) {
        this.ToDate = toDate;
    }

    /**
     * Ten values, in the order the mask bits count: bit 1 is analysType and bit 512 is
     * reportRangeString. periodType is bit 16 and compareYear is bit 128.
     */
    public ReportProfitBodyRequest(Integer analysType, String toDate, String fromDate, String subBranchName, int periodType, Boolean isCompareYear, String organizationUnitID, Integer compareYear, Boolean isRoot, String reportRangeString) {
        super(null, null, null, null, null, 31, null);
        this.AnalysType = analysType;
        this.ToDate = toDate;
        this.FromDate = fromDate;
        this.subBranchName = subBranchName;
        this.PeriodType = periodType;
        this.IsCompareYear = isCompareYear;
        this.OrganizationUnitID = organizationUnitID;
        this.CompareYear = compareYear;
        this.isRoot = isRoot;
        this.reportRangeString = reportRangeString;
    }

    /**
     * Mask 1023 sets all ten bits. Every reference field is null except CompareYear, which becomes
     * 0, and PeriodType is 0.
     */
    public ReportProfitBodyRequest() {
        this(null, null, null, null, 0, null, null, null, null, null, 1023, null);
    }

    // Default-argument constructor: each bit set in mask selects the default value
    public ReportProfitBodyRequest(Integer analysType, String toDate, String fromDate, String subBranchName, int periodType, Boolean isCompareYear, String organizationUnitID, Integer compareYear, Boolean isRoot, String reportRangeString, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : analysType, (mask & 2) != 0 ? null : toDate, (mask & 4) != 0 ? null : fromDate, (mask & 8) != 0 ? null : subBranchName, (mask & 16) != 0 ? 0 : periodType, (mask & 32) != 0 ? null : isCompareYear, (mask & 64) != 0 ? null : organizationUnitID, (mask & 128) != 0 ? Integer.valueOf(0) : compareYear, (mask & 256) != 0 ? null : isRoot, (mask & 512) != 0 ? null : reportRangeString);
    }
}
