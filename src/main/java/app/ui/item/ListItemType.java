package app.ui.item;

/**
 * Kinds of list rows: a content row or the loading row at the end of a page.
 */
public enum ListItemType {
    CONTENT(0),
    LOADING(1);

    public final int code;

    ListItemType(int code) {
        this.code = code;
    }
}
