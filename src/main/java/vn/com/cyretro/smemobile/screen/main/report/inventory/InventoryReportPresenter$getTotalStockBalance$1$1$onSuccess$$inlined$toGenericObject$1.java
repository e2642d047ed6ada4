package vn.com.cyretro.smemobile.screen.main.report.inventory;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import reportmodels.InWardStock;

/**
 * Keeps ArrayList<InWardStock> as a runtime type so Gson can deserialize each element as an
 * InWardStock.
 */
public final class InventoryReportPresenter$getTotalStockBalance$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<InWardStock>> {
}
