package vn.com.cyretro.smemobile.screen.dialogs.filterbranchs;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import models.OrganizationItem;

/**
 * Preserves ArrayList<OrganizationItem> at runtime; same type as the getOrganizationByBranchRoot
 * token.
 */
public final class BranchSelectDialogPresenter$getOrganizationByBranch$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<OrganizationItem>> {
}
