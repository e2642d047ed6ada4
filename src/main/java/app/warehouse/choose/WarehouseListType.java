/*
 * Empty subclass fixing List of StockItem as its generic argument; WarehouseResponseHandler passes
 * its b field when parsing.
 */
package app.warehouse.choose;

import app.dto.response.StockItem;

import java.util.List;

public final class WarehouseListType extends r1.j.c.f0.a<List<? extends StockItem>> {
}
