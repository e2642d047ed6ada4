/*
 * Two mutable strings, both starting empty rather than null.
 */
package app.report.dto;

public final class TextPair {
    public String text = "";
    public String text2 = "";
}
