/*
 * TypeToken subclass fixed to ReportRevenueBodyRequest, used by getCostByInventory despite its
 * cost-by-cost name.
 */
package vn.com.cyretro.smemobile.base.sharef;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class MISACache$getCacheCostByCost$$inlined$toGenericObject$1 extends TypeToken<ReportRevenueBodyRequest> {
}
