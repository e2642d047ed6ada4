/*
 * Binds ArrayList<RevenueItem> as the type argument; BranchRevenueCallback.showData reads its b.
 */
package app.report.revenue2;

import app.feedback.model.RevenueItem;

import java.util.ArrayList;

public final class BranchListTypeToken extends r1.j.c.f0.a<ArrayList<RevenueItem>> {
}
