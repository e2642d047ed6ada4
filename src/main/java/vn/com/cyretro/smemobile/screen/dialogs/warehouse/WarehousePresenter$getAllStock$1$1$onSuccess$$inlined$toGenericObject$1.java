package vn.com.cyretro.smemobile.screen.dialogs.warehouse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.dto.response.StockItem;

/**
 * Keeps a wildcard element type, List<? extends StockItem>, rather than a concrete ArrayList.
 */
public final class WarehousePresenter$getAllStock$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<List<? extends StockItem>> {
}
