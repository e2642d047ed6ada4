/*
 * Appends one bar entry with a single report item's cost amount to a list owned by the caller. The
 * amount is scaled by the divisor that belongs to whichever of the four ScreenActions methods the
 * unit dispatcher calls. The list is reached through an ObjectRef and the x position through a
 * FloatRef shared with the caller. The caller builds one callback per item and advances the
 * FloatRef after each dispatch, so each bar takes the x that is current at call time.
 */
package app.report.revenue2;

import com.github.mikephil.charting.data.BarEntry;

import app.feedback.model.RevenueItem;
import app.ui.contract.ScreenActions;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProfitBarCallback implements ScreenActions {
    public final RevenueItem item;
    /**
     * Its element must be an ArrayList, and it is read again on every call.
     */
    public final ObjectRef listRef;
    public final FloatRef index;

    @Override
    public void onDestroy() {
        ArrayList entries = (ArrayList) listRef.element;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        Double amount = revenueItem != null ? revenueItem.costAmount : null;
        // Example: a cost of 2,500,000 becomes 2500.0. A null item or cost becomes the string
        // "null", and Float.parseFloat rejects that with a NumberFormatException.
        entries.add(new BarEntry(index2, Float.parseFloat(String.valueOf(amount != null ? Double.valueOf(amount / 1000) : null))));
    }

    @Override
    public void onRefresh() {
        ArrayList entries = (ArrayList) listRef.element;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        // Adds the cost unscaled.
        entries.add(new BarEntry(index2, Float.parseFloat(String.valueOf(revenueItem != null ? revenueItem.costAmount : null))));
    }

    @Override
    public void onStart() {
        ArrayList entries = (ArrayList) listRef.element;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        Double amount = revenueItem != null ? revenueItem.costAmount : null;
        entries.add(new BarEntry(index2, Float.parseFloat(String.valueOf(amount != null ? Double.valueOf(amount / 1000000000) : null))));
    }

    @Override
    public void onStop() {
        ArrayList entries = (ArrayList) listRef.element;
        float index2 = index.element;
        RevenueItem revenueItem = item;
        Double amount = revenueItem != null ? revenueItem.costAmount : null;
        entries.add(new BarEntry(index2, Float.parseFloat(String.valueOf(amount != null ? Double.valueOf(amount / 1000000) : null))));
    }

    public ProfitBarCallback(RevenueItem item, ProfitReportFragment profitReportFragment, ObjectRef listRef, FloatRef index) {
        this.item = item;
        this.listRef = listRef;
        this.index = index;
    }
}
