/*
 * Subclass of Gson's TypeToken that captures RoleListResponse as a runtime generic type.
 */
package app.report.overview;

import app.report.dto.RoleListResponse;

import com.google.gson.reflect.TypeToken;

public final class CostListToken extends TypeToken<RoleListResponse> {
}
