/*
 * Revenue report request that describes what to chart: organization, analysis and period types,
 * date span, inventory item and category filters, expense item, year comparison, root flag and
 * chart type. Most numeric and flag fields are primitives, so unset values are sent as 0 or false
 * rather than left out of the JSON. The report range is kept twice, as a transient DateRangeOption
 * and as reportRangeString. Only the string is serialized, and getReportRange rebuilds the enum
 * from it with the current quarter as fallback. All constructors end in the seventeen-argument
 * one.
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;
import app.model.enums.DateRangeOption;
import app.navigation.AppHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportRevenueBodyRequest extends BranchParam {

    /**
     * Unlike the profit and debt requests, AnalysType here is a plain int with no DueStatus
     * companion or enum setter.
     */
    @SerializedName("AnalysType")
    public int AnalysType;
    @SerializedName("CompareYear")
    public int CompareYear;
    @SerializedName("ExpenseItemID")
    public String ExpenseItemID;
    @SerializedName("FromDate")
    public String FromDate;
    @SerializedName("IsCompareYear")
    public boolean IsCompareYear;
    /**
     * A primitive int, so a request with no category selected still sends grade 0.
     */
    @SerializedName("InventoryItemCategoryGrade")
    public int InventoryItemCategoryGrade;
    @SerializedName("InventoryItemCategoryID")
    public String InventoryItemCategoryID;
    @SerializedName("InventoryItemCategoryName")
    public String InventoryItemCategoryName;
    @SerializedName("InventoryItemID")
    public String InventoryItemID;
    @SerializedName("InventoryItemName")
    public String InventoryItemName;
    @SerializedName("OrganizationUnitID")
    public String OrganizationUnitID;
    @SerializedName("PeriodType")
    public int PeriodType;
    /**
     * Transient, so Gson leaves it out, and getReportRange never reads it.
     */
    public transient DateRangeOption reportRange;
    @SerializedName("reportRangeString")
    public String reportRangeString;
    @SerializedName("ToDate")
    public String ToDate;
    /**
     * The keys for organizationName, isRoot and typeChart start in lower case and match their
     * field names, unlike the capitalized keys above.
     */
    @SerializedName("organizationName")
    public String organizationName;
    @SerializedName("isRoot")
    public boolean isRoot;
    @SerializedName("typeChart")
    public int typeChart;

    public final int getAnalysType() {
        return this.AnalysType;
    }

    public final int getCompareYear() {
        return this.CompareYear;
    }

    public final String getExpenseItemID() {
        return this.ExpenseItemID;
    }

    public final String getFromDate() {
        return this.FromDate;
    }

    public final int getInventoryItemCategoryGrade() {
        return this.InventoryItemCategoryGrade;
    }

    public final String getInventoryItemCategoryID() {
        return this.InventoryItemCategoryID;
    }

    public final String getInventoryItemCategoryName() {
        return this.InventoryItemCategoryName;
    }

    public final String getInventoryItemID() {
        return this.InventoryItemID;
    }

    public final String getInventoryItemName() {
        return this.InventoryItemName;
    }

    public final boolean getIsCompareYear() {
        return this.IsCompareYear;
    }

    public final String getOrganizationName() {
        return this.organizationName;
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
        // With a null string the result is the current quarter. A string that names no
        // DateRangeOption constant makes valueOf throw IllegalArgumentException.
        return DateRangeOption.valueOf(str == null ? currentQuarter.name() : str);
    }

    public final String getReportRangeString() {
        return this.reportRangeString;
    }

    public final String getToDate() {
        return this.ToDate;
    }

    public final int getTypeChart() {
        return this.typeChart;
    }

    public final boolean isRoot() {
        return this.isRoot;
    }

    public final void setAnalysType(int analysType) {
        this.AnalysType = analysType;
    }

    public final void setCompareYear(int compareYear) {
        this.CompareYear = compareYear;
    }

    public final void setExpenseItemID(String expenseItemID) {
        this.ExpenseItemID = expenseItemID;
    }

    public final void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public final void setInventoryItemCategoryGrade(int inventoryItemCategoryGrade) {
        this.InventoryItemCategoryGrade = inventoryItemCategoryGrade;
    }

    public final void setInventoryItemCategoryID(String inventoryItemCategoryID) {
        this.InventoryItemCategoryID = inventoryItemCategoryID;
    }

    public final void setInventoryItemCategoryName(String inventoryItemCategoryName) {
        this.InventoryItemCategoryName = inventoryItemCategoryName;
    }

    public final void setInventoryItemID(String inventoryItemID) {
        this.InventoryItemID = inventoryItemID;
    }

    public final void setInventoryItemName(String inventoryItemName) {
        this.InventoryItemName = inventoryItemName;
    }

    public final void setIsCompareYear(boolean isCompareYear) {
        this.IsCompareYear = isCompareYear;
    }

    public final void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public final void setOrganizationUnitID(String organizationUnitID) {
        this.OrganizationUnitID = organizationUnitID;
    }

    public final void setPeriodType(int periodType) {
        this.PeriodType = periodType;
    }

    /**
     * Writes the enum and its name together, so a later getReportRange returns the same constant.
     * Passing null clears the string and brings back the quarter fallback.
     */
    public final void setReportRange(DateRangeOption dateRangeOption) {
        this.reportRange = dateRangeOption;
        this.reportRangeString = dateRangeOption != null ? dateRangeOption.name() : null;
    }

    /**
     * Changes only the serialized string and leaves the transient field untouched. getReportRange
     * reads the string, so it reflects this value.
     */
    public final void setReportRangeString(String reportRangeString) {
        this.reportRangeString = reportRangeString;
    }

    public final void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public final void setToDate(String toDate) {
        this.ToDate = toDate;
    }

    public final void setTypeChart(int typeChart) {
        this.typeChart = typeChart;
    }

    /**
     * Parameter order differs from field order, and the mask bits follow the parameter order:
     * organizationUnitID is bit 1, analysType 2, periodType 4, fromDate 8, and so on up to
     * typeChart at bit 65536.
     */
    public ReportRevenueBodyRequest(String organizationUnitID, int analysType, int periodType, String fromDate, String toDate, String inventoryItemCategoryID, String inventoryItemID, int inventoryItemCategoryGrade, boolean isCompareYear, int compareYear, String organizationName, String inventoryItemCategoryName, String inventoryItemName, String expenseItemID, String reportRangeString, boolean isRoot, int typeChart) {
        // Builds the BranchParam part with five nulls and 31, the same call every request in this
        // package makes.
        super(null, null, null, null, null, 31, null);
        this.OrganizationUnitID = organizationUnitID;
        this.AnalysType = analysType;
        this.PeriodType = periodType;
        this.FromDate = fromDate;
        this.ToDate = toDate;
        this.InventoryItemCategoryID = inventoryItemCategoryID;
        this.InventoryItemID = inventoryItemID;
        this.InventoryItemCategoryGrade = inventoryItemCategoryGrade;
        this.IsCompareYear = isCompareYear;
        this.CompareYear = compareYear;
        this.organizationName = organizationName;
        this.InventoryItemCategoryName = inventoryItemCategoryName;
        this.InventoryItemName = inventoryItemName;
        this.ExpenseItemID = expenseItemID;
        this.reportRangeString = reportRangeString;
        this.isRoot = isRoot;
        this.typeChart = typeChart;
    }

    /**
     * Mask 131071 is 2^17 − 1, with all seventeen bits set. Every String becomes null and every
     * int and boolean becomes 0 or false, the same values the explicit arguments already carry.
     */
    public ReportRevenueBodyRequest() {
        this(null, 0, 0, null, null, null, null, 0, false, 0, null, null, null, null, null, false, 0, 131071, null);
    }

    // Default-argument constructor: each bit set in mask selects the default value
    public ReportRevenueBodyRequest(String organizationUnitID, int analysType, int periodType, String fromDate, String toDate, String inventoryItemCategoryID, String inventoryItemID, int inventoryItemCategoryGrade, boolean isCompareYear, int compareYear, String organizationName, String inventoryItemCategoryName, String inventoryItemName, String expenseItemID, String reportRangeString, boolean isRoot, int typeChart, int mask, DefaultConstructorMarker marker) {
        // isRoot uses bit 32768. For example, mask 32770 zeroes analysType (bit 2) and forces
        // isRoot to false while keeping every other argument.
        this((mask & 1) != 0 ? null : organizationUnitID, (mask & 2) != 0 ? 0 : analysType, (mask & 4) != 0 ? 0 : periodType, (mask & 8) != 0 ? null : fromDate, (mask & 16) != 0 ? null : toDate, (mask & 32) != 0 ? null : inventoryItemCategoryID, (mask & 64) != 0 ? null : inventoryItemID, (mask & 128) != 0 ? 0 : inventoryItemCategoryGrade, (mask & 256) != 0 ? false : isCompareYear, (mask & 512) != 0 ? 0 : compareYear, (mask & 1024) != 0 ? null : organizationName, (mask & 2048) != 0 ? null : inventoryItemCategoryName, (mask & 4096) != 0 ? null : inventoryItemName, (mask & 8192) != 0 ? null : expenseItemID, (mask & 16384) != 0 ? null : reportRangeString, (32768 & mask) != 0 ? false : isRoot, (mask & 65536) != 0 ? 0 : typeChart);
    }
}
