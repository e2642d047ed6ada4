/*
 * Gson-mapped state holding three loading flags, three cost item lists, a version flag and a
 * current tab index. The nine-argument constructor takes a bitmask whose set bits replace the
 * matching arguments with defaults, from bit 1 for loadingTime up to bit 128 for currentTab. The
 * no-arg constructor sets every bit.
 */
package app.report.dto;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class LoadingState {
    @SerializedName("isLoadingTime")
    public boolean loadingTime;
    @SerializedName("isLoadingProduct")
    public boolean loadingProduct;
    @SerializedName("isLoadingUnit")
    public boolean loadingUnit;
    @SerializedName("isAboveVersion")
    public boolean aboveVersion;
    @SerializedName("data")
    public ArrayList<CostItem> data;
    @SerializedName("dataInventory")
    public ArrayList<CostItem> dataInventory;
    @SerializedName("dataUnit")
    public ArrayList<CostItem> dataUnit;
    @SerializedName("currentTab")
    public int currentTab;

    // Set bits in defaults replace the matching argument with its default value
    public LoadingState(boolean loadingTime, boolean loadingProduct, boolean loadingUnit, boolean aboveVersion,
            ArrayList<CostItem> data, ArrayList<CostItem> dataInventory, ArrayList<CostItem> dataUnit, int currentTab,
            int defaults) {
        // Bits 1, 2 and 4 default the loading flags to true, not false, so a state built from
        // defaults reports all three as loading.
        this.loadingTime = (defaults & 1) != 0 ? true : loadingTime;
        this.loadingProduct = (defaults & 2) != 0 ? true : loadingProduct;
        this.loadingUnit = (defaults & 4) != 0 ? true : loadingUnit;
        this.aboveVersion = (defaults & 8) != 0 ? false : aboveVersion;
        this.data = (defaults & 0x10) != 0 ? null : data;
        this.dataInventory = (defaults & 0x20) != 0 ? null : dataInventory;
        this.dataUnit = (defaults & 0x40) != 0 ? null : dataUnit;
        this.currentTab = (defaults & 0x80) != 0 ? 0 : currentTab;
    }

    public LoadingState() {
        // Mask 255 sets all eight bits. The three loading flags become true, aboveVersion false,
        // all three lists null and currentTab 0, whatever values were passed.
        this(false, false, false, false, null, null, null, 0, 255);
    }

    public final void setAboveVersion(boolean aboveVersion) {
        this.aboveVersion = aboveVersion;
    }
}
