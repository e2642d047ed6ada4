/*
 * Holds one text string, final and fixed at construction.
 */
package app.report.params;

public final class ReportTextParams {
    public final String text;

    public ReportTextParams(String text) {
        this.text = text;
    }
}
