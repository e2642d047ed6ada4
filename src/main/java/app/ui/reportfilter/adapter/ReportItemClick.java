/*
 * Tap handler that ReportFilterAdapter creates for each bound row. It captures the adapter and
 * that row's period, and on a tap passes the period, which may be null, to onItemSelected.
 */
package app.ui.reportfilter.adapter;

import android.view.View;

import app.report.dto.FinancialReportPeriod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportItemClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final ReportFilterAdapter adapter;
    public final FinancialReportPeriod item;

    public ReportItemClick(ReportFilterAdapter reportFilterAdapter, FinancialReportPeriod financialReportPeriod) {
        super(1);
        this.adapter = reportFilterAdapter;
        this.item = financialReportPeriod;
    }

    @Override
    public Unit invoke(View view) {
        Function1<FinancialReportPeriod, Unit> listener = this.adapter.onItemSelected;
        // With no listener set, the tap is ignored.
        if (listener != null) {
            listener.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
