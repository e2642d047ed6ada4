/*
 * Debt report request that Gson sends as AnalysType, ToDate, isRoot and branchName. The DueStatus
 * enum kept beside AnalysType is transient and never serialized. Callers that choose an analysis
 * by enum go through setAnalysTypeEnum, which writes both forms, and only the integer reaches the
 * JSON.
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;
import app.model.enums.DueStatus;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportDebtBodyRequest extends BranchParam {

    @SerializedName("AnalysType")
    public Integer AnalysType;
    /**
     * Transient, so Gson skips it. It holds only what setAnalysTypeEnum last received.
     */
    public transient DueStatus AnalysTypeEnum;
    @SerializedName("ToDate")
    public String ToDate;
    @SerializedName("isRoot")
    public Boolean isRoot;
    /**
     * The Java name differs from the JSON key: this value is sent as "branchName".
     */
    @SerializedName("branchName")
    public String subBranchName;

    public final Integer getAnalysType() {
        return this.AnalysType;
    }

    public final DueStatus getAnalysTypeEnum() {
        return this.AnalysTypeEnum;
    }

    public final String getSubBranchName() {
        return this.subBranchName;
    }

    public final String getToDate() {
        return this.ToDate;
    }

    public final Boolean isRoot() {
        return this.isRoot;
    }

    public final void setAnalysType(Integer analysType) {
        this.AnalysType = analysType;
    }

    /**
     * Stores the enum and copies its code into AnalysType, so passing null clears both.
     * setAnalysType, by contrast, writes only the integer and leaves this enum as it was.
     */
    public final void setAnalysTypeEnum(DueStatus nhacno) {
        this.AnalysTypeEnum = nhacno;
        this.AnalysType = nhacno != null ? Integer.valueOf(nhacno.code) : null;
    }

    public final void setRoot(Boolean isRoot) {
        this.isRoot = isRoot;
    }

    public final void setSubBranchName(String subBranchName) {
        this.subBranchName = subBranchName;
    }

    public final void setToDate(String toDate) {
        this.ToDate = toDate;
    }

    public ReportDebtBodyRequest(Integer analysType, String toDate, String subBranchName, Boolean isRoot) {
        super(null, null, null, null, null, 31, null);
        this.AnalysType = analysType;
        this.ToDate = toDate;
        this.subBranchName = subBranchName;
        this.isRoot = isRoot;
    }

    /**
     * Mask 15 sets all four bits, so every field starts null.
     */
    public ReportDebtBodyRequest() {
        this(null, null, null, null, 15, null);
    }

    // Default-argument constructor: each bit set in mask selects the default value
    public ReportDebtBodyRequest(Integer analysType, String toDate, String subBranchName, Boolean isRoot, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : analysType, (mask & 2) != 0 ? null : toDate, (mask & 4) != 0 ? null : subBranchName, (mask & 8) != 0 ? null : isRoot);
    }
}
