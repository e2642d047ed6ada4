package app.zalnozo.detail;

import app.dto.response.ItemStockResponse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps the generic element type so Gson builds ItemStockResponse objects rather than plain maps.
 */
public final class ItemListType extends TypeToken<ArrayList<ItemStockResponse>> {
}
