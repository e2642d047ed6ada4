/*
 * Fixes the base type's argument to ArrayList of FinancialReportPeriod.
 */
package app.report.balancesheet.filter;

import app.report.dto.FinancialReportPeriod;

import java.util.ArrayList;

public final class PeriodListTypeToken extends r1.j.c.f0.a<ArrayList<FinancialReportPeriod>> {
}
