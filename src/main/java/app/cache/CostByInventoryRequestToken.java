package app.cache;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

import r1.j.c.f0.TypeToken;

/**
 * Gson type token used to read a stored ReportRevenueBodyRequest from the preferences.
 */
public final class CostByInventoryRequestToken extends TypeToken<ReportRevenueBodyRequest> {
}
