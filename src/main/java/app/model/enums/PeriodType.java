/*
 * Period granularities with codes from 0 to 2 and label resources; Companion.fromCode maps a
 * stored code back to a constant by a linear scan.
 */
package app.model.enums;

import vn.com.cyretro.smemobile.R;

public enum PeriodType {
    MONTH(0, R.string.month),
    A_QUARTER(1, R.string.a_quarter),
    YEAR(2, R.string.year);

    /**
     * These codes differ from the type numbers PeriodItemsFactory uses, where months are 1 and
     * quarters are 2.
     */
    public final int code;
    public final int textRes;

    private PeriodType(int code, int labelRes) {
        this.code = code;
        this.textRes = labelRes;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {

        }

        // Falls back to MONTH when no type matches
        public final PeriodType fromCode(int code) {
            for (PeriodType type : PeriodType.values()) {
                // For example, fromCode(2) returns YEAR, while fromCode(5) finds no match and
                // falls back.
                if (type.code == code) {
                    return type;
                }
            }
            return PeriodType.MONTH;
        }
    }
}
