/*
 * Gson-mapped reply that carries an int code, message and status texts, and an ActionParam
 * payload. The texts start empty rather than null, the payload starts null, and statusText maps to
 * the "status" key.
 */
package app.feedback.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceResponse {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message = "";
    @SerializedName("status")
    public String statusText = "";
    @SerializedName("data")
    public ActionParam data;

    public VoiceResponse() {
        this.code = 0;
        this.message = "";
        this.statusText = "";
        this.data = null;
    }

    @Override
    public boolean equals(Object obj) {
        // The primitive code is compared with ==, the other three fields with null-safe equals, so
        // payload equality depends on ActionParam's equals.
        return this == obj || ((obj instanceof VoiceResponse) && this.code == ((VoiceResponse) obj).code && Intrinsics.areEqual(this.message, ((VoiceResponse) obj).message) && Intrinsics.areEqual(this.statusText, ((VoiceResponse) obj).statusText) && Intrinsics.areEqual(this.data, ((VoiceResponse) obj).data));
    }

    @Override
    public int hashCode() {
        // The code enters the 31-multiplier chain as its int value, and null texts or a null
        // payload count as 0; a code of 2 with all else null gives 2 * 31 * 31 * 31 = 59582.
        int i2 = this.code * 31;
        String str = this.message;
        int i3 = 0;
        int hashCode = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.statusText;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        ActionParam actionParam = this.data;
        if (actionParam != null) {
            i3 = actionParam.hashCode();
        }
        return hashCode2 + i3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VoiceRespone(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", status=");
        sb.append(this.statusText);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
