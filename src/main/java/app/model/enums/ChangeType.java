/*
 * Three change states, each carrying a one-character string code.
 */
package app.model.enums;

public enum ChangeType {
    CHANGE("0"),
    NEW("1"),
    ERROR("2");

    public final String code;

    private ChangeType(String code) {
        this.code = code;
    }
}
