/*
 * TypeToken subclass that fixes its type argument to ReportRevenueBodyRequest and adds no members.
 */
package app.report.overview;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class InventoryRevenueToken extends TypeToken<ReportRevenueBodyRequest> {
}
