/*
 * A list row holding a type code, a title and a checked state, mapped to JSON by the serialized
 * names. The no-argument and masked constructors resolve defaults before delegating to the
 * three-argument constructor.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

import app.model.list.ListItem;

public final class CheckableItem extends ListItem {

    @SerializedName("type")
    public Integer type;

    @SerializedName("title")
    public String title;

    @SerializedName("isChecked")
    public Boolean checked;

    public CheckableItem(Integer type, String title, Boolean checked) {
        super(0, 1);
        this.type = type;
        this.title = title;
        this.checked = checked;
    }

    public CheckableItem() {
        // Mask 7 sets all three defaults: null type, null title, unchecked.
        this(null, null, null, 7);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CheckableItem(Integer type, String title, Boolean checked, int mask) {
        // Only checked gets a non-null default (false), so a default row is never in an
        // undetermined state.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? Boolean.valueOf(false) : checked);
    }
}
