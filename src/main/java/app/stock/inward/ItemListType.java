package app.stock.inward;

import java.util.ArrayList;

import app.dto.response.ItemStockResponse;

/**
 * Type token used to deserialize a list of stock items.
 */
public final class ItemListType extends r1.j.c.f0.a<ArrayList<ItemStockResponse>> {
}
