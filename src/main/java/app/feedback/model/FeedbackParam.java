/*
 * Gson-mapped feedback record of sixteen string fields, plus a transient change type that Gson
 * leaves out. The mask constructor fills each field either from its argument or from a default.
 * The no-argument constructor sets every mask bit, so each field takes its default, including a
 * user-agent line built from the device's Build values. Equality, hashing and text output cover
 * the sixteen serialized fields and skip the change type.
 */
package app.feedback.model;

import android.os.Build;

import app.model.enums.ChangeType;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackParam {
    @SerializedName("CustomerName")
    public String customerName;
    @SerializedName("CustomerFullName")
    public String customerFullName;
    @SerializedName("CustomerJobRole")
    public String customerJobRole;
    @SerializedName("CustomerCompany")
    public String customerCompany;
    @SerializedName("CustomerEmail")
    public String customerEmail;
    @SerializedName("CustomerTel")
    public String customerTel;
    @SerializedName("TaxCode")
    public String taxCode;
    @SerializedName("ProjectName")
    public String projectName;
    @SerializedName("Version")
    public String version;
    @SerializedName("FeedbackScreen")
    public String feedbackScreen;
    @SerializedName("SubSystem")
    public String subSystem;
    @SerializedName("CustomerRating")
    public String customerRating;
    @SerializedName("FeedbackType")
    public String feedbackType;
    @SerializedName("UserAgentInfo")
    public String userAgentInfo;
    @SerializedName("CustomerDomain")
    public String customerDomain;
    @SerializedName("FeedbackDetail")
    public String feedbackDetail;
    /**
     * Because this field is transient, Gson neither writes nor reads it, and equals, hashCode and
     * toString ignore it; it is not linked to feedbackType, so changing one leaves the other as it
     * was.
     */
    public transient ChangeType changeType = ChangeType.ERROR;

    @Override
    public boolean equals(Object obj) {
        // Compares the sixteen serialized fields in declaration order with null-safe equals;
        // changeType is not compared, so two records that differ only there are equal.
        return this == obj || ((obj instanceof FeedbackParam) && Intrinsics.areEqual(this.customerName, ((FeedbackParam) obj).customerName) && Intrinsics.areEqual(this.customerFullName, ((FeedbackParam) obj).customerFullName) && Intrinsics.areEqual(this.customerJobRole, ((FeedbackParam) obj).customerJobRole) && Intrinsics.areEqual(this.customerCompany, ((FeedbackParam) obj).customerCompany) && Intrinsics.areEqual(this.customerEmail, ((FeedbackParam) obj).customerEmail) && Intrinsics.areEqual(this.customerTel, ((FeedbackParam) obj).customerTel) && Intrinsics.areEqual(this.taxCode, ((FeedbackParam) obj).taxCode) && Intrinsics.areEqual(this.projectName, ((FeedbackParam) obj).projectName) && Intrinsics.areEqual(this.version, ((FeedbackParam) obj).version) && Intrinsics.areEqual(this.feedbackScreen, ((FeedbackParam) obj).feedbackScreen) && Intrinsics.areEqual(this.subSystem, ((FeedbackParam) obj).subSystem) && Intrinsics.areEqual(this.customerRating, ((FeedbackParam) obj).customerRating) && Intrinsics.areEqual(this.feedbackType, ((FeedbackParam) obj).feedbackType) && Intrinsics.areEqual(this.userAgentInfo, ((FeedbackParam) obj).userAgentInfo) && Intrinsics.areEqual(this.customerDomain, ((FeedbackParam) obj).customerDomain) && Intrinsics.areEqual(this.feedbackDetail, ((FeedbackParam) obj).feedbackDetail));
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order as hash = (hash + fieldHash) * 31, adding the last
        // field without the final multiply, and counts null fields as 0; int overflow wraps. For
        // example, all-null fields give 0, and a record with only feedbackDetail set hashes to
        // exactly that string's hash.
        String str = this.customerName;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.customerFullName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.customerJobRole;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.customerCompany;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.customerEmail;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.customerTel;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.taxCode;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.projectName;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.version;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.feedbackScreen;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.subSystem;
        int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.customerRating;
        int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = this.feedbackType;
        int hashCode13 = (hashCode12 + (str13 != null ? str13.hashCode() : 0)) * 31;
        String str14 = this.userAgentInfo;
        int hashCode14 = (hashCode13 + (str14 != null ? str14.hashCode() : 0)) * 31;
        String str15 = this.customerDomain;
        int hashCode15 = (hashCode14 + (str15 != null ? str15.hashCode() : 0)) * 31;
        String str16 = this.feedbackDetail;
        if (str16 != null) {
            i2 = str16.hashCode();
        }
        return hashCode15 + i2;
    }

    @Override
    public String toString() {
        // The labels use the JSON key names rather than the Java field names, and null fields
        // print as "null".
        StringBuilder sb = new StringBuilder("FeedbackParam(CustomerName=");
        sb.append(this.customerName);
        sb.append(", CustomerFullName=");
        sb.append(this.customerFullName);
        sb.append(", CustomerJobRole=");
        sb.append(this.customerJobRole);
        sb.append(", CustomerCompany=");
        sb.append(this.customerCompany);
        sb.append(", CustomerEmail=");
        sb.append(this.customerEmail);
        sb.append(", CustomerTel=");
        sb.append(this.customerTel);
        sb.append(", TaxCode=");
        sb.append(this.taxCode);
        sb.append(", ProjectName=");
        sb.append(this.projectName);
        sb.append(", Version=");
        sb.append(this.version);
        sb.append(", FeedbackScreen=");
        sb.append(this.feedbackScreen);
        sb.append(", SubSystem=");
        sb.append(this.subSystem);
        sb.append(", CustomerRating=");
        sb.append(this.customerRating);
        sb.append(", FeedbackType=");
        sb.append(this.feedbackType);
        sb.append(", UserAgentInfo=");
        sb.append(this.userAgentInfo);
        sb.append(", CustomerDomain=");
        sb.append(this.customerDomain);
        sb.append(", FeedbackDetail=");
        sb.append(this.feedbackDetail);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit of the mask replaces the argument at that position with its default.
    public /* synthetic */ FeedbackParam(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, int i2) {
        // Mask bits 1 through 32 make the six customer fields default to null.
        this.customerName = (i2 & 1) != 0 ? null : str;
        this.customerFullName = (i2 & 2) != 0 ? null : str2;
        this.customerJobRole = (i2 & 4) != 0 ? null : str3;
        this.customerCompany = (i2 & 8) != 0 ? null : str4;
        this.customerEmail = (i2 & 16) != 0 ? null : str5;
        this.customerTel = (i2 & 32) != 0 ? null : str6;
        // Bit 64 makes the tax code default to an empty string rather than null, so Gson's default
        // settings still write it while they omit null fields.
        this.taxCode = (i2 & 64) != 0 ? "" : str7;
        // Bits 128 and 256 supply a fixed project name and a fixed version string.
        this.projectName = (i2 & 128) != 0 ? "ACME_SME_MOBILE_2019" : str8;
        this.version = (i2 & 256) != 0 ? "3.3.2" : str9;
        // Bits 512 and 1024 make the screen and subsystem default to empty strings.
        this.feedbackScreen = (i2 & 512) != 0 ? "" : str10;
        this.subSystem = (i2 & 1024) != 0 ? "" : str11;
        // Bit 2048 makes the rating default to the string "1".
        this.customerRating = (i2 & 2048) != 0 ? "1" : str12;
        // Bit 4096 takes the code string of ChangeType.ERROR, which matches the initial value of
        // changeType.
        this.feedbackType = (i2 & 4096) != 0 ? ChangeType.ERROR.code : str13;
        // Bit 8192 builds the user-agent text from Build.MANUFACTURER, Build.MODEL and
        // Build.VERSION.SDK_INT; for example, a device that reports SDK 29 ends with "SDK Version:
        // 29". Arrays.copyOf only copies the three-element argument array.
        this.userAgentInfo = (i2 & 8192) != 0 ? String.format("Manufacturer: %s. Model: %s. SDK Version: %s", Arrays.copyOf(new Object[]{Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)}, 3)) : str14;
        // Bits 16384 and 32768 leave the domain and the detail null.
        this.customerDomain = (i2 & 16384) != 0 ? null : str15;
        this.feedbackDetail = (i2 & 32768) != 0 ? null : str16;
        // Sets changeType to ERROR whatever the mask holds, since no argument carries it.
        this.changeType = ChangeType.ERROR;
    }

    /**
     * 65535 is 2^16 − 1, so all sixteen bits from 1 to 32768 are set and every field takes its
     * default; for instance, bit 8192 is set, so userAgentInfo is built from the device instead of
     * being left null.
     */
    public FeedbackParam() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }
}
