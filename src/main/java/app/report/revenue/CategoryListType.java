/*
 * Empty final subclass that binds ArrayList of ReportItem as the type argument of a.
 */
package app.report.revenue;

import app.report.dto.ReportItem;

import java.util.ArrayList;

import r1.j.c.f0.a;

public final class CategoryListType extends a<ArrayList<ReportItem>> {
}
