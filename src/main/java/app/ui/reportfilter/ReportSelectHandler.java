/*
 * Applies a chosen period for ReportFilterDialog. It records the period as selectedItem, makes it
 * the only entry in items flagged isSelected, refreshes the adapter, notifies onItemSelected with
 * it, and then dismisses the dialog.
 */
package app.ui.reportfilter;

import androidx.recyclerview.widget.RecyclerView;

import app.report.dto.FinancialReportPeriod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportSelectHandler extends Lambda<Unit> implements Function1<FinancialReportPeriod, Unit> {
    public final ReportFilterDialog dialog;

    public ReportSelectHandler(ReportFilterDialog reportFilterDialog) {
        super(1);
        this.dialog = reportFilterDialog;
    }

    @Override
    public Unit invoke(FinancialReportPeriod financialReportPeriod) {
        this.dialog.selectedItem = financialReportPeriod;
        // Clears every flag first so the old choice loses its check. Null entries are skipped.
        for (FinancialReportPeriod financialReportPeriod2 : this.dialog.items) {
            if (financialReportPeriod2 != null) {
                financialReportPeriod2.isSelected = false;
            }
        }
        FinancialReportPeriod selected = this.dialog.selectedItem;
        if (selected != null) {
            // If the chosen period is not in items, the list ends up with no checked row.
            selected.isSelected = true;
        }
        RecyclerView.Adapter adapter = this.dialog.adapter;
        if (adapter != null) {
            // A full refresh redraws both the old and the new checked rows.
            adapter.notifyDataSetChanged();
        }
        Function1<? super FinancialReportPeriod, Unit> listener = this.dialog.onItemSelected;
        if (listener != null) {
            // The listener may receive null when the tapped entry was null.
            listener.invoke(this.dialog.selectedItem);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
