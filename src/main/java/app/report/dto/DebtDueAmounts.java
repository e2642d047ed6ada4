/*
 * Gson-mapped pair of debt totals, in-due and overdue, both defaulting to zero.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

public final class DebtDueAmounts {
    @SerializedName("DebtInDueAmount")
    public double inDueAmount = 0.0;
    @SerializedName("DebtOverDueAmount")
    public double overDueAmount = 0.0;
}
