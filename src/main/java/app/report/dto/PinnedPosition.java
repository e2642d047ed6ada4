/*
 * List item recording a position along with its pin flag and its current and previous group
 * numbers.
 */
package app.report.dto;

import app.model.list.ListItem;

import com.google.gson.annotations.SerializedName;

public final class PinnedPosition extends ListItem {
    @SerializedName("position")
    public int position;
    @SerializedName("isPin")
    public boolean isPin;
    @SerializedName("group")
    public int group;
    @SerializedName("oldGroup")
    public int oldGroup;

    // Set bits in defaults replace the matching argument with its default value
    public PinnedPosition(int position, boolean isPin, int group, int oldGroup, int defaults) {
        super(0, 1);
        // Position has no default bit and is always taken from the argument, so bit 1 of the mask
        // has no effect. Bits 2, 4 and 8 reset isPin, group and oldGroup to false, 0 and 0.
        this.position = position;
        this.isPin = (defaults & 2) != 0 ? false : isPin;
        this.group = (defaults & 4) != 0 ? 0 : group;
        this.oldGroup = (defaults & 8) != 0 ? 0 : oldGroup;
    }
}
