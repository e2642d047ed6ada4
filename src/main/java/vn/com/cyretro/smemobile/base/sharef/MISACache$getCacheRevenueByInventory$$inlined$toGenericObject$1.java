/*
 * TypeToken subclass fixed to ReportRevenueBodyRequest, which getRevenueByInventory uses to parse
 * its cached JSON text.
 */
package vn.com.cyretro.smemobile.base.sharef;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class MISACache$getCacheRevenueByInventory$$inlined$toGenericObject$1 extends TypeToken<ReportRevenueBodyRequest> {
}
