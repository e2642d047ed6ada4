/*
 * Fixes the generic type ArrayList of CostItem; its b field is read when parsing item lists.
 */
package app.report.revenue.presenter.view;

import app.report.dto.CostItem;

import java.util.ArrayList;

import r1.j.c.f0.a;

public final class InventoryItemListType extends a<ArrayList<CostItem>> {
}
