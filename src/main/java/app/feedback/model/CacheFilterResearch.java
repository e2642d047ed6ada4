/*
 * Gson-mapped pair of an include-dependent-branch flag and a branch response, both nullable and
 * changed in place through setters; equality, hashing and text output cover both fields.
 */
package app.feedback.model;

import app.dto.response.BranchResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CacheFilterResearch {
    @SerializedName("IncludeDependentBranch")
    public Boolean includeDependentBranch;
    @SerializedName("Branch")
    public BranchResponse branch;

    public CacheFilterResearch(Boolean bool, BranchResponse branchResponse) {
        this.includeDependentBranch = bool;
        this.branch = branchResponse;
    }

    public final void setIncludeDependentBranch(Boolean bool) {
        this.includeDependentBranch = bool;
    }

    public final void setBranch(BranchResponse branchResponse) {
        this.branch = branchResponse;
    }

    @Override
    public boolean equals(Object obj) {
        // Both fields must match under null-safe equals, so the branch comparison relies on
        // BranchResponse's own equals.
        return this == obj || ((obj instanceof CacheFilterResearch) && Intrinsics.areEqual(this.includeDependentBranch, ((CacheFilterResearch) obj).includeDependentBranch) && Intrinsics.areEqual(this.branch, ((CacheFilterResearch) obj).branch));
    }

    @Override
    public int hashCode() {
        Boolean bool = this.includeDependentBranch;
        // Uses the usual 31-multiplier combination with null counted as 0: a null flag and a null
        // branch hash to 0, while Boolean.TRUE with a null branch gives 1231 * 31 = 38161.
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        BranchResponse branchResponse = this.branch;
        return hashCode + (branchResponse != null ? branchResponse.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CacheFilterResearch(IncludeDependentBranch=");
        sb.append(this.includeDependentBranch);
        sb.append(", Branch=");
        sb.append(this.branch);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both fields start null.
     */
    public CacheFilterResearch() {
        this(null, null);
    }
}
