package app.report.overview;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

import r1.j.c.f0.TypeToken;

/**
 * Gson type token used to read a copy of a ReportRevenueBodyRequest from its JSON.
 */
public final class RevenueByUnitCopyToken extends TypeToken<ReportRevenueBodyRequest> {
}
