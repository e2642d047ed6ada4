/*
 * Four message states: normal, success, warning and error.
 */
package app.model.enums;

public enum MessageStatus {
    NORMAL,
    SUCCESS,
    WARNING,
    ERROR;
}
