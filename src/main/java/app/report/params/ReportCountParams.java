/*
 * Holds no state; the constructor accepts a count and keeps nothing.
 */
package app.report.params;

public final class ReportCountParams {
    public ReportCountParams(int count) {}
}
