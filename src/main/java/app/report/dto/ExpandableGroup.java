/*
 * A tree row for an inventory category: the parent category, an expanded flag, a selected flag and
 * the child categories. Defaults are resolved from the mask and then assigned to the fields.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

import app.model.list.ListItem;

import java.util.ArrayList;

public final class ExpandableGroup extends ListItem {

    @SerializedName("group")
    public InventoryCategory group;

    /**
     * Stored as "isExpand" in JSON, so the Java name differs from the key.
     */
    @SerializedName("isExpand")
    public boolean isExpanded;

    @SerializedName("selected")
    public boolean selected;

    @SerializedName("listChild")
    public ArrayList<InventoryCategory> children;

    // Each set bit in mask replaces the matching argument with its default value.
    public ExpandableGroup(InventoryCategory inventoryCategory, int index, boolean expanded, boolean selected, ArrayList children, int mask) {
        super(0, 1);
        // The resolved index is not assigned to any field.
        index = (mask & 2) != 0 ? 0 : index;
        // Bit 4 defaults groups to expanded and bit 8 to unselected.
        expanded = (mask & 4) != 0 ? true : expanded;
        selected = (mask & 8) != 0 ? false : selected;
        // Bit 16 gives a new empty list, so a default group never has null children.
        children = (mask & 16) != 0 ? new ArrayList() : children;
        this.group = inventoryCategory;
        this.isExpanded = expanded;
        this.selected = selected;
        this.children = children;
    }
}
