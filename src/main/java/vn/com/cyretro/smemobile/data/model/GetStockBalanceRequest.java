/*
 * A Gson request body that adds the report fields to the paging fields of PagingParam. The
 * constructor fills only the three fields that pick the report. The item, expiry and warehouse
 * fields stay null until their setters or public fields are assigned. By default Gson leaves null
 * fields out of the JSON. Each value can be set either through the public field or through its
 * setter, and both reach the same field.
 */
package vn.com.cyretro.smemobile.data.model;

import com.google.gson.annotations.SerializedName;

import vn.com.cyretro.smemobile.data.params.PagingParam;

/**
 * Body of the stock-by-expiry-date report: items out of date (type 0) or expiring within diffDate
 * days (type 1), counted up to toDate, for one branch and optionally one warehouse; the per-item
 * detail adds the item and its expiry date.
 */
public final class GetStockBalanceRequest extends PagingParam {
    /**
     * The JSON names are capitalised as the server expects them; renaming a Java field keeps the
     * JSON unchanged because the annotation fixes the name.
     */
    @SerializedName("Type")
    public Integer type;
    @SerializedName("DiffDate")
    public Integer diffDate;
    @SerializedName("ToDate")
    public String toDate;
    @SerializedName("InventoryItemID")
    public String inventoryItemID;
    @SerializedName("ExpiryDate")
    public String expiryDate;
    /**
     * Left null, this field is omitted from the JSON by Gson's default settings, so the server
     * receives no warehouse filter.
     */
    @SerializedName("StockID")
    public String stockID;
    @SerializedName("StockName")
    public String stockName;

    /**
     * Calls PagingParam's no-argument constructor implicitly, so the paging values come from that
     * constructor until they are set. inventoryItemID, expiryDate, stockID and stockName start
     * null.
     */
    public GetStockBalanceRequest(Integer type, Integer diffDate, String toDate) {
        this.type = type;
        this.diffDate = diffDate;
        this.toDate = toDate;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final Integer getDiffDate() {
        return this.diffDate;
    }

    public final void setDiffDate(Integer diffDate) {
        this.diffDate = diffDate;
    }

    public final String getToDate() {
        return this.toDate;
    }

    public final void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public final String getInventoryItemID() {
        return this.inventoryItemID;
    }

    public final void setInventoryItemID(String inventoryItemID) {
        this.inventoryItemID = inventoryItemID;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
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
