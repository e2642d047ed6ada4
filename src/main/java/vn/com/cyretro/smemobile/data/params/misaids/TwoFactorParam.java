/*
 * Holds the input of a two-factor sign-in step: a code, the user name and phone number, and two
 * flags, on top of AuthRequest and serialized under the names in its annotations. The full
 * constructor stores the five values, the masked one nulls each argument whose bit is set, and the
 * no-argument one nulls all five. Getters and setters expose the public fields without checks.
 */
package vn.com.cyretro.smemobile.data.params.misaids;

import app.model.auth.AuthRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TwoFactorParam extends AuthRequest {
    @SerializedName("Code")
    public String Code;
    @SerializedName("UserName")
    public String UserName;
    @SerializedName("PhoneNumber")
    public String PhoneNumber;
    /**
     * Remember and IsAppAuthen are boxed Booleans, so null stays distinct from false and a
     * default-built instance has neither flag set.
     */
    @SerializedName("Remember")
    public Boolean Remember;
    @SerializedName("IsAppAuthen")
    public Boolean IsAppAuthen;

    public TwoFactorParam() {
        // 31 is binary 11111, one bit for each of the five arguments.
        this(null, null, null, null, null, 31, null);
    }

    public TwoFactorParam(final String Code, final String UserName, final String PhoneNumber,
                          final Boolean Remember, final Boolean IsAppAuthen) {
        super(null, null, null, null, null, null, null, null, 255, null);
        this.Code = Code;
        this.UserName = UserName;
        this.PhoneNumber = PhoneNumber;
        this.Remember = Remember;
        this.IsAppAuthen = IsAppAuthen;
    }

    // Arguments whose bit is set in mask take their default value.
    public TwoFactorParam(final String Code, final String UserName, final String PhoneNumber,
                          final Boolean Remember, final Boolean IsAppAuthen, final int mask, final DefaultConstructorMarker marker) {
        // For example, mask 0x18 nulls Remember and IsAppAuthen and keeps Code, UserName and
        // PhoneNumber.
        this((mask & 1) != 0 ? null : Code, (mask & 2) != 0 ? null : UserName, (mask & 4) != 0 ? null : PhoneNumber,
                (mask & 8) != 0 ? null : Remember, (mask & 0x10) != 0 ? null : IsAppAuthen);
    }

    public final String getCode() {
        return this.Code;
    }

    public final Boolean getIsAppAuthen() {
        return this.IsAppAuthen;
    }

    public final String getPhoneNumber() {
        return this.PhoneNumber;
    }

    public final Boolean getRemember() {
        return this.Remember;
    }

    public final String getUserName() {
        return this.UserName;
    }

    public final void setCode(final String code) {
        this.Code = code;
    }

    public final void setIsAppAuthen(final Boolean isAppAuthen) {
        this.IsAppAuthen = isAppAuthen;
    }

    public final void setPhoneNumber(final String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public final void setRemember(final Boolean remember) {
        this.Remember = remember;
    }

    public final void setUserName(final String userName) {
        this.UserName = userName;
    }
}
