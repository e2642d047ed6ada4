/*
 * Empty subclass of a fixing ArrayList<CostItem>; RevenueReportCallback.showData passes its b
 * field when parsing.
 */
package app.report.revenue;

import app.report.dto.CostItem;

import java.util.ArrayList;

import r1.j.c.f0.a;

public final class RevenueItemListTypeToken extends a<ArrayList<CostItem>> {
}
