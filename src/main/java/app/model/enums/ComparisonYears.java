/*
 * Lists the past-year offsets a report can be compared against, each with display string resources
 * and a year count. The static fromValue forwards to Companion.fromValue, which scans the
 * constants in declaration order and returns the first one whose year equals the argument.
 */
package app.model.enums;

import vn.com.cyretro.smemobile.R;

/**
 * year runs from 1 to 5 and is the key fromValue matches on.
 */
public enum ComparisonYears {
    LAST_YEAR(R.string.compare_with_last_year, R.string.last_year, 1),
    TWO_YEAR_AGO(R.string.compare_with_2_last_year, R.string.two_last_year, 2),
    THREE_YEAR_AGO(R.string.compare_with_3_last_year, R.string.three_last_year, 3),
    FOUR_YEAR_AGO(R.string.compare_with_4_last_year, R.string.four_last_year, 4),
    FIVE_YEAR_AGO(R.string.compare_with_5_last_year, R.string.five_last_year, 5);

    public final int textRes;
    public final int year;

    /**
     * textRes comes from the second resource argument (LAST_YEAR gets R.string.last_year) and year
     * from the third.
     */
    private ComparisonYears(int compareRes, int labelRes, int years) {
        this.textRes = labelRes;
        this.year = years;
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Static form of Companion.fromValue, for the Kotlin callers.
     */
    public static ComparisonYears fromValue(Integer years) {
        return Companion.fromValue(years);
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {

        }

        // Falls back to LAST_YEAR when no option matches
        public final ComparisonYears fromValue(Integer years) {
            for (ComparisonYears option : ComparisonYears.values()) {
                int year = option.year;
                // A null argument never matches, so fromValue(null) ends at the fallback, as does
                // fromValue(7); fromValue(3) returns THREE_YEAR_AGO.
                if (years != null && year == years.intValue()) {
                    return option;
                }
            }
            return ComparisonYears.LAST_YEAR;
        }
    }
}
