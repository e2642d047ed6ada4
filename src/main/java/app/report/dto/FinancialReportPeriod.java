/*
 * Models one accounting period with reference id, year, period number, name, date range strings
 * and a selection flag, mapped to JSON by the serialized names. The masked constructor resolves
 * defaults and delegates to the seven-argument constructor. equals, hashCode and toString all
 * cover the same seven fields, and equals and hashCode agree, so periods can be compared or used
 * as set and map keys. Because isSelected takes part in equality, toggling selection changes both
 * equals and the hash. Mutating a period after it is used as a key would therefore make it
 * unfindable.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

import app.model.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class FinancialReportPeriod extends ListItem {

    @SerializedName("RefID")
    public String refId;

    @SerializedName("Year")
    public int year;

    @SerializedName("Period")
    public int period;

    @SerializedName("PeriodName")
    public String periodName;

    @SerializedName("FromDate")
    public String fromDate;

    @SerializedName("ToDate")
    public String toDate;

    @SerializedName("selected")
    public boolean isSelected;

    /**
     * Mask 127 sets all seven bits: null strings, zero numbers, not selected.
     */
    public FinancialReportPeriod() {
        this(null, 0, 0, null, null, null, false, 127);
    }

    public FinancialReportPeriod(String refId, int year, int period, String periodName, String fromDate, String toDate, boolean isSelected) {
        super(0, 1);
        this.refId = refId;
        this.year = year;
        this.period = period;
        this.periodName = periodName;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.isSelected = isSelected;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FinancialReportPeriod(String refId, int year, int period, String periodName, String fromDate, String toDate, boolean isSelected, int mask) {
        // The toDate test is written inverted but has the same effect: bit 32 set yields null.
        this((mask & 1) != 0 ? null : refId, (mask & 2) != 0 ? 0 : year, (mask & 4) != 0 ? 0 : period,
                (mask & 8) != 0 ? null : periodName, (mask & 16) != 0 ? null : fromDate,
                (mask & 32) == 0 ? toDate : null, (mask & 64) != 0 ? false : isSelected);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity short-circuits to true; a null or different-class argument fails the instanceof
        // check and returns false.
        if (this != obj) {
            if (obj instanceof FinancialReportPeriod) {
                FinancialReportPeriod financialReportPeriod = (FinancialReportPeriod) obj;
                // Strings are compared null-safely, so two periods with null names are still
                // equal.
                if (Intrinsics.areEqual((Object) this.refId, (Object) financialReportPeriod.refId) && this.year == financialReportPeriod.year && this.period == financialReportPeriod.period && Intrinsics.areEqual((Object) this.periodName, (Object) financialReportPeriod.periodName) && Intrinsics.areEqual((Object) this.fromDate, (Object) financialReportPeriod.fromDate) && Intrinsics.areEqual((Object) this.toDate, (Object) financialReportPeriod.toDate) && this.isSelected == financialReportPeriod.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String refIdValue = this.refId;
        // Each field is folded in with the multiplier 31 and nulls count as 0. Example: year 1,
        // period 2, all else null or false gives ((1·31)+2)·31 = 1023, then three more ·31 steps
        // give 30476193.
        int withPeriod = (((((refIdValue != null ? refIdValue.hashCode() : 0) * 31) + this.year) * 31) + this.period) * 31;
        String periodNameValue = this.periodName;
        int withPeriodName = (withPeriod + (periodNameValue != null ? periodNameValue.hashCode() : 0)) * 31;
        String fromDateValue = this.fromDate;
        int withFromDate = (withPeriodName + (fromDateValue != null ? fromDateValue.hashCode() : 0)) * 31;
        String toDateValue = this.toDate;
        int withToDate = (withFromDate + (toDateValue != null ? toDateValue.hashCode() : 0)) * 31;
        boolean selected = this.isSelected;
        // A selected period adds 1, so it hashes one higher than the same period unselected.
        int selectedHash = selected ? 1 : 0;
        return withToDate + selectedHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // The label printed differs from the class name; the output is for reading only and is not
        // parsed.
        StringBuilder sb = new StringBuilder("FinancialReportPeriodEntity(RefID=");
        sb.append(this.refId);
        sb.append(", Year=");
        sb.append(this.year);
        sb.append(", Period=");
        sb.append(this.period);
        sb.append(", PeriodName=");
        sb.append(this.periodName);
        sb.append(", FromDate=");
        sb.append(this.fromDate);
        sb.append(", ToDate=");
        sb.append(this.toDate);
        sb.append(", selected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
}
