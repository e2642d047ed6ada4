/*
 * Subclasses TypeToken with ReportRevenueBodyRequest as its type argument, which Java keeps
 * readable at runtime through the generic superclass.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueReportFragment$showDialogFilter$$inlined$toGenericObject$1
        extends TypeToken<ReportRevenueBodyRequest> {
}
