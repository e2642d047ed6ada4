package vn.com.cyretro.smemobile.screen.dialogs.inventory;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.feedback.model.InventoryItem;

/**
 * Subclass that keeps the ArrayList<InventoryItem> generic argument for Gson.
 */
public final class InventoryGroupPresenter$getAllInventory$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<InventoryItem>> {
}
