package app.report.overview;

import app.report.dto.RoleListResponse;

import r1.j.c.f0.TypeToken;

/**
 * Gson type token used to read the cached permission list (CACHE_PERMISSION).
 */
public final class ResetPermissionToken extends TypeToken<RoleListResponse> {
}
