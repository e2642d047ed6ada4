/*
 * Captures the generic type ArrayList of ItemStockResponse so ItemListLoader can pass it to Gson's
 * fromJson.
 */
package app.zalnozo.detail;

import app.dto.response.ItemStockResponse;

import r1.j.c.f0.TypeToken;

import java.util.ArrayList;

public final class ItemListType extends TypeToken<ArrayList<ItemStockResponse>> {
}
