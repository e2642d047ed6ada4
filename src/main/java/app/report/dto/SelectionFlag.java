/*
 * One mutable boolean, false by default.
 */
package app.report.dto;

public final class SelectionFlag {
    public boolean value;
}
