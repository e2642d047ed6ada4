/*
 * Holds one chart entry (title, numeric value, color and report type) that Gson maps to and from
 * JSON by the serialized names on each field. It extends ListItem so it can be placed in the same
 * lists as other entries. The masked constructor resolves defaults and then delegates to the
 * four-argument constructor.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

import app.model.enums.ReportType2;
import app.model.list.ListItem;

public final class ChartData extends ListItem {

    @SerializedName("title")
    public String title;

    /**
     * Boxed, so an entry may carry no value at all; getValue returns it unchanged, null included.
     */
    @SerializedName("value")
    public Double value;

    @SerializedName("color")
    public Integer color;

    @SerializedName("type")
    public ReportType2 type;

    public ChartData(String title, Double value, Integer color, ReportType2 reportType2) {
        super(0, 1);
        this.title = title;
        this.value = value;
        this.color = color;
        this.type = reportType2;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ChartData(String title, Double value, Integer color, ReportType2 reportType2, int mask) {
        // Example: mask 6 keeps the title, nulls value and color, and always passes the report
        // type through.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : color, reportType2);
    }

    public Double getValue() {
        return value;
    }
}
