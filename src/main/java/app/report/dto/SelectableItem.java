/*
 * Selectable list entry with integer text and type fields and a date range category. The category
 * is transient, so Gson neither writes nor reads it.
 */
package app.report.dto;

import app.model.list.ListItem;

import app.model.enums.DateRangeOption;

import com.google.gson.annotations.SerializedName;

public final class SelectableItem extends ListItem {
    @SerializedName("text")
    public int text;
    @SerializedName("type")
    public int type;
    public transient DateRangeOption category;

    // Set bits in defaults replace the matching argument with its default value
    public SelectableItem(boolean isSelected, int text, int type, DateRangeOption category, int defaults) {
        super(0, 1);
        // isSelected is inherited from ListItem. Bits 1, 2, 4 and 8 reset it to false, text and
        // type to 0 and category to null; the no-arg form sets all four.
        this.isSelected = (defaults & 1) != 0 ? false : isSelected;
        this.text = (defaults & 2) != 0 ? 0 : text;
        this.type = (defaults & 4) != 0 ? 0 : type;
        this.category = (defaults & 8) != 0 ? null : category;
    }

    public SelectableItem() {
        this(false, 0, 0, null, 15);
    }
}
