package vn.com.cyretro.smemobile.screen.dialogs.inventory;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.dto.InventoryCategory;

/**
 * Subclass that keeps the ArrayList<InventoryCategory> generic argument for Gson.
 */
public final class InventoryGroupPresenter$getAllInventoryCategory$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<InventoryCategory>> {
}
