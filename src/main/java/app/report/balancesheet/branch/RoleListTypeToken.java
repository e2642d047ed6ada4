package app.report.balancesheet.branch;

import app.report.dto.RoleListResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token used to read the cached permission list (CACHE_PERMISSION).
 */
public final class RoleListTypeToken extends TypeToken<RoleListResponse> {
    public RoleListTypeToken() {
    }
}
