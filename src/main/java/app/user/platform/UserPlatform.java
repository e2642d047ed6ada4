/*
 * Holds one user record that Gson maps to and from JSON, with each JSON key fixed by a
 * SerializedName annotation except on the five fields that carry none. The main constructor takes
 * a value for every field plus a bit mask that forces chosen fields to null, and the no-argument
 * constructor uses that mask to build an all-null record. equals, hashCode and toString walk the
 * same 28 fields in the same order, so equality, hashing and the printed form stay in step with
 * one another.
 */
package app.user.platform;

import app.model.base.JsonModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nearly every field is public and most are mutable, so any holder can change a record after
 * construction, which also changes its hashCode.
 */
public final class UserPlatform extends JsonModel {

    /**
     * Final, as are userName, applications, tenantCode, mobile and passWarningCode, so code can
     * set these six only through the constructor.
     */
    @SerializedName("MISACode")
    public final String misaCode;

    @SerializedName("TenantID")
    public String tenantId;

    @SerializedName("UserName")
    public final String userName;

    @SerializedName("Email")
    public String email;

    @SerializedName("UserID")
    public String userId;

    @SerializedName("Applications")
    public final String applications;

    @SerializedName("FullName")
    public String fullName;

    @SerializedName("TenantCode")
    public final String tenantCode;

    @SerializedName("Mobile")
    public final String mobile;

    @SerializedName("Password")
    public String password;

    @SerializedName("LoginName")
    public String loginName;
    /**
     * These five fields have no SerializedName, so Gson reads and writes them under their Java
     * field names unless the Gson instance uses another naming policy.
     */
    public String roleCode;
    public String avatarLink;
    public Boolean isAdmin;
    public Integer roleType;
    public Integer state;

    @SerializedName("AvatarColor")
    public String avatarColor;

    /**
     * Typed as Object, like oldData, so Gson fills it with whatever shape the JSON value has, such
     * as a string, a number, a map or a list.
     */
    @SerializedName("PassWarningCode")
    public final Object passWarningCode;

    @SerializedName("ProjectName")
    public String projectName;

    /**
     * Integer rather than int, like the other numeric fields, so a missing JSON value stays null
     * instead of becoming 0.
     */
    @SerializedName("ProjectUserID")
    public Integer projectUserId;

    @SerializedName("ProjectID")
    public Integer projectId;

    @SerializedName("OldData")
    public Object oldData;

    @SerializedName("IsInvolved")
    public Boolean isInvolved;

    @SerializedName("RoleID")
    public String roleId;

    @SerializedName("Avatar")
    public String avatar;

    @SerializedName("RoleName")
    public String roleName;

    @SerializedName("EditVersion")
    public String editVersion;

    @SerializedName("OldRoleType")
    public Integer oldRoleType;

    // Each set bit in mask leaves the matching argument (in parameter order) null.
    public UserPlatform(
        String misaCode,
        String tenantID,
        String userName,
        String email,
        String userID,
        String applications,
        String fullName,
        String tenantCode,
        String mobile,
        String password,
        String loginName,
        String roleCode,
        String avatarLink,
        Boolean isAdmin,
        Integer roleType,
        Integer state,
        String avatarColor,
        Object passWarningCode,
        String projectName,
        Integer projectUserId,
        Integer projectID,
        Object oldData,
        Boolean isInvolved,
        String roleID,
        String avatar,
        String roleName,
        String editVersion,
        Integer oldRoleType,
        int mask
    ) {
        // Hands the same two fixed arguments to JsonModel for every instance, whatever the mask
        // holds.
        super(false, 1);
        // Bit k (value 2 to the power k, counting from 0) governs the k-th parameter: misaCode is
        // bit 0 (1) and oldRoleType is bit 27 (134217728). For example, mask 5 (1 + 4) nulls
        // misaCode and userName but keeps tenantID and every later argument.
        this.misaCode = (mask & 1) != 0 ? null : misaCode;
        this.tenantId = (mask & 2) != 0 ? null : tenantID;
        this.userName = (mask & 4) != 0 ? null : userName;
        this.email = (mask & 8) != 0 ? null : email;
        this.userId = (mask & 16) != 0 ? null : userID;
        this.applications = (mask & 32) != 0 ? null : applications;
        this.fullName = (mask & 64) != 0 ? null : fullName;
        this.tenantCode = (mask & 128) != 0 ? null : tenantCode;
        this.mobile = (mask & 256) != 0 ? null : mobile;
        this.password = (mask & 512) != 0 ? null : password;
        this.loginName = (mask & 1024) != 0 ? null : loginName;
        this.roleCode = (mask & 2048) != 0 ? null : roleCode;
        this.avatarLink = (mask & 4096) != 0 ? null : avatarLink;
        // Boolean and Integer fields are masked the same way, so a masked isAdmin ends up null,
        // not false.
        this.isAdmin = (mask & 8192) != 0 ? null : isAdmin;
        this.roleType = (mask & 16384) != 0 ? null : roleType;
        this.state = (mask & 32768) != 0 ? null : state;
        this.avatarColor = (mask & 65536) != 0 ? null : avatarColor;
        this.passWarningCode = (mask & 131072) != 0 ? null : passWarningCode;
        this.projectName = (mask & 262144) != 0 ? null : projectName;
        this.projectUserId = (mask & 524288) != 0 ? null : projectUserId;
        this.projectId = (mask & 1048576) != 0 ? null : projectID;
        this.oldData = (mask & 2097152) != 0 ? null : oldData;
        this.isInvolved = (mask & 4194304) != 0 ? null : isInvolved;
        this.roleId = (mask & 8388608) != 0 ? null : roleID;
        this.avatar = (mask & 16777216) != 0 ? null : avatar;
        this.roleName = (mask & 33554432) != 0 ? null : roleName;
        this.editVersion = (mask & 67108864) != 0 ? null : editVersion;
        // Bits above 27 are never tested, so setting them has no effect.
        this.oldRoleType = (mask & 134217728) != 0 ? null : oldRoleType;
    }

    public UserPlatform() {
        // 268435455 is 2 to the 28 minus 1, which sets all 28 mask bits, so every field ends up
        // null no matter what is passed. Gson uses a no-argument constructor when one exists, so
        // records it reads start from this all-null state before their fields are filled.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 268435455);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise other must be a UserPlatform, and a null
        // argument fails the instanceof test and yields false.
        if (this != other) {
            if (other instanceof UserPlatform) {
                UserPlatform userPlatform = (UserPlatform) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so a null field matches only a null field. The chain stops at the
                // first mismatch, and only the fields declared here are compared, not any state
                // held in JsonModel.
                if (Intrinsics.areEqual((Object) this.misaCode, (Object) userPlatform.misaCode) && Intrinsics.areEqual((Object) this.tenantId, (Object) userPlatform.tenantId) && Intrinsics.areEqual((Object) this.userName, (Object) userPlatform.userName) && Intrinsics.areEqual((Object) this.email, (Object) userPlatform.email) && Intrinsics.areEqual((Object) this.userId, (Object) userPlatform.userId) && Intrinsics.areEqual((Object) this.applications, (Object) userPlatform.applications) && Intrinsics.areEqual((Object) this.fullName, (Object) userPlatform.fullName) && Intrinsics.areEqual((Object) this.tenantCode, (Object) userPlatform.tenantCode) && Intrinsics.areEqual((Object) this.mobile, (Object) userPlatform.mobile) && Intrinsics.areEqual((Object) this.password, (Object) userPlatform.password) && Intrinsics.areEqual((Object) this.loginName, (Object) userPlatform.loginName) && Intrinsics.areEqual((Object) this.roleCode, (Object) userPlatform.roleCode) && Intrinsics.areEqual((Object) this.avatarLink, (Object) userPlatform.avatarLink) && Intrinsics.areEqual(this.isAdmin, userPlatform.isAdmin) && Intrinsics.areEqual(this.roleType, userPlatform.roleType) && Intrinsics.areEqual(this.state, userPlatform.state) && Intrinsics.areEqual((Object) this.avatarColor, (Object) userPlatform.avatarColor) && Intrinsics.areEqual(this.passWarningCode, userPlatform.passWarningCode) && Intrinsics.areEqual((Object) this.projectName, (Object) userPlatform.projectName) && Intrinsics.areEqual(this.projectUserId, userPlatform.projectUserId) && Intrinsics.areEqual(this.projectId, userPlatform.projectId) && Intrinsics.areEqual(this.oldData, userPlatform.oldData) && Intrinsics.areEqual(this.isInvolved, userPlatform.isInvolved) && Intrinsics.areEqual((Object) this.roleId, (Object) userPlatform.roleId) && Intrinsics.areEqual((Object) this.avatar, (Object) userPlatform.avatar) && Intrinsics.areEqual((Object) this.roleName, (Object) userPlatform.roleName) && Intrinsics.areEqual((Object) this.editVersion, (Object) userPlatform.editVersion) && Intrinsics.areEqual(this.oldRoleType, userPlatform.oldRoleType)) {
                    return true;
                }
            }
            // Reached for an argument that is not a UserPlatform or for any field that differs.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String misaCode = this.misaCode;
        // Holds the last field's hash and stays 0 when oldRoleType is null.
        int hash = 0;
        // Uses the usual 31-multiplier fold: each step adds the next field's hash (0 for null) and
        // multiplies by 31, and int overflow wraps without error. For example, a record whose only
        // non-null field is editVersion = "a" gets 97 * 31 = 3007.
        int hash1 = (misaCode != null ? misaCode.hashCode() : 0) * 31;
        String tenantId = this.tenantId;
        int hash2 = (hash1 + (tenantId != null ? tenantId.hashCode() : 0)) * 31;
        String userName = this.userName;
        int hash3 = (hash2 + (userName != null ? userName.hashCode() : 0)) * 31;
        String email = this.email;
        int hash4 = (hash3 + (email != null ? email.hashCode() : 0)) * 31;
        String userId = this.userId;
        int hash5 = (hash4 + (userId != null ? userId.hashCode() : 0)) * 31;
        String applications = this.applications;
        int hash6 = (hash5 + (applications != null ? applications.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int hash7 = (hash6 + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String tenantCode = this.tenantCode;
        int hash8 = (hash7 + (tenantCode != null ? tenantCode.hashCode() : 0)) * 31;
        String mobile = this.mobile;
        int hash9 = (hash8 + (mobile != null ? mobile.hashCode() : 0)) * 31;
        String password = this.password;
        int hash10 = (hash9 + (password != null ? password.hashCode() : 0)) * 31;
        String loginName = this.loginName;
        int hash11 = (hash10 + (loginName != null ? loginName.hashCode() : 0)) * 31;
        String roleCode = this.roleCode;
        int hash12 = (hash11 + (roleCode != null ? roleCode.hashCode() : 0)) * 31;
        String avatarLink = this.avatarLink;
        int hash13 = (hash12 + (avatarLink != null ? avatarLink.hashCode() : 0)) * 31;
        Boolean isAdmin = this.isAdmin;
        int hash14 = (hash13 + (isAdmin != null ? isAdmin.hashCode() : 0)) * 31;
        Integer roleType = this.roleType;
        int hash15 = (hash14 + (roleType != null ? roleType.hashCode() : 0)) * 31;
        Integer state = this.state;
        int hash16 = (hash15 + (state != null ? state.hashCode() : 0)) * 31;
        String avatarColor = this.avatarColor;
        int hash17 = (hash16 + (avatarColor != null ? avatarColor.hashCode() : 0)) * 31;
        Object passWarningCode = this.passWarningCode;
        int hash18 = (hash17 + (passWarningCode != null ? passWarningCode.hashCode() : 0)) * 31;
        String projectName = this.projectName;
        int hash19 = (hash18 + (projectName != null ? projectName.hashCode() : 0)) * 31;
        Integer projectUserId = this.projectUserId;
        int hash20 = (hash19 + (projectUserId != null ? projectUserId.hashCode() : 0)) * 31;
        Integer projectId = this.projectId;
        int hash21 = (hash20 + (projectId != null ? projectId.hashCode() : 0)) * 31;
        Object oldData = this.oldData;
        int hash22 = (hash21 + (oldData != null ? oldData.hashCode() : 0)) * 31;
        Boolean isInvolved = this.isInvolved;
        int hash23 = (hash22 + (isInvolved != null ? isInvolved.hashCode() : 0)) * 31;
        String roleId = this.roleId;
        int hash24 = (hash23 + (roleId != null ? roleId.hashCode() : 0)) * 31;
        String avatar = this.avatar;
        int hash25 = (hash24 + (avatar != null ? avatar.hashCode() : 0)) * 31;
        String roleName = this.roleName;
        int hash26 = (hash25 + (roleName != null ? roleName.hashCode() : 0)) * 31;
        String editVersion = this.editVersion;
        int hash27 = (hash26 + (editVersion != null ? editVersion.hashCode() : 0)) * 31;
        Integer oldRoleType = this.oldRoleType;
        // The last field is added without a further multiply, so a record whose only non-null
        // field is oldRoleType = 5 hashes to exactly 5.
        if (oldRoleType != null) {
            hash = oldRoleType.hashCode();
        }
        // Uses the same fields as equals, so records that compare equal hash alike as long as each
        // field's own hashCode agrees with its equals. Because any field change alters the result,
        // a record must not be mutated while it sits in a hash-based collection.
        return hash27 + hash;
    }

    @Override
    public String toString() {
        // Labels are fixed text and do not all match the field names or JSON keys, such as
        // mISACode and Password, so renaming a field leaves its label unchanged. Null fields print
        // as the word null.
        StringBuilder builder = new StringBuilder("UserPlatform(mISACode=");
        builder.append(this.misaCode);
        builder.append(", tenantID=");
        builder.append(this.tenantId);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", userID=");
        builder.append(this.userId);
        builder.append(", applications=");
        builder.append(this.applications);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(", tenantCode=");
        builder.append(this.tenantCode);
        builder.append(", mobile=");
        builder.append(this.mobile);
        builder.append(", Password=");
        builder.append(this.password);
        builder.append(", LoginName=");
        builder.append(this.loginName);
        builder.append(", RoleCode=");
        builder.append(this.roleCode);
        builder.append(", AvatarLink=");
        builder.append(this.avatarLink);
        builder.append(", IsAdmin=");
        builder.append(this.isAdmin);
        builder.append(", RoleType=");
        builder.append(this.roleType);
        builder.append(", State=");
        builder.append(this.state);
        builder.append(", avatarColor=");
        builder.append(this.avatarColor);
        builder.append(", passWarningCode=");
        builder.append(this.passWarningCode);
        builder.append(", projectName=");
        builder.append(this.projectName);
        builder.append(", projectUserID=");
        builder.append(this.projectUserId);
        builder.append(", projectID=");
        builder.append(this.projectId);
        builder.append(", oldData=");
        builder.append(this.oldData);
        builder.append(", isInvolved=");
        builder.append(this.isInvolved);
        builder.append(", roleID=");
        builder.append(this.roleId);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", roleName=");
        builder.append(this.roleName);
        builder.append(", editVersion=");
        builder.append(this.editVersion);
        builder.append(", oldRoleType=");
        builder.append(this.oldRoleType);
        // Closes the ClassName(label=value, ...) form that the builder opened with the class name.
        builder.append(")");
        return builder.toString();
    }
}
