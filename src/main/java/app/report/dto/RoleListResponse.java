/*
 * Gson-mapped role list with a salary-view flag. The constructor starts from Kotlin's read-only
 * empty list, so assign a new list rather than adding to it.
 */
package app.report.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class RoleListResponse {
    @SerializedName("ListRole")
    public List<BranchRole> listRole;
    @SerializedName("IsViewSalary")
    public boolean viewSalary;

    public RoleListResponse() {
        listRole = CollectionsKt.emptyList();
        viewSalary = false;
    }
}
