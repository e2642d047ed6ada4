/*
 * Carries ArrayList<ItemStockResponse>; ItemListLoadCallback reads its b when converting
 * minimum-stock text.
 */
package app.inventory.child;

import java.util.ArrayList;

import app.dto.response.ItemStockResponse;

public final class MinimumStockTypeToken extends r1.j.c.f0.a<ArrayList<ItemStockResponse>> {
}
