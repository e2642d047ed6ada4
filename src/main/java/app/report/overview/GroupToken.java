/*
 * Gson TypeToken subclass whose captured generic type is RoleListResponse.
 */
package app.report.overview;

import app.report.dto.RoleListResponse;

import com.google.gson.reflect.TypeToken;

public final class GroupToken extends TypeToken<RoleListResponse> {
}
