package vn.com.cyretro.smemobile.common

import com.google.gson.reflect.TypeToken
import vc.PermissionInfo

/**
 * Gson reads the type argument from this subclass to parse PermissionInfo.
 */
class BranchRequestTypeToken: TypeToken<PermissionInfo>()
