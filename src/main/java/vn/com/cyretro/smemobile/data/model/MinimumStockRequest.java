package vn.com.cyretro.smemobile.data.model;

import com.google.gson.annotations.SerializedName;

import vn.com.cyretro.smemobile.data.params.PagingParam;

/**
 * Body of the least-stock report: items whose quantity is at or below their minimum stock plus
 * additionNumber (-1 means no margin), for one branch and optionally one warehouse.
 */
public final class MinimumStockRequest extends PagingParam {
    @SerializedName("InventoryItemID")
    public String inventoryItemID;
    @SerializedName("AdditionNumber")
    public Integer additionNumber;
    @SerializedName("StockID")
    public String stockID;
    @SerializedName("StockName")
    public String stockName;

    public final String getInventoryItemID() {
        return this.inventoryItemID;
    }

    public final void setInventoryItemID(String inventoryItemID) {
        this.inventoryItemID = inventoryItemID;
    }

    public final Integer getAdditionNumber() {
        return this.additionNumber;
    }

    public final void setAdditionNumber(Integer additionNumber) {
        this.additionNumber = additionNumber;
    }

    public final String getStockID() {
        return this.stockID;
    }

    public final void setStockID(String stockID) {
        this.stockID = stockID;
    }

    public final String getStockName() {
        return this.stockName;
    }

    public final void setStockName(String stockName) {
        this.stockName = stockName;
    }
}
