/*
 * Four alert kinds, each mapped to a fixed integer code from 0 to 3.
 */
package app.model.enums;

public enum AlertType {
    DUE_DATE(0),
    OUT_OF_DATE(1),
    LEAST_INVENTORY(2),
    TOTAL_INVENTORY(3);

    public final int code;

    private AlertType(int code) {
        this.code = code;
    }
}
