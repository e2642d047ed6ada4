/*
 * Empty subclass of a whose generic supertype fixes the type argument as ArrayList<ReportItem>.
 */
package app.report.revenue;

import app.report.dto.ReportItem;

import java.util.ArrayList;

import r1.j.c.f0.a;

public final class InventoryItemListTypeToken extends a<ArrayList<ReportItem>> {
}
