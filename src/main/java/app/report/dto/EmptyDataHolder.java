/*
 * Holds no state; both constructors ignore their arguments.
 */
package app.report.dto;

public final class EmptyDataHolder {
    public EmptyDataHolder() {}

    public EmptyDataHolder(boolean flag, int defaults) {}
}
