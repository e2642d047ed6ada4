/*
 * Subclass of Gson's TypeToken capturing RoleListResponse as its runtime generic type.
 */
package app.report.overview;

import app.report.dto.RoleListResponse;

import com.google.gson.reflect.TypeToken;

public final class ProfitListToken extends TypeToken<RoleListResponse> {
}
