package vn.com.cyretro.smemobile.base.sharef;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * Type token for ReportRevenueBodyRequest, used by getCostByInventory despite its name.
 */
public final class MISACache$getCacheCostByCost$$inlined$toGenericObject$1 extends TypeToken<ReportRevenueBodyRequest> {
}
