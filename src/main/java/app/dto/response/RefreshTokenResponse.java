/*
 * Carries the token set returned by a token refresh, read from snake_case JSON keys, plus an error
 * string. Value equality, hashing and the text form all cover the same five fields in the same
 * order, so two instances that are equal always hash alike.
 */
package app.dto.response;

import app.model.base.JsonModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenResponse extends JsonModel {
    @SerializedName("id_token")
    public String idToken = null;

    @SerializedName("access_token")
    public String accessToken = null;

    @SerializedName("token_type")
    public String tokenType = null;

    @SerializedName("refresh_token")
    public String refreshToken = null;

    @SerializedName("error")
    public String error = null;

    public RefreshTokenResponse() {
        super(false, 1);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; null or any other type fails the instanceof test and
        // yields false; otherwise all five fields must match, with two nulls counting as equal.
        if (this != other) {
            if (other instanceof RefreshTokenResponse) {
                RefreshTokenResponse refreshTokenResponse = (RefreshTokenResponse) other;
                if (Intrinsics.areEqual((Object) this.idToken, (Object) refreshTokenResponse.idToken) && Intrinsics.areEqual((Object) this.accessToken, (Object) refreshTokenResponse.accessToken) && Intrinsics.areEqual((Object) this.tokenType, (Object) refreshTokenResponse.tokenType) && Intrinsics.areEqual((Object) this.refreshToken, (Object) refreshTokenResponse.refreshToken) && Intrinsics.areEqual((Object) this.error, (Object) refreshTokenResponse.error)) {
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
        String str = this.idToken;
        int i = 0;
        // Each field adds its hash, or 0 when null, and the running sum is multiplied by 31 before
        // the next field; with only error set to x the result is just the hash of x, while an
        // idToken of a alone gives 97 times 31 to the fourth, 89581537. Sums wrap silently on int
        // overflow.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.accessToken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.tokenType;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.refreshToken;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.error;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RefreshTokenResponse(id_token=");
        sb.append(this.idToken);
        sb.append(", access_token=");
        sb.append(this.accessToken);
        sb.append(", token_type=");
        sb.append(this.tokenType);
        sb.append(", refresh_token=");
        sb.append(this.refreshToken);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
