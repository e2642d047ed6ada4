/*
 * Subclassing TypeToken keeps the PermissionInfo type available at runtime so Gson can deserialize
 * into it.
 */
package vn.com.cyretro.smemobile.common

import com.google.gson.reflect.TypeToken
import app.report.dto.RoleListResponse as PermissionInfo

class BranchRequestTypeToken: TypeToken<PermissionInfo>()
