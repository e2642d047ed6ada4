/*
 * Formats chart values as money in the given unit, reading the owner fragment's largeValues flag
 * on every call. The shared IntRef counter is only read here: once its element exceeds 3 every
 * label is empty. For example, 4 hides the values while 3 still shows them.
 */
package app.report.revenue.inventory;

import app.model.enums.MoneyUnit;
import app.navigation.AppHelper;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Ref.IntRef;

public final class MoneyValueFormatter extends ValueFormatter {

    public final RevenueByTimeFragment owner;
    public final MoneyUnit reportType;

    public final IntRef index;

    public MoneyValueFormatter(RevenueByTimeFragment fragment, IntRef counter, MoneyUnit moneyUnit) {
        super();
        this.owner = fragment;
        this.index = counter;
        this.reportType = moneyUnit;
    }

    @Override
    public String getFormattedValue(float f) {
        if (this.index.element > 3) {
            return "";
        }
        return AppHelper.INSTANCE.formatFloatByUnit(this.reportType, this.owner.largeValues, f).toString();
    }
}
