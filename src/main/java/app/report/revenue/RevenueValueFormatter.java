/*
 * Formats the value label on top of each revenue bar, hiding every label when the largest amount
 * is too long to fit.
 */
package app.report.revenue;

import app.navigation.AppHelper;
import app.model.enums.MoneyUnit;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

public final class RevenueValueFormatter extends ValueFormatter {
    public final RevenueByTimeFragment fragment;
    public final Ref.IntRef labelLength;
    public final MoneyUnit revenueUnit;

    @NotNull
    @Override
    public String getFormattedValue(float value) {
        // The count comes from the shared IntRef, and largeValue is read at format time; a count
        // above 3 blanks every label.
        return this.labelLength.element > 3 ? "" : AppHelper.INSTANCE.formatFloatByUnit(this.revenueUnit, fragment.largeValue, value).toString();
    }

    public RevenueValueFormatter(RevenueByTimeFragment fragment, Ref.IntRef labelLength, MoneyUnit revenueUnit) {
        this.fragment = fragment;
        this.labelLength = labelLength;
        this.revenueUnit = revenueUnit;

    }
}
