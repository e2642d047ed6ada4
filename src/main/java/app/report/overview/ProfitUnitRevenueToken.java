/*
 * TypeToken subclass with ReportRevenueBodyRequest as its type argument; it declares no members.
 */
package app.report.overview;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class ProfitUnitRevenueToken extends TypeToken<ReportRevenueBodyRequest> {
}
