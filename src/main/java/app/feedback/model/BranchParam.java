package app.feedback.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.com.cyretro.smemobile.MisaApplication;

/**
 * Request body naming a user, branch and database. The JSON keys match the field names exactly.
 */
public class BranchParam {
    @SerializedName("UserID")
    public String UserID = null;
    @SerializedName("IncludeDependentBranch")
    public Boolean IncludeDependentBranch = null;
    @SerializedName("BranchID")
    public String BranchID = null;
    @SerializedName("BranchName")
    public String BranchName = null;
    @SerializedName("DatabaseID")
    public String DatabaseID = null;

    /** Gets user id.
     * @return A string.
     */
    public final String getUserID() {
        return UserID;
    }

    /** Sets user id.
     * @param userId Identifier for the user.
     */
    public final void setUserID(String userId) {
        this.UserID = userId;
    }

    /** Gets include dependent branch.
     * @return A boolean.
     */
    public final Boolean getIncludeDependentBranch() {
        return IncludeDependentBranch;
    }

    /** Sets include dependent branch.
     * @param includeDependentBranch The include dependent branch.
     */
    public final void setIncludeDependentBranch(Boolean includeDependentBranch) {
        this.IncludeDependentBranch = includeDependentBranch;
    }

    /** Gets branch id.
     * @return Identifier for the branch.
     */
    public final String getBranchID() {
        return BranchID;
    }

    /** Sets branch id.
     * @param branchId Identifier for the branch.
     */
    public final void setBranchID(String branchId) {
        this.BranchID = branchId;
    }

    /** Gets branch name.
     * @return Name of the branch.
     */
    public final String getBranchName() {
        return BranchName;
    }

    /** Sets branch name.
     * @param branchName Name of the branch.
     */
    public final void setBranchName(String branchName) {
        this.BranchName = branchName;
    }

    /** Gets database id.
     * @return Identifier for the database.
     */
    public final String getDatabaseID() {
        return DatabaseID;
    }

    /** Sets database id.
     * @param databaseId Identifier for the database.
     */
    public final void setDatabaseID(String databaseId) {
        this.DatabaseID = databaseId;
    }

    /**
     * Takes every value as given, including nulls. No session defaults apply here.
     */
    public BranchParam(String str, Boolean bool, String str2, String str3, String str4) {
        this.UserID = str;
        this.IncludeDependentBranch = bool;
        this.BranchID = str2;
        this.BranchName = str3;
        this.DatabaseID = str4;
    }

    // Arguments flagged in the mask fall back to the signed-in user, the current branch and the current database.
    public /* synthetic */ BranchParam(String str, Boolean bool, String str2, String str3, String str4, int i2, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 select UserID, IncludeDependentBranch, BranchID, BranchName and
        // DatabaseID. A null session object gives null instead of throwing. Mask 5 defaults only
        // UserID and BranchID.
        this((i2 & 1) != 0 ? MisaApplication.userResponse != null ? MisaApplication.userResponse.userId : null : str, (i2 & 2) != 0 ? null : bool, (i2 & 4) != 0 ? MisaApplication.branch != null ? MisaApplication.branch.organizationUnitId : null : str2, (i2 & 8) != 0 ? MisaApplication.branch != null ? MisaApplication.branch.organizationUnitName : null : str3, (i2 & 16) != 0 ? MisaApplication.dataBase != null ? MisaApplication.dataBase.databaseID : null : str4);
    }

    public BranchParam() {
        // 31 sets all five bits, so every field is filled from the current session. The values are
        // copied at construction, and later session changes do not reach this object.
        this(null, null, null, null, null, 31, null);
    }
}
