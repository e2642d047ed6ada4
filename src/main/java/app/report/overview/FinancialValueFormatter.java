/*
 * Rewrites the tvValueFinancial text for one ChartData value at a scale picked by which
 * ScreenActions method is called: onStart divides by 1,000,000,000, onStop by 1,000,000, onDestroy
 * by 1,000, and onRefresh leaves the value unscaled. For example 2,500,000,000 becomes 2.5, 2,500,
 * 2,500,000 or 2,500,000,000 before formatting. A null summary or value reaches
 * AppHelper.formatAmount as null in every case. The methods share no state besides the view and
 * summary, so the text shown is always that of the last call.
 */
package app.report.overview;

import android.view.View;
import android.widget.TextView;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.report.dto.ChartData;
import app.ui.contract.ScreenActions;

public final class FinancialValueFormatter implements ScreenActions {

    public final View view;

    public final ChartData summary;

    @Override
    public void onStart() {
        TextView textView = (TextView) this.view.findViewById(ViewIds.tvValueFinancial);
        AppHelper helper = AppHelper.INSTANCE;
        ChartData revenueSummary = this.summary;
        Double value;
        Double scaled;
        if (revenueSummary != null && (value = revenueSummary.value) != null) {
            scaled = value / 1000000000;
        } else {
            scaled = null;
        }
        // Only this billions scale passes true for the formatter's boolean option; the other three
        // pass false.
        textView.setText(AppHelper.formatAmount(helper, scaled, null, 0, 0, null, true, 30));
    }

    @Override
    public void onStop() {
        TextView textView = (TextView) this.view.findViewById(ViewIds.tvValueFinancial);
        AppHelper helper = AppHelper.INSTANCE;
        ChartData revenueSummary = this.summary;
        Double value;
        Double scaled;
        if (revenueSummary != null && (value = revenueSummary.value) != null) {
            scaled = value / 1000000;
        } else {
            scaled = null;
        }
        textView.setText(AppHelper.formatAmount(helper, scaled, null, 0, 0, null, false, 30));
    }

    @Override
    public void onRefresh() {
        TextView textView = (TextView) this.view.findViewById(ViewIds.tvValueFinancial);
        AppHelper helper = AppHelper.INSTANCE;
        ChartData revenueSummary = this.summary;
        textView.setText(AppHelper.formatAmount(helper, revenueSummary != null ? revenueSummary.value : null, null, 0, 0, null, false, 30));
    }

    @Override
    public void onDestroy() {
        TextView textView = (TextView) this.view.findViewById(ViewIds.tvValueFinancial);
        AppHelper helper = AppHelper.INSTANCE;
        ChartData revenueSummary = this.summary;
        Double value;
        Double scaled;
        if (revenueSummary != null && (value = revenueSummary.value) != null) {
            scaled = value / 1000;
        } else {
            scaled = null;
        }
        textView.setText(AppHelper.formatAmount(helper, scaled, null, 0, 0, null, false, 30));
    }

    public FinancialValueFormatter(View view2, ChartData chartData) {
        this.view = view2;
        this.summary = chartData;
    }
}
