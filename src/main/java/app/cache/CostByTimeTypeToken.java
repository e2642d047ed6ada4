package app.cache;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token used to read a stored ReportRevenueBodyRequest from the preferences.
 */
public final class CostByTimeTypeToken extends TypeToken<ReportRevenueBodyRequest> {
    public CostByTimeTypeToken() {
    }
}
