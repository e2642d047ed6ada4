package app.report.overview;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * Gson TypeToken for ReportRevenueBodyRequest, used where a reflective Type is required.
 */
public final class InventoryRevenueToken extends TypeToken<ReportRevenueBodyRequest> {
}
