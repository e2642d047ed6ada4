/*
 * Wraps one search text under the JSON key text, and compares, hashes and prints by that field
 * alone.
 */
package app.dto.response;

import app.model.base.JsonModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceTextSearchResponse extends JsonModel {
    @SerializedName("text")
    public String text;

    public VoiceTextSearchResponse() {
        this(null);
    }

    /**
     * Stores str as given, null included; the no-arg constructor reaches here with null.
     */
    public VoiceTextSearchResponse(String str) {
        super(false, 1);
        this.text = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Only another VoiceTextSearchResponse can be equal, so an instance of a similar
            // wrapper with the same text still yields false; two null texts count as equal.
            if (obj instanceof VoiceTextSearchResponse) {
                if (Intrinsics.areEqual((Object) this.text, (Object) ((VoiceTextSearchResponse) obj).text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder f = new StringBuilder();
        f.append("VoiceTextSearchResponse(text=");
        f.append(this.text);
        f.append(")");
        return f.toString();
    }
}
