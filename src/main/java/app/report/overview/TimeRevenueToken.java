package app.report.overview;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * Gson TypeToken that keeps ReportRevenueBodyRequest's type available at runtime through
 * getType().
 */
public final class TimeRevenueToken extends TypeToken<ReportRevenueBodyRequest> {
}
