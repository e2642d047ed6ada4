/*
 * Empty subclass of a fixing ArrayList<FinancialReportPeriod>; FinancialReportCallback.showData
 * passes its b field when parsing.
 */
package app.report.revenue;

import app.report.dto.FinancialReportPeriod;

import java.util.ArrayList;

import r1.j.c.f0.a;

public final class ReportItemListTypeToken extends a<ArrayList<FinancialReportPeriod>> {
}
