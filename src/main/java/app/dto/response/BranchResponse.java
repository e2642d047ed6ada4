/*
 * Describes one organization unit as parsed by Gson, with ids, code, name, a parent id and parent
 * and dependent flags. Instances come either from Gson or from the positional constructors, where
 * the masked form lets a caller null out chosen arguments by bits; the no-argument form sets all
 * nine bits. isRootBranch reads isParent and parentId together to decide whether the unit has no
 * parent. equals, hashCode and toString cover all nine fields in constructor order.
 */
package app.dto.response;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class BranchResponse extends JsonModel {

    @SerializedName("DatabaseID")
    public String databaseId;
    @SerializedName("MISACodeID")
    public String misaCodeId;
    /**
     * The flags are boxed Boolean, so a missing key stays null, and isRootBranch treats a null
     * isParent as not true.
     */
    @SerializedName("IsDependent")
    public Boolean isDependent;
    @SerializedName("IsParent")
    public Boolean isParent;
    @SerializedName("OrganizationUnitCode")
    public String organizationUnitCode;
    @SerializedName("OrganizationUnitID")
    public String organizationUnitId;
    @SerializedName("OrganizationUnitName")
    public String organizationUnitName;
    @SerializedName("OrganizationUnitTypeID")
    public Integer organizationUnitTypeId;
    @SerializedName("ParentID")
    public String parentId;

    public BranchResponse() {
        // 511 is 2^9 - 1, so all nine mask bits are set and every field becomes null whatever the
        // arguments hold.
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    public BranchResponse(String organizationUnitId, String organizationUnitCode, String organizationUnitName, String databaseId, String misaCodeId, String parentId, Boolean isDependent, Boolean isParent, Integer organizationUnitTypeId) {
        super(false, 1);
        this.organizationUnitId = organizationUnitId;
        this.organizationUnitCode = organizationUnitCode;
        this.organizationUnitName = organizationUnitName;
        this.databaseId = databaseId;
        this.misaCodeId = misaCodeId;
        this.parentId = parentId;
        this.isDependent = isDependent;
        this.isParent = isParent;
        this.organizationUnitTypeId = organizationUnitTypeId;
    }

    // Each set bit in mask replaces the matching argument with null.
    public BranchResponse(String organizationUnitId, String organizationUnitCode, String organizationUnitName, String databaseId, String misaCodeId, String parentId, Boolean isDependent, Boolean isParent, Integer organizationUnitTypeId, int mask) {
        // Bit k (value 2^k) matches the k-th parameter, from organizationUnitId at bit 0 to
        // organizationUnitTypeId at bit 8. Example: mask 6 (2 + 4) nulls organizationUnitCode and
        // organizationUnitName and passes the other seven arguments through.
        this((mask & 1) != 0 ? null : organizationUnitId, (mask & 2) != 0 ? null : organizationUnitCode, (mask & 4) != 0 ? null : organizationUnitName, (mask & 8) != 0 ? null : databaseId, (mask & 16) != 0 ? null : misaCodeId, (mask & 32) != 0 ? null : parentId, (mask & 64) != 0 ? null : isDependent, (mask & 128) != 0 ? null : isParent, (mask & 256) != 0 ? null : organizationUnitTypeId);
    }

    /**
     * Returns true only when isParent is exactly Boolean true and parentId is null or empty.
     * Example: isParent true with parentId "" gives true; isParent true with parentId "P1" gives
     * false; isParent null or false gives false whatever parentId holds.
     */
    public final boolean isRootBranch() {
        // Comparing with Intrinsics.areEqual against Boolean true makes a null isParent count as
        // false instead of throwing on unboxing.
        if (Intrinsics.areEqual(this.isParent, Boolean.valueOf(true))) {
            String parentId = this.parentId;
            // Only length zero counts as no parent, so a parentId of a single space is treated as
            // a parent link.
            if (parentId == null || parentId.length() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null-safe field-by-field comparison in constructor order. The test is instanceof on a
     * non-final class, so from this side a subclass instance with the same nine values also
     * compares equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BranchResponse) {
                BranchResponse branchResponse = (BranchResponse) obj;
                if (Intrinsics.areEqual(this.organizationUnitId, branchResponse.organizationUnitId) && Intrinsics.areEqual(this.organizationUnitCode, branchResponse.organizationUnitCode) && Intrinsics.areEqual(this.organizationUnitName, branchResponse.organizationUnitName) && Intrinsics.areEqual(this.databaseId, branchResponse.databaseId) && Intrinsics.areEqual(this.misaCodeId, branchResponse.misaCodeId) && Intrinsics.areEqual(this.parentId, branchResponse.parentId) && Intrinsics.areEqual(this.isDependent, branchResponse.isDependent) && Intrinsics.areEqual(this.isParent, branchResponse.isParent) && Intrinsics.areEqual(this.organizationUnitTypeId, branchResponse.organizationUnitTypeId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the nine fields as ((h0*31 + h1)*31 + ...)*31 + h8, with nulls as 0, over the same
     * fields equals reads. Example: with only isParent = true set, the result is
     * Boolean.TRUE.hashCode() * 31 = 1231 * 31 = 38161.
     */
    public int hashCode() {
        String organizationUnitId = this.organizationUnitId;
        int i = 0;
        int result = (organizationUnitId != null ? organizationUnitId.hashCode() : 0) * 31;
        String organizationUnitCode = this.organizationUnitCode;
        result = (result + (organizationUnitCode != null ? organizationUnitCode.hashCode() : 0)) * 31;
        String organizationUnitName = this.organizationUnitName;
        result = (result + (organizationUnitName != null ? organizationUnitName.hashCode() : 0)) * 31;
        String databaseId = this.databaseId;
        result = (result + (databaseId != null ? databaseId.hashCode() : 0)) * 31;
        String misaCodeId = this.misaCodeId;
        result = (result + (misaCodeId != null ? misaCodeId.hashCode() : 0)) * 31;
        String parentId = this.parentId;
        result = (result + (parentId != null ? parentId.hashCode() : 0)) * 31;
        Boolean isDependent = this.isDependent;
        result = (result + (isDependent != null ? isDependent.hashCode() : 0)) * 31;
        Boolean isParent = this.isParent;
        result = (result + (isParent != null ? isParent.hashCode() : 0)) * 31;
        Integer organizationUnitTypeId = this.organizationUnitTypeId;
        if (organizationUnitTypeId != null) {
            i = organizationUnitTypeId.hashCode();
        }
        return result + i;
    }

    /**
     * Output uses the JSON key names, for example BranchResponse(OrganizationUnitID=U1, ...,
     * IsParent=true, OrganizationUnitTypeID=null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("BranchResponse(OrganizationUnitID=");
        sb.append(this.organizationUnitId);
        sb.append(", OrganizationUnitCode=");
        sb.append(this.organizationUnitCode);
        sb.append(", OrganizationUnitName=");
        sb.append(this.organizationUnitName);
        sb.append(", DatabaseID=");
        sb.append(this.databaseId);
        sb.append(", MISACodeID=");
        sb.append(this.misaCodeId);
        sb.append(", ParentID=");
        sb.append(this.parentId);
        sb.append(", IsDependent=");
        sb.append(this.isDependent);
        sb.append(", IsParent=");
        sb.append(this.isParent);
        sb.append(", OrganizationUnitTypeID=");
        sb.append(this.organizationUnitTypeId);
        sb.append(")");
        return sb.toString();
    }
}
