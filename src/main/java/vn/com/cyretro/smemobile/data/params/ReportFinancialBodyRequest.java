/*
 * Financial report request carrying a date span, a root flag and the chosen time range. The range
 * is kept twice: as a transient DateRangeOption and as its name in currentTimeTypeString, and Gson
 * serializes only the string. The getter rebuilds the enum from that string and falls back to the
 * current quarter from AppHelper.
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;
import app.model.enums.DateRangeOption;
import app.navigation.AppHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportFinancialBodyRequest extends BranchParam {

    /**
     * Gson skips this transient field, and the getter never reads it; it works from the string
     * instead.
     */
    public transient DateRangeOption currentTimeType;
    @SerializedName("currentTimeTypeString")
    public String currentTimeTypeString;
    @SerializedName("FromDate")
    public String FromDate;
    @SerializedName("isRoot")
    public Boolean isRoot;
    @SerializedName("ToDate")
    public String ToDate;

    // Uses the current quarter when no time type string is stored
    public final DateRangeOption getCurrentTimeType() {
        DateRangeOption currentQuarter = AppHelper.INSTANCE.getCurrentQuarter();
        String str = this.currentTimeTypeString;
        // valueOf needs an exact constant name, so a string that matches no DateRangeOption makes
        // this throw IllegalArgumentException. A value set with setCurrentTimeType(X) is stored as
        // X.name(), so this returns X again.
        return DateRangeOption.valueOf(str == null ? currentQuarter.name() : str);
    }

    public final String getCurrentTimeTypeString() {
        return this.currentTimeTypeString;
    }

    public final String getFromDate() {
        return this.FromDate;
    }

    public final String getToDate() {
        return this.ToDate;
    }

    public final Boolean isRoot() {
        return this.isRoot;
    }

    public final void setCurrentTimeType(DateRangeOption dateRangeOption) {
        this.currentTimeType = dateRangeOption;
        this.currentTimeTypeString = dateRangeOption != null ? dateRangeOption.name() : null;
    }

    /**
     * Writes only the string and leaves the transient enum field as it was. The getter still
     * follows the new value.
     */
    public final void setCurrentTimeTypeString(String currentTimeTypeString) {
        this.currentTimeTypeString = currentTimeTypeString;
    }

    public final void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public final void setRoot(Boolean isRoot) {
        this.isRoot = isRoot;
    }

    public final void setToDate(String toDate) {
        this.ToDate = toDate;
    }

    public ReportFinancialBodyRequest(String fromDate, String toDate, String currentTimeTypeString, Boolean isRoot) {
        super(null, null, null, null, null, 31, null);
        this.FromDate = fromDate;
        this.ToDate = toDate;
        this.currentTimeTypeString = currentTimeTypeString;
        this.isRoot = isRoot;
    }

    /**
     * Mask 15 sets all four bits: both dates and the time type stay null, and isRoot becomes false
     * rather than null.
     */
    public ReportFinancialBodyRequest() {
        this(null, null, null, null, 15, null);
    }

    // Default-argument constructor: each bit set in mask selects the default value
    public ReportFinancialBodyRequest(String fromDate, String toDate, String currentTimeTypeString, Boolean isRoot, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : fromDate, (mask & 2) != 0 ? null : toDate, (mask & 4) != 0 ? null : currentTimeTypeString, (mask & 8) != 0 ? Boolean.valueOf(false) : isRoot);
    }
}
