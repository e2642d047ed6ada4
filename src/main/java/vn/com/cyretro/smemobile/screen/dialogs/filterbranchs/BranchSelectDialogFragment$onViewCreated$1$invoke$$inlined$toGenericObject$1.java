package vn.com.cyretro.smemobile.screen.dialogs.filterbranchs;

import com.google.gson.reflect.TypeToken;

import entities.PermissionInfo;

/**
 * TypeToken whose getType() reports PermissionInfo for JSON parsing.
 */
public final class BranchSelectDialogFragment$onViewCreated$1$invoke$$inlined$toGenericObject$1
    extends TypeToken<PermissionInfo> {
}
