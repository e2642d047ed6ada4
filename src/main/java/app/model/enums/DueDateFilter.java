/*
 * Two due-date filters; each reverseCode equals the other constant's code, for example
 * OUT_OF_DATE's 1.
 */
package app.model.enums;

public enum DueDateFilter {
    OUT_OF_DATE(0, 1),
    DUE_DATE(1, 0);

    public final int code;
    public final int reverseCode;

    private DueDateFilter(int code, int reverseCode) {
        this.code = code;
        this.reverseCode = reverseCode;
    }
}
