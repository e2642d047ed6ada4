/*
 * Gson type token for an ArrayList of InventoryItem, used by InventoryListCallback.
 */
package app.ui.inventory;

import app.feedback.model.InventoryItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InventoryListType extends TypeToken<ArrayList<InventoryItem>> {
}
