/*
 * Debt situation record whose type and amounts map from JSON, while the two flags and level are
 * plain fields. A bitmask in the constructor picks which arguments fall back to defaults.
 */
package app.report.dto;

import com.google.gson.annotations.SerializedName;

public final class DebtSituationInfo {
    @SerializedName("debtType")
    public int debtType;
    @SerializedName("DebtSituation")
    public DebtDueAmounts debtSituation;
    public boolean includeZero;
    public boolean includeNegative;
    public int level;

    // Set bits in defaults replace the matching argument with its default value
    public DebtSituationInfo(int debtType, DebtDueAmounts debtSituation, boolean includeZero, boolean includeNegative,
            int level, int defaults) {
        this.debtType = (defaults & 1) != 0 ? 0 : debtType;
        this.debtSituation = (defaults & 2) != 0 ? null : debtSituation;
        this.includeZero = (defaults & 4) != 0 ? false : includeZero;
        // Unlike the other defaults, this one is true: with bit 8 set, includeNegative becomes
        // true whatever was passed.
        this.includeNegative = (defaults & 8) != 0 ? true : includeNegative;
        this.level = (defaults & 0x10) != 0 ? 0 : level;
    }

    public DebtSituationInfo() {
        // Mask 31 sets all five bits, giving debtType 0, a null situation, includeZero false,
        // includeNegative true and level 0.
        this(0, null, false, false, 0, 31);
    }
}
