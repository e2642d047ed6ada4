/*
 * Carries the filter for a paged research query, each field serialized by Gson under the name in
 * its SerializedName annotation. The full constructor stores the eight filter values as given and
 * passes fixed arguments to the PagingParam constructor. The masked constructor swaps in defaults
 * for arguments whose bits are set, then delegates to the full constructor. The no-argument
 * constructor takes that path with every bit set. After construction the fields stay public and
 * can be changed through the paired getters and setters.
 */
package vn.com.cyretro.smemobile.data.params;

import app.model.enums.StockAction;
import app.ui.util.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResearchParam extends PagingParam {
    @SerializedName("ToDate")
    public String ToDate;
    @SerializedName("InventoryItemID")
    public String InventoryItemID;
    @SerializedName("AccountID")
    public String AccountID;
    @SerializedName("AccountObjectID")
    public String AccountObjectID;
    @SerializedName("EmployeeID")
    public String EmployeeID;
    @SerializedName("StockID")
    public String StockID;
    @SerializedName("StockName")
    public String StockName;
    /**
     * Holds StockAction.SearchZalnoZo.code when built through the mask path with bit 0x80 set; the
     * full constructor keeps whatever int it gets, including 0.
     */
    @SerializedName("Kind")
    public int Kind;

    public ResearchParam(final String ToDate, final String InventoryItemID, final String AccountID, final String AccountObjectID, final String EmployeeID,
                         final String StockID, final String StockName, final int Kind) {
        // The superclass receives the same fixed arguments for every instance, whatever filter is
        // passed.
        super(null, null, null, null, 15, null);
        this.ToDate = ToDate;
        this.InventoryItemID = InventoryItemID;
        this.AccountID = AccountID;
        this.AccountObjectID = AccountObjectID;
        this.EmployeeID = EmployeeID;
        this.StockID = StockID;
        this.StockName = StockName;
        this.Kind = Kind;
    }

    // Arguments whose bit is set in mask take their default value.
    public ResearchParam(final String ToDate, final String InventoryItemID, final String AccountID, final String AccountObjectID, final String EmployeeID,
                         final String StockID, final String StockName, final int Kind, final int mask, final DefaultConstructorMarker marker) {
        // Bit 0x1 replaces ToDate with the current local time formatted as yyyy-MM-dd'T'HH:mm:ss,
        // read when the object is built and not when it is sent. For example, mask 0x61 sets bits
        // 0x1, 0x20 and 0x40, which gives the current time, an empty StockID and StockName, and
        // the caller's other five values unchanged. StockID and StockName default to the empty
        // string, while the other IDs default to null.
        this((mask & 0x1) != 0x0 ? DateUtils.formatDate(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss") : ToDate,
                (mask & 0x2) != 0x0 ? null : InventoryItemID,
                (mask & 0x4) != 0x0 ? null : AccountID,
                (mask & 0x8) != 0x0 ? null : AccountObjectID,
                (mask & 0x10) != 0x0 ? null : EmployeeID, (mask & 0x20) != 0x0 ? "" : StockID,
                (mask & 0x40) != 0x0 ? "" : StockName,
                (mask & 0x80) != 0x0 ? StockAction.SearchZalnoZo.code : Kind);
    }

    public ResearchParam() {
        // Mask 255 sets all eight bits, so every argument here is ignored. Kind becomes
        // StockAction.SearchZalnoZo.code, not 0.
        this(null, null, null, null, null, null, null, 0, 255, null);
    }

    public final String getAccountID() {
        return this.AccountID;
    }

    public final String getAccountObjectID() {
        return this.AccountObjectID;
    }

    public final String getEmployeeID() {
        return this.EmployeeID;
    }

    public final String getInventoryItemID() {
        return this.InventoryItemID;
    }

    public final int getKind() {
        return this.Kind;
    }

    public final String getStockID() {
        return this.StockID;
    }

    public final String getStockName() {
        return this.StockName;
    }

    public final String getToDate() {
        return this.ToDate;
    }

    public final void setAccountID(final String accountID) {
        this.AccountID = accountID;
    }

    public final void setAccountObjectID(final String accountObjectID) {
        this.AccountObjectID = accountObjectID;
    }

    public final void setEmployeeID(final String employeeID) {
        this.EmployeeID = employeeID;
    }

    public final void setInventoryItemID(final String inventoryItemID) {
        this.InventoryItemID = inventoryItemID;
    }

    public final void setKind(final int kind) {
        this.Kind = kind;
    }

    public final void setStockID(final String stockID) {
        this.StockID = stockID;
    }

    public final void setStockName(final String stockName) {
        this.StockName = stockName;
    }

    public final void setToDate(final String toDate) {
        this.ToDate = toDate;
    }
}
