/*
 * TypeToken subclass whose type argument is ReportRevenueBodyRequest; it adds no members.
 */
package app.report.overview;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class UnitRevenueToken extends TypeToken<ReportRevenueBodyRequest> {
}
