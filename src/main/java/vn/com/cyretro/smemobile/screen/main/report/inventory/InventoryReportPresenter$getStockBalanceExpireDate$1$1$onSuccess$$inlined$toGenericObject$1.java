package vn.com.cyretro.smemobile.screen.main.report.inventory;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.ItemStockResponse;

/**
 * Keeps ArrayList<ItemStockResponse> as a runtime type so Gson can deserialize each element as an
 * ItemStockResponse.
 */
public final class InventoryReportPresenter$getStockBalanceExpireDate$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<ItemStockResponse>> {
}
