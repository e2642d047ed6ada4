package vn.com.cyretro.smemobile.data.model;

import com.google.gson.annotations.SerializedName;

import vn.com.cyretro.smemobile.data.params.PagingParam;

/**
 * One page of inventory items, searched by text and limited to one inventory category (null for
 * all).
 */
public final class InventoryPagingBodyRequest extends PagingParam {
    @SerializedName("InventoryItemCategoryID")
    public String inventoryItemCategoryID;

    public InventoryPagingBodyRequest(String sort, Integer skip, Integer take, String searchValue, String inventoryItemCategoryID) {
        super(sort, skip, take, searchValue);
        this.inventoryItemCategoryID = inventoryItemCategoryID;
    }
}
