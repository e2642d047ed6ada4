/*
 * A list row carrying only a name, which is never null.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

import app.model.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class NameHolder extends ListItem {

    @SerializedName("name")
    public String name;

    /**
     * The default name is an empty string so that the null check below passes.
     */
    public NameHolder() {
        this("");
    }

    public NameHolder(String name) {
        super(0, 1);
        // Null is rejected by throwing, so name always holds a string after construction.
        if (name != null) {
            this.name = name;
        } else {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
    }
}
