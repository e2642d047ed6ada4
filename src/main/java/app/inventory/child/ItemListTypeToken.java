/*
 * Carries ArrayList<ItemStockResponse> as its superclass type argument; the body adds nothing.
 */
package app.inventory.child;

import java.util.ArrayList;

import app.dto.response.ItemStockResponse;

public final class ItemListTypeToken extends r1.j.c.f0.a<ArrayList<ItemStockResponse>> {
}
