/*
 * One-argument callback that maps an int chosen in the revenue report UI to a report type and
 * passes it to the presenter's setReportType.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import kotlin.jvm.functions.Function1;

import reporttype.ReportTypeConverter;

import kotlin.jvm.internal.Lambda;

import screens.RevenueReportContract;

import enums.ReportTypeValues;

import kotlin.Unit;

public final class ReportTypeCallback  extends Lambda implements Function1 {

    public final RevenueReportFragment fragment;
    public ReportTypeCallback(final RevenueReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        RevenueReportContract presenter = this.fragment.presenter;
        if (presenter != null) {
            // Boxed from a primitive int, so the null test below never succeeds.
            Integer selectedValue = intValue;
            int[] types = ReportTypeValues.values(5);
            int length = types.length;
            int i = 0;
            // looks up the report type whose value matches, falling back to 1
            while (true) {
                int reportType;
                // Only the first match counts, because the loop breaks right after one
                // setReportType call. The scan follows the array order returned by values(5).
                if (i < length) {
                    reportType = types[i];
                    int value = ReportTypeConverter.getValue(reportType);
                    if (selectedValue == null || value != selectedValue.intValue()) {
                        i++;
                        continue;
                    }
                } else {
                    reportType = 1;
                }
                // Exactly one setReportType call is made per invoke when a presenter exists.
                presenter.setReportType(reportType);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
