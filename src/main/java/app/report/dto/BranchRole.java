/*
 * Gson-mapped pairing of a branch ID with its role detail; the constructor sets both to empty
 * strings, not null.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

public final class BranchRole {
    @SerializedName("BranchID")
    public String branchID;
    @SerializedName("RoleDetail")
    public String roleDetail;

    public BranchRole() {
        branchID = "";
        roleDetail = "";
    }
}
