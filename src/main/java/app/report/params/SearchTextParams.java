/*
 * Holds the text for a search, and the field stays mutable after construction.
 */
package app.report.params;

public final class SearchTextParams {
    public String textSearch;

    public SearchTextParams(String textSearch) {
        this.textSearch = textSearch;
    }
}
