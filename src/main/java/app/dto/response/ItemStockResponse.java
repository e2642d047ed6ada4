package app.dto.response;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

/**
 * One inventory item's stock, as the stock balance reports return it (by expiry date, by minimum
 * stock, totals and the inward-stock research). Amounts are boxed, so absent values stay null.
 */
public final class ItemStockResponse extends JsonModel {
    @SerializedName("InventoryItemID")
    public String itemID;
    @SerializedName("InventoryItemCode")
    public String itemCode;
    @SerializedName("InventoryItemName")
    public String itemName;
    @SerializedName("StockQuantity")
    public Double stockQuantity;
    @SerializedName("BalanceAmount")
    public Double balanceAmount;
    @SerializedName("MinimumStock")
    public Double minimumStock;
    @SerializedName("ExpiryDate")
    public String expiryDate;

    public ItemStockResponse() {
        super(false, 1);
    }

    public final String getItemID() {
        return this.itemID;
    }

    public final String getItemCode() {
        return this.itemCode;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final Double getStockQuantity() {
        return this.stockQuantity;
    }

    public final Double getBalanceAmount() {
        return this.balanceAmount;
    }

    public final Double getMinimumStock() {
        return this.minimumStock;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }
}
