/*
 * Appends one line-chart point with a single report item's profit amount to a list owned by the
 * caller. The amount is scaled by the divisor that belongs to whichever of the four ScreenActions
 * methods the unit dispatcher calls. The x value is read from a FloatRef that the caller advances
 * after each dispatch, so successive items get successive positions along the line.
 */
package app.report.revenue2;

import com.github.mikephil.charting.data.Entry;

import app.feedback.model.RevenueItem;
import app.ui.contract.ScreenActions;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.FloatRef;

public final class ProfitEntryCallback implements ScreenActions {
    public final RevenueItem item;
    public final ArrayList entries;
    public final FloatRef index;

    @Override
    public void onDestroy() {
        ArrayList entries2 = entries;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        Double amount = revenueItem != null ? revenueItem.profitAmount : null;
        entries2.add(new Entry(index2, Float.parseFloat(String.valueOf(amount != null ? Double.valueOf(amount / 1000) : null))));
    }

    @Override
    public void onRefresh() {
        ArrayList entries2 = entries;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        // Plots the profit unscaled.
        entries2.add(new Entry(index2, Float.parseFloat(String.valueOf(revenueItem != null ? revenueItem.profitAmount : null))));
    }

    @Override
    public void onStart() {
        ArrayList entries2 = entries;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        Double amount = revenueItem != null ? revenueItem.profitAmount : null;
        // A profit of 3,000,000,000 becomes 3.0 here. A null item or profit turns into the string
        // "null", and Float.parseFloat rejects that with a NumberFormatException.
        entries2.add(new Entry(index2, Float.parseFloat(String.valueOf(amount != null ? Double.valueOf(amount / 1000000000) : null))));
    }

    @Override
    public void onStop() {
        ArrayList entries2 = entries;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        Double amount = revenueItem != null ? revenueItem.profitAmount : null;
        // Divides by 1,000,000, so a profit of -750,000 becomes -0.75.
        entries2.add(new Entry(index2, Float.parseFloat(String.valueOf(amount != null ? Double.valueOf(amount / 1000000) : null))));
    }

    public ProfitEntryCallback(RevenueItem item, ProfitReportFragment profitReportFragment, ArrayList list, FloatRef index) {
        this.item = item;
        this.entries = list;
        this.index = index;
    }
}
