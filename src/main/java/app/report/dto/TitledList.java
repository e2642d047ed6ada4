/*
 * List item grouping selectable entries under an integer title, Gson-mapped from title and list.
 * The no-arg constructor gives title 0 and a fresh empty list.
 */
package app.report.dto;

import java.util.ArrayList;

import app.model.list.ListItem;

import com.google.gson.annotations.SerializedName;

public final class TitledList extends ListItem {
    @SerializedName("title")
    public int title;
    @SerializedName("list")
    public ArrayList<SelectableItem> entries;

    public TitledList() {
        this(0, new ArrayList<SelectableItem>());
    }

    public TitledList(int title, ArrayList<SelectableItem> entries) {
        super(0, 1);
        this.title = title;
        this.entries = entries;
    }
}
