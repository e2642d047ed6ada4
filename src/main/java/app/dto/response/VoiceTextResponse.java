/*
 * Wraps one text value under the JSON key text; the no-arg constructor delegates with null, so
 * every instance passes through the same superclass setup.
 */
package app.dto.response;

import app.model.base.JsonModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceTextResponse extends JsonModel {
    @SerializedName("text")
    public String text;

    public VoiceTextResponse() {
        this(null);
    }

    public VoiceTextResponse(String str) {
        super(false, 1);
        this.text = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof test makes this false for other wrapper types even when their text
            // matches, and two null texts compare equal.
            if (obj instanceof VoiceTextResponse) {
                if (Intrinsics.areEqual((Object) this.text, (Object) ((VoiceTextResponse) obj).text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null text hashes to 0, matching equals treating two nulls as equal.
        String str = this.text;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder f = new StringBuilder();
        f.append("VoiceTextResponse(text=");
        f.append(this.text);
        f.append(")");
        return f.toString();
    }
}
