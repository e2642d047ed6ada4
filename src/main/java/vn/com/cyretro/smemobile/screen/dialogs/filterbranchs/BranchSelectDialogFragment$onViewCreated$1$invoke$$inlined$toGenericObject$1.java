package vn.com.cyretro.smemobile.screen.dialogs.filterbranchs;

import com.google.gson.reflect.TypeToken;

import app.report.dto.RoleListResponse;

/**
 * TypeToken whose getType() reports RoleListResponse for JSON parsing.
 */
public final class BranchSelectDialogFragment$onViewCreated$1$invoke$$inlined$toGenericObject$1
    extends TypeToken<RoleListResponse> {
}
