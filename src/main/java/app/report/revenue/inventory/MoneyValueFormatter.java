package app.report.revenue.inventory;

import app.model.enums.MoneyUnit;
import app.navigation.AppHelper;

import r1.i.a.a.f.ValueFormatter;

import v1.n.c.p;

/**
 * Value label formatter for the time chart. It returns an empty label once index.e exceeds 3.
 * Otherwise it formats in the chosen unit using the owner's largeValues flag.
 */
public final class MoneyValueFormatter extends ValueFormatter {

    public final RevenueByTimeFragment owner;
    public final MoneyUnit reportType;

    public final p index;

    public MoneyValueFormatter(RevenueByTimeFragment fragment, p counter, MoneyUnit moneyUnit) {
        super();
        this.owner = fragment;
        this.index = counter;
        this.reportType = moneyUnit;
    }

    @Override
    public String a(float f) {
        if (this.index.e > 3) {
            return "";
        }
        return AppHelper.INSTANCE.formatFloatByUnit(this.reportType, this.owner.largeValues, f).toString();
    }
}
