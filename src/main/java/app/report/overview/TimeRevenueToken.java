/*
 * TypeToken subclass fixing ReportRevenueBodyRequest as its type argument, with no members.
 */
package app.report.overview;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class TimeRevenueToken extends TypeToken<ReportRevenueBodyRequest> {
}
