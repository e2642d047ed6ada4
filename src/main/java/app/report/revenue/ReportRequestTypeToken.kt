/*
 * Captures RoleListResponse as a Gson type token for deserializing JSON responses.
 */
package app.report.revenue

import app.report.dto.RoleListResponse
import com.google.gson.reflect.TypeToken

class ReportRequestTypeToken : TypeToken<RoleListResponse>()
