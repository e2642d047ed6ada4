/*
 * Describes one legend or detail row of a chart: color, name, value, item id and a preformatted
 * percent string, mapped to JSON by the serialized names. The masked constructor substitutes
 * defaults and then delegates to the six-argument constructor.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

import app.model.list.ListItem;
import vn.com.cyretro.smemobile.R;

public final class ChartItemInfo extends ListItem {

    @SerializedName("color")
    public Integer color;

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public Double value;

    @SerializedName("itemID")
    public String itemId;

    @SerializedName("percent")
    public String percent;

    /**
     * The Boolean argument is accepted but not assigned to any field.
     */
    public ChartItemInfo(Integer color, String name, Double value, Boolean bool, String itemId, String percent) {
        super(0, 1);
        this.color = color;
        this.name = name;
        this.value = value;
        this.itemId = itemId;
        this.percent = percent;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ChartItemInfo(Integer color, String name, Double value, Boolean bool, String itemId, String percent, int mask) {
        // Defaults are the primary blue color resource, 0.0 for value, and empty strings for item
        // id and percent; name has no masked default. Example: mask 5 gives the blue color and 0.0
        // with the other arguments kept.
        this((mask & 1) != 0 ? Integer.valueOf(R.color.colorPrimaryBlue) : color, name,
                (mask & 4) != 0 ? Double.valueOf(0.0d) : value, (mask & 8) != 0 ? Boolean.valueOf(false) : bool,
                (mask & 16) != 0 ? "" : itemId, (mask & 32) != 0 ? "" : percent);
    }
}
