/*
 * Wraps a single text value under the JSON key text, with equality, hashing and the text form all
 * based on that one field.
 */
package app.dto.response;

import app.model.base.JsonModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceSuggestResponse extends JsonModel {
    @SerializedName("text")
    public String text;

    public VoiceSuggestResponse() {
        super(false, 1);
        this.text = null;
    }

    /**
     * Bit 1 of i discards str and stores null; for example ("hi", 1) gives a null text while
     * ("hi", 0) keeps hi.
     */
    public VoiceSuggestResponse(String str, int i) {
        super(false, 1);
        if ((i & 1) != 0) {
            str = null;
        }
        this.text = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VoiceSuggestResponse) {
                if (Intrinsics.areEqual((Object) this.text, (Object) ((VoiceSuggestResponse) obj).text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null text hashes to 0, otherwise to the string's own hash, which keeps equal instances
     * hashing alike.
     */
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
        f.append("VoiceSuggestResponse(text=");
        f.append(this.text);
        f.append(")");
        return f.toString();
    }
}
