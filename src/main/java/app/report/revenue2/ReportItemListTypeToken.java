/*
 * Binds ArrayList<CostItem> as the type argument; ItemRevenueCallback.showData reads its b.
 */
package app.report.revenue2;

import app.report.dto.CostItem;

import java.util.ArrayList;

public final class ReportItemListTypeToken extends r1.j.c.f0.a<ArrayList<CostItem>> {
}
