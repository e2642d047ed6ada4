/*
 * Wraps one inventory category under the Gson key child, set by the constructor.
 */
package app.report.params;

import app.report.dto.InventoryCategory;

import com.google.gson.annotations.SerializedName;

public final class ChildNodeParams {
    @SerializedName("child")
    public InventoryCategory child;

    public ChildNodeParams(InventoryCategory child) {
        this.child = child;
    }
}
