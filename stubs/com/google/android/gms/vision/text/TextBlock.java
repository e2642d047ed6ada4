// Stand-in for Google Mobile Vision's TextBlock (com.google.android.gms.vision.text, not served here).
package com.google.android.gms.vision.text;

/** One paragraph of recognised text. */
public class TextBlock {
    private final String value;

    public TextBlock(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
