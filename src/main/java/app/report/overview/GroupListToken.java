/*
 * TypeToken subclass from Gson that fixes RoleListResponse as its generic type argument.
 */
package app.report.overview;

import app.report.dto.RoleListResponse;

import com.google.gson.reflect.TypeToken;

public final class GroupListToken extends TypeToken<RoleListResponse> {
}
