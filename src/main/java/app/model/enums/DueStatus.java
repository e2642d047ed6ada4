/*
 * Three due-date states, each carrying a fixed integer code from 0 to 2.
 */
package app.model.enums;

public enum DueStatus {
    OUT_OF_DATE(0),
    BEFORE_TIME(1),
    LIMIT(2);

    public final int code;

    DueStatus(int code) {
        this.code = code;
    }
}
