package vn.com.cyretro.smemobile.screen.dialogs.filterbranchs;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.OrganizationResponse;

/**
 * Preserves ArrayList<OrganizationResponse> at runtime; same type as the getOrganizationByBranchRoot
 * token.
 */
public final class BranchSelectDialogPresenter$getOrganizationByBranch$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<OrganizationResponse>> {
}
