/*
 * Builds the option lists for period pickers as SelectableItem rows, each pairing a label string
 * with its DateRangeOption and the requested type number. buildPeriods and buildDateRanges return
 * a new list on every call, so callers can change it freely, and getPeriodTitle supplies the
 * heading resource for a type number. Every label passed is the same resource as the option's own
 * textRes, so the two must change together.
 */
package app.model.enums;

import java.util.ArrayList;

import app.report.dto.SelectableItem;
import vn.com.cyretro.smemobile.R;

public final class PeriodItemsFactory {

    /**
     * Type 0 gives the whole year and both halves, 1 gives the twelve months and 2 gives the four
     * quarters; any other type returns an empty list.
     */
    public static final ArrayList<SelectableItem> buildPeriods(int type) {
        ArrayList<SelectableItem> items = new ArrayList<>();
        switch (type) {
            // Each item gets false and 1 as its fixed first and last arguments; only the label,
            // type and option vary.
            case 0:
                items.clear();
                items.add(new SelectableItem(false, R.string.year, type, DateRangeOption.YEAR, 1));
                items.add(new SelectableItem(false, R.string.first_6_month, type, DateRangeOption.FIRST_6_MONTH, 1));
                items.add(new SelectableItem(false, R.string.last_6_month, type, DateRangeOption.LAST_6_MONTH, 1));
                break;
            // The months are added in calendar order, twelve items starting with January.
            case 1:
                items.clear();
                items.add(new SelectableItem(false, R.string.january, type, DateRangeOption.JANUARY, 1));
                items.add(new SelectableItem(false, R.string.february, type, DateRangeOption.FEBRUARY, 1));
                items.add(new SelectableItem(false, R.string.march, type, DateRangeOption.MARCH, 1));
                items.add(new SelectableItem(false, R.string.april, type, DateRangeOption.APRIL, 1));
                items.add(new SelectableItem(false, R.string.may, type, DateRangeOption.MAY, 1));
                items.add(new SelectableItem(false, R.string.june, type, DateRangeOption.JUNE, 1));
                items.add(new SelectableItem(false, R.string.july, type, DateRangeOption.JULY, 1));
                items.add(new SelectableItem(false, R.string.august, type, DateRangeOption.AUGUST, 1));
                items.add(new SelectableItem(false, R.string.september, type, DateRangeOption.SEPTEMBER, 1));
                items.add(new SelectableItem(false, R.string.october, type, DateRangeOption.OCTOBER, 1));
                items.add(new SelectableItem(false, R.string.november, type, DateRangeOption.NOVEMBER, 1));
                items.add(new SelectableItem(false, R.string.december, type, DateRangeOption.DECEMBER, 1));
                break;
            // As the last case, this branch needs no break.
            case 2:
                items.clear();
                items.add(new SelectableItem(false, R.string.quarter_1, type, DateRangeOption.QUARTER_1, 1));
                items.add(new SelectableItem(false, R.string.quarter_2, type, DateRangeOption.QUARTER_2, 1));
                items.add(new SelectableItem(false, R.string.quarter_3, type, DateRangeOption.QUARTER_3, 1));
                items.add(new SelectableItem(false, R.string.quarter_4, type, DateRangeOption.QUARTER_4, 1));
        }

        // For example, buildPeriods(5) reaches this point with no rows added and returns an empty
        // list.
        return items;
    }

    /**
     * Type 0 here holds today, this year and last year; 1 gives the months, 2 the quarters and 3
     * the two half-years; other types give an empty list.
     */
    public static final ArrayList<SelectableItem> buildDateRanges(int type) {
        ArrayList<SelectableItem> items = new ArrayList<>();
        switch (type) {
            // Type 0 holds the quick choices, which matches the quick_view title that
            // getPeriodTitle(0) returns.
            case 0:
                items.clear();
                items.add(new SelectableItem(false, R.string.today, type, DateRangeOption.TODAY, 1));
                items.add(new SelectableItem(false, R.string.this_year, type, DateRangeOption.THIS_YEAR, 1));
                items.add(new SelectableItem(false, R.string.last_year, type, DateRangeOption.LAST_YEAR, 1));
                break;
            // These are the same twelve months as buildPeriods type 1.
            case 1:
                items.clear();
                items.add(new SelectableItem(false, R.string.january, type, DateRangeOption.JANUARY, 1));
                items.add(new SelectableItem(false, R.string.february, type, DateRangeOption.FEBRUARY, 1));
                items.add(new SelectableItem(false, R.string.march, type, DateRangeOption.MARCH, 1));
                items.add(new SelectableItem(false, R.string.april, type, DateRangeOption.APRIL, 1));
                items.add(new SelectableItem(false, R.string.may, type, DateRangeOption.MAY, 1));
                items.add(new SelectableItem(false, R.string.june, type, DateRangeOption.JUNE, 1));
                items.add(new SelectableItem(false, R.string.july, type, DateRangeOption.JULY, 1));
                items.add(new SelectableItem(false, R.string.august, type, DateRangeOption.AUGUST, 1));
                items.add(new SelectableItem(false, R.string.september, type, DateRangeOption.SEPTEMBER, 1));
                items.add(new SelectableItem(false, R.string.october, type, DateRangeOption.OCTOBER, 1));
                items.add(new SelectableItem(false, R.string.november, type, DateRangeOption.NOVEMBER, 1));
                items.add(new SelectableItem(false, R.string.december, type, DateRangeOption.DECEMBER, 1));
                break;
            // Quarters 1 to 4, identical to buildPeriods type 2.
            case 2:
                items.clear();
                items.add(new SelectableItem(false, R.string.quarter_1, type, DateRangeOption.QUARTER_1, 1));
                items.add(new SelectableItem(false, R.string.quarter_2, type, DateRangeOption.QUARTER_2, 1));
                items.add(new SelectableItem(false, R.string.quarter_3, type, DateRangeOption.QUARTER_3, 1));
                items.add(new SelectableItem(false, R.string.quarter_4, type, DateRangeOption.QUARTER_4, 1));
                break;
            // Only buildDateRanges has a type 3; buildPeriods(3) returns an empty list.
            case 3:
                items.clear();
                items.add(new SelectableItem(false, R.string.first_6_month, type, DateRangeOption.FIRST_6_MONTH, 1));
                items.add(new SelectableItem(false, R.string.last_6_month, type, DateRangeOption.LAST_6_MONTH, 1));
        }

        return items;
    }

    /**
     * Returns the heading resource for a type number: 0 quick view, 1 month, 2 quarter, 3 period.
     */
    public static final int getPeriodTitle(int type) {
        switch (type) {
            case 0:
                return R.string.quick_view;
            case 1:
                return R.string.month;
            case 2:
                return R.string.a_quarter;
            case 3:
                return R.string.period;
            // Unknown types return 0, which names no resource, so passing it to a string lookup
            // fails.
            default:
                return 0;
        }
    }
}
