/*
 * Gson type token for an ArrayList of InventoryCategory, used by InventoryFilterCallback.
 */
package app.ui.inventory;

import app.report.dto.InventoryCategory;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InventoryFilterType extends TypeToken<ArrayList<InventoryCategory>> {
}
