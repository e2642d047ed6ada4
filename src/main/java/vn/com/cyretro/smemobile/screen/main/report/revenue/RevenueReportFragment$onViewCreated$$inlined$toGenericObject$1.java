package vn.com.cyretro.smemobile.screen.main.report.revenue;

import com.google.gson.reflect.TypeToken;

import reportdata.PermissionInfo;

/**
 * Gives Gson the PermissionInfo type to deserialize into.
 */
public final class RevenueReportFragment$onViewCreated$$inlined$toGenericObject$1
        extends TypeToken<PermissionInfo> {
}
