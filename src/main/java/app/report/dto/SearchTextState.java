/*
 * Holds the from and to text of a search range; both start empty and the setters reject null, so
 * neither field is ever null.
 */
package app.report.dto;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextState {
    public String fromText = "";
    public String toText = "";

    /**
     * A null argument throws, leaving the previous text unchanged.
     */
    public void setToText(String text) {
        if (text != null) {
            this.toText = text;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public void setFromText(String text) {
        if (text != null) {
            this.fromText = text;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public String getFromText() {
        return fromText;
    }

    public String getToText() {
        return toText;
    }
}
