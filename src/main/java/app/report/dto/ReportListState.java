package app.report.dto;

import java.util.ArrayList;

import app.feedback.model.RevenueItem;

import com.google.gson.annotations.SerializedName;

public final class ReportListState {
    @SerializedName("list")
    public ArrayList<RevenueItem> list;
    @SerializedName("currentTab")
    public Integer currentTab;
    @SerializedName("isLoading")
    public Boolean isLoading;

    // Set bits in defaults replace the matching argument with its default value;
    // the second list argument is accepted but not stored
    public ReportListState(ArrayList<RevenueItem> list, ArrayList<?> ignored, Integer currentTab, Boolean isLoading,
            int defaults) {
        this.list = (defaults & 1) != 0 ? null : list;
        // Bits 1, 4 and 8 apply. Bit 2 would match the unstored list and has no effect.
        this.currentTab = (defaults & 4) != 0 ? Integer.valueOf(0) : currentTab;
        this.isLoading = (defaults & 8) != 0 ? Boolean.valueOf(false) : isLoading;
    }

    public ReportListState() {
        // Mask 15 sets every bit, giving a null list, currentTab 0 and isLoading false.
        this(null, null, null, null, 15);
    }
}
