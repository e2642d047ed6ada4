/*
 * Type token for an ArrayList of CostItem, used when parsing unit result lists.
 */
package app.report.revenue.inventory;

import app.report.dto.CostItem;

import java.util.ArrayList;

public final class RevenueUnitListType extends r1.j.c.f0.a<ArrayList<CostItem>> {
}
