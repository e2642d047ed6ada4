/*
 * Paged search request for one report. Gson sends ReportID, sort, searchValue, skip and take under
 * the keys shown, and the last four are lower case, unlike in PagingParam. Every constructor ends
 * in the five-argument one. Only the mask path supplies paging defaults.
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FinancialReportParam extends BranchParam {

    @SerializedName("ReportID")
    public String ReportID;
    @SerializedName("searchValue")
    public String searchValue;
    /**
     * skip and take are boxed Integers, so they stay null unless a caller or the mask defaults
     * fill them. The five-argument constructor supplies no numbers of its own.
     */
    @SerializedName("skip")
    public Integer skip;
    @SerializedName("sort")
    public String sort;
    @SerializedName("take")
    public Integer take;

    public final String getReportID() {
        return this.ReportID;
    }

    public final String getSearchValue() {
        return this.searchValue;
    }

    public final Integer getSkip() {
        return this.skip;
    }

    public final String getSort() {
        return this.sort;
    }

    public final Integer getTake() {
        return this.take;
    }

    public final void setReportID(String reportID) {
        this.ReportID = reportID;
    }

    public final void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public final void setSkip(Integer skip) {
        this.skip = skip;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }

    public final void setTake(Integer take) {
        this.take = take;
    }

    public FinancialReportParam(String reportID, String sort, String searchValue, Integer skip, Integer take) {
        super(null, null, null, null, null, 31, null);
        this.ReportID = reportID;
        this.sort = sort;
        this.searchValue = searchValue;
        this.skip = skip;
        this.take = take;
    }

    /**
     * Mask 31 sets all five bits. The identifier, sort and search text stay null, while skip
     * becomes 0 and take becomes 20.
     */
    public FinancialReportParam() {
        this(null, null, null, null, null, 31, null);
    }

    // Default-argument constructor: each bit set in mask selects the default value
    public FinancialReportParam(String reportID, String sort, String searchValue, Integer skip, Integer take, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reportID, (mask & 2) != 0 ? null : sort, (mask & 4) != 0 ? null : searchValue, (mask & 8) != 0 ? Integer.valueOf(0) : skip, (mask & 16) != 0 ? Integer.valueOf(20) : take);
    }
}
