/*
 * Turns each x position of the revenue bar chart into an axis label taken from the matching item
 * name in the fragment's report data; it shows one word of that name and returns an empty label
 * for positions at or below zero, past the list, or on any exception.
 */
package app.report.revenue;

import kotlin.text.StringsKt;
import app.navigation.AppHelper;

import com.github.mikephil.charting.formatter.ValueFormatter;

import t1.a.p.h.ViewExtensions;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class RevenueAxisFormatter extends ValueFormatter {

    public final RevenueByTimeFragment fragment;

    @Nullable
    @Override
    public String getFormattedValue(float value) {
        if (value <= 0) {
            return "";
        }
        try {
            // Bars sit at x = 1..n, so position 3 reads item index 2; a missing list ends in the
            // catch block.
            if (ViewExtensions.roundToInt(value) <= (fragment.reportData != null && fragment.reportData.data != null ? Integer.valueOf(fragment.reportData.data.size()) : null)) {
                String axisLabel =
                        java.util.Objects.toString(fragment.reportData != null && fragment.reportData.data != null ? fragment.reportData.data.get(ViewExtensions.roundToInt(value) - 1) != null ? fragment.reportData.data.get(ViewExtensions.roundToInt(value) - 1).itemName : null : null, "");
                // A one-word name is shown whole; with several words only the second is shown, so
                // "Week 12" becomes "12".
                List lines = StringsKt.split(axisLabel, new String[]{" "}, false, 0);
                if (lines.size() == 1) {
                    return (String) lines.get(0);
                }
                if (lines.size() > 1) {
                    return (String) lines.get(1);
                }
            }
            return "";
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
            return "";
        }
    }

    public RevenueAxisFormatter(RevenueByTimeFragment fragment) {
        this.fragment = fragment;
    }
}
