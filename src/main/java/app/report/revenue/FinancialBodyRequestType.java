/*
 * Empty final subclass that binds ReportFinancialBodyRequest as the type argument of a.
 */
package app.report.revenue;

import r1.j.c.f0.a;

import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public final class FinancialBodyRequestType extends a<ReportFinancialBodyRequest> {
}
