/*
 * Sharing channels with codes and labels; SMS and MOBILE share the label "Mobile" but have
 * different codes.
 */
package app.model.enums;

public enum ShareChannel {
    MOBILE(0, "Mobile"),
    SMS(2, "Mobile"),
    EMAIL(1, "Email");

    public final int code;
    public final String label;

    private ShareChannel(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
