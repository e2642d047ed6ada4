/*
 * Gson-mapped set of seven report totals. Each total starts at 0.0, so a key absent from the JSON
 * leaves that total at zero rather than unset.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

public final class AmountSummary {
    @SerializedName("RevenueAmount")
    public double revenueAmount = 0.0;
    @SerializedName("CostAmount")
    public double costAmount = 0.0;
    @SerializedName("ProfitAmount")
    public double profitAmount = 0.0;
    @SerializedName("ReceivableAmount")
    public double receivableAmount = 0.0;
    @SerializedName("PayableAmount")
    public double payableAmount = 0.0;
    @SerializedName("CashAmount")
    public double cashAmount = 0.0;
    @SerializedName("DepositAmount")
    public double depositAmount = 0.0;
}
