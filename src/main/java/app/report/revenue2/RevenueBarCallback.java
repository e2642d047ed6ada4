/*
 * Appends one bar entry with a single report item's revenue amount to a list owned by the caller.
 * The amount is scaled by the divisor that belongs to whichever of the four ScreenActions methods
 * the unit dispatcher calls. The x value comes from a FloatRef that the caller advances after each
 * dispatch, so consecutive items get consecutive positions.
 */
package app.report.revenue2;

import com.github.mikephil.charting.data.BarEntry;

import app.feedback.model.RevenueItem;
import app.ui.contract.ScreenActions;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.FloatRef;

public final class RevenueBarCallback implements ScreenActions {
    public final RevenueItem item;
    public final ArrayList entries;
    public final FloatRef index;

    @Override
    public void onDestroy() {
        ArrayList arrayList = entries;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        Double amount = revenueItem != null ? revenueItem.revenueAmount : null;
        // Divides by 1,000, so revenue 12,500 becomes 12.5. A null item or revenue turns into the
        // string "null", and Float.parseFloat rejects that with a NumberFormatException.
        arrayList.add(new BarEntry(index2, Float.parseFloat(String.valueOf(amount != null ? Double.valueOf(amount / 1000) : null))));
    }

    @Override
    public void onRefresh() {
        ArrayList arrayList = entries;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        // Adds the revenue unscaled.
        arrayList.add(new BarEntry(index2, Float.parseFloat(String.valueOf(revenueItem != null ? revenueItem.revenueAmount : null))));
    }

    @Override
    public void onStart() {
        ArrayList arrayList = entries;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        Double amount = revenueItem != null ? revenueItem.revenueAmount : null;
        arrayList.add(new BarEntry(index2, Float.parseFloat(String.valueOf(amount != null ? Double.valueOf(amount / 1000000000) : null))));
    }

    @Override
    public void onStop() {
        ArrayList arrayList = entries;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        Double amount = revenueItem != null ? revenueItem.revenueAmount : null;
        // Divides by 1,000,000, which matches the marker the fragment creates in the same method,
        // so popup values agree with bar heights.
        arrayList.add(new BarEntry(index2, Float.parseFloat(String.valueOf(amount != null ? Double.valueOf(amount / 1000000) : null))));
    }

    public RevenueBarCallback(RevenueItem item, ProfitReportFragment profitReportFragment, ArrayList list, FloatRef index) {
        this.item = item;
        this.entries = list;
        this.index = index;
    }
}
