package vn.com.cyretro.smemobile.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the organization units under the root branch.
 */
public final class OrganizationByBranchRootBodyRequest {
    @SerializedName("isRoot")
    public Boolean isRoot;

    public OrganizationByBranchRootBodyRequest(Boolean isRoot) {
        this.isRoot = isRoot;
    }
}
