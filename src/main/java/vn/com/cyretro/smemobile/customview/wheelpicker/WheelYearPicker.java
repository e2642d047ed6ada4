package vn.com.cyretro.smemobile.customview.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel of years from leastYear to limitYear. The selected year is kept across range changes
 * (moved inside the range when it falls out) and follows the wheel as the user turns it.
 */
public class WheelYearPicker extends NumberPicker {
    private static final int DEFAULT_LEAST_YEAR = 1900;
    private static final int DEFAULT_LIMIT_YEAR = 2100;

    private int leastYear = DEFAULT_LEAST_YEAR;
    private int limitYear = DEFAULT_LIMIT_YEAR;
    private int selectedYear = DEFAULT_LEAST_YEAR;

    public WheelYearPicker(Context context) {
        super(context);
        initView();
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> selectedYear = newValue);
        applyRange();
    }

    public void setSelectedYear(int year) {
        selectedYear = year;
        applyRange();
    }

    public void setLeastYear(int year) {
        leastYear = year;
        applyRange();
    }

    public void setLimitYear(int year) {
        limitYear = year;
        applyRange();
    }

    public int getCurrentYear() {
        return selectedYear;
    }

    private void applyRange() {
        int least = Math.min(leastYear, limitYear);
        int limit = Math.max(leastYear, limitYear);
        selectedYear = Math.max(least, Math.min(limit, selectedYear));
        // The bounds are widened before they are narrowed, so the picker never holds min > max.
        setMinValue(Math.min(getMinValue(), least));
        setMaxValue(Math.max(getMaxValue(), limit));
        setMinValue(least);
        setMaxValue(limit);
        setValue(selectedYear);
    }
}
