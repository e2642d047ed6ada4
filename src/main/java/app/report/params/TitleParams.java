/*
 * Holds one final title string, fixed when the object is built.
 */
package app.report.params;

public final class TitleParams {
    public final String title;

    public TitleParams(String title) {
        this.title = title;
    }
}
