/*
 * TypeToken subclass fixed to ReportRevenueBodyRequest, which getRevenueCostProfit uses to parse
 * its cached JSON text.
 */
package vn.com.cyretro.smemobile.base.sharef;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class MISACache$getCacheRevenueCostProfit$$inlined$toGenericObject$1 extends TypeToken<ReportRevenueBodyRequest> {
}
