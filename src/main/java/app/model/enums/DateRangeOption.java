/*
 * Enumerates every selectable reporting period, from relative ranges such as today or the last 30
 * days to fixed months, quarters and half-years, plus a custom choice. Each constant carries the
 * string resource of its label, and PeriodItemsFactory builds its picker lists from these
 * constants.
 */
package app.model.enums;

import vn.com.cyretro.smemobile.R;

public enum DateRangeOption {
    TODAY(R.string.today),
    LAST_DAY(R.string.last_day),
    THIS_WEEK(R.string.this_week),
    LAST_WEEK(R.string.last_week),
    THIS_MONTH(R.string.this_month),
    LAST_MONTH(R.string.last_month),
    THIS_QUARTER(R.string.this_quarter),
    THIS_YEAR(R.string.this_year),
    YEAR(R.string.year),
    JANUARY(R.string.january),
    FEBRUARY(R.string.february),
    MARCH(R.string.march),
    APRIL(R.string.april),
    MAY(R.string.may),
    JUNE(R.string.june),
    JULY(R.string.july),
    AUGUST(R.string.august),
    SEPTEMBER(R.string.september),
    OCTOBER(R.string.october),
    NOVEMBER(R.string.november),
    DECEMBER(R.string.december),
    LAST_QUARTER(R.string.last_quarter),
    QUARTER_1(R.string.quarter_1),
    QUARTER_2(R.string.quarter_2),
    QUARTER_3(R.string.quarter_3),
    QUARTER_4(R.string.quarter_4),
    LAST_YEAR(R.string.last_year),
    LAST_7_DAYS(R.string.last_7_days),
    LAST_30_DAYS(R.string.last_30_days),
    FIRST_6_MONTH(R.string.first_6_month),
    LAST_6_MONTH(R.string.last_6_month),
    CUSTOM(R.string.option);

    /**
     * Label resource for each option; CUSTOM shows R.string.option rather than a label named after
     * itself.
     */
    public final int textRes;

    private DateRangeOption(int labelRes) {
        this.textRes = labelRes;
    }

    public static final Companion Companion = new Companion(null);
    /**
     * The fallback option, set to TODAY in the static block below, which runs after all the
     * constants exist.
     */
    public static final DateRangeOption DEFAULT;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {

        }
    }

    static {
        DEFAULT = TODAY;
    }
}
