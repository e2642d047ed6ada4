/*
 * Gives Gson the RoleListResponse type as a runtime Type for deserializing JSON.
 */
package app.report.overview;

import app.report.dto.RoleListResponse;

import com.google.gson.reflect.TypeToken;

public final class CostItemTypeToken extends TypeToken<RoleListResponse> {
    public CostItemTypeToken() {
    }
}
