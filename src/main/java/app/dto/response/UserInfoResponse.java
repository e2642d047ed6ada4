/*
 * Holds a user's profile as returned in JSON: identifiers, name, contact details, photo, job title
 * and two status flags, each null until set or parsed. equals, hashCode and toString each walk the
 * same twelve fields in declaration order, so instances that compare equal always produce the same
 * hash, and the text form lists every field.
 */
package app.dto.response;

import app.model.base.JsonModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoResponse extends JsonModel {
    @SerializedName("UserID")
    public String userId = null;

    @SerializedName("EmployeeCode")
    public String employeeCode = null;

    @SerializedName("FullName")
    public String fullName = null;

    @SerializedName("Email")
    public String email = null;

    @SerializedName("MobilePhone")
    public String mobilePhone = null;

    @SerializedName("Address")
    public String address = null;

    @SerializedName("Photo")
    public String photo = null;

    @SerializedName("Inactive")
    public Boolean inactive = null;

    @SerializedName("MISAID")
    public String misaId = null;

    @SerializedName("EmployeeID")
    public String employeeId = null;

    @SerializedName("JobTitle")
    public String jobTitle = null;

    @SerializedName("IsDeleted")
    public Boolean isDeleted = null;

    public UserInfoResponse() {
        super(false, 1);
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same reference and false for null or any other type.
        // Otherwise the twelve fields are compared in declaration order and the first mismatch
        // stops the chain; two nulls count as equal, and the Boolean flags compare by value, so a
        // null inactive differs from false.
        if (this != other) {
            if (other instanceof UserInfoResponse) {
                UserInfoResponse userInfoResponse = (UserInfoResponse) other;
                if (Intrinsics.areEqual((Object) this.userId, (Object) userInfoResponse.userId) && Intrinsics.areEqual((Object) this.employeeCode, (Object) userInfoResponse.employeeCode) && Intrinsics.areEqual((Object) this.fullName, (Object) userInfoResponse.fullName) && Intrinsics.areEqual((Object) this.email, (Object) userInfoResponse.email) && Intrinsics.areEqual((Object) this.mobilePhone, (Object) userInfoResponse.mobilePhone) && Intrinsics.areEqual((Object) this.address, (Object) userInfoResponse.address) && Intrinsics.areEqual((Object) this.photo, (Object) userInfoResponse.photo) && Intrinsics.areEqual((Object) this.inactive, (Object) userInfoResponse.inactive) && Intrinsics.areEqual((Object) this.misaId, (Object) userInfoResponse.misaId) && Intrinsics.areEqual((Object) this.employeeId, (Object) userInfoResponse.employeeId) && Intrinsics.areEqual((Object) this.jobTitle, (Object) userInfoResponse.jobTitle) && Intrinsics.areEqual((Object) this.isDeleted, (Object) userInfoResponse.isDeleted)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.userId;
        int i = 0;
        // Folds the fields with multiplier 31, each null adding 0. Because the total is multiplied
        // eleven more times after userId, userId's hash ends up scaled by 31 to the eleventh while
        // isDeleted's is added unscaled; with only isDeleted set to true the result is the hash of
        // Boolean.TRUE, 1231. Sums wrap silently on int overflow.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.employeeCode;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.fullName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.email;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.mobilePhone;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.address;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.photo;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        Boolean bool = this.inactive;
        int hashCode8 = (hashCode7 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str8 = this.misaId;
        int hashCode9 = (hashCode8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.employeeId;
        int hashCode10 = (hashCode9 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.jobTitle;
        int hashCode11 = (hashCode10 + (str10 != null ? str10.hashCode() : 0)) * 31;
        Boolean bool2 = this.isDeleted;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode11 + i;
    }

    @Override
    public String toString() {
        // Labels use the JSON keys rather than the field names, for example UserID and MISAID, and
        // null fields print as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("UserInfoResponse(UserID=");
        sb.append(this.userId);
        sb.append(", EmployeeCode=");
        sb.append(this.employeeCode);
        sb.append(", FullName=");
        sb.append(this.fullName);
        sb.append(", Email=");
        sb.append(this.email);
        sb.append(", MobilePhone=");
        sb.append(this.mobilePhone);
        sb.append(", Address=");
        sb.append(this.address);
        sb.append(", Photo=");
        sb.append(this.photo);
        sb.append(", Inactive=");
        sb.append(this.inactive);
        sb.append(", MISAID=");
        sb.append(this.misaId);
        sb.append(", EmployeeID=");
        sb.append(this.employeeId);
        sb.append(", JobTitle=");
        sb.append(this.jobTitle);
        sb.append(", IsDeleted=");
        sb.append(this.isDeleted);
        sb.append(")");
        return sb.toString();
    }
}
