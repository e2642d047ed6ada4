package app.model.list;

import com.google.gson.annotations.SerializedName;

import app.ui.item.ListItemType;

/**
 * Base of every row shown by a list adapter: its view type and its selection mark.
 */
public class ListItem {

    /**
     * Row kind (a ListItemType code); a view state, so Gson skips it.
     */
    public transient int viewType;

    @SerializedName("isSelected")
    public boolean isSelected;

    public ListItem() {
        this(ListItemType.CONTENT.code);
    }

    public ListItem(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Bit 0 of mask replaces viewType with its default (a content row).
     */
    public ListItem(int viewType, int mask) {
        this((mask & 1) != 0 ? ListItemType.CONTENT.code : viewType);
    }
}
