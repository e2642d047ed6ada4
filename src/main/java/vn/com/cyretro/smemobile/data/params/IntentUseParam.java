/*
 * Request body holding one free-text sentence. Without a SerializedName annotation, Gson uses the
 * field name "sentence" as its key.
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntentUseParam extends BranchParam {

    public String sentence;

    public final String getSentence() {
        return this.sentence;
    }

    public final void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public IntentUseParam(String sentence) {
        super(null, null, null, null, null, 31, null);
        this.sentence = sentence;
    }

    /**
     * Mask 1 makes the default an empty string, so a bare instance never holds a null sentence.
     * The one-argument constructor still accepts null.
     */
    public IntentUseParam() {
        this(null, 1, null);
    }

    // Default-argument constructor: each bit set in mask selects the default value
    public IntentUseParam(String sentence, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : sentence);
    }
}
