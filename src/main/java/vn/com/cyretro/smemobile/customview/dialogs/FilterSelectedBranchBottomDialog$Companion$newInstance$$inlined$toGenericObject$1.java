package vn.com.cyretro.smemobile.customview.dialogs;

import com.google.gson.reflect.TypeToken;

import dto.PermissionCache;

/**
 * TypeToken for PermissionCache; the same target type as the $2 token.
 */
public final class FilterSelectedBranchBottomDialog$Companion$newInstance$$inlined$toGenericObject$1
    extends TypeToken<PermissionCache> {
}
