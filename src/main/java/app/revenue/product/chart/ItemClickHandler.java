/*
 * Click callback for the three detail text views under the pie chart, built by
 * PieChartGestureListener with the tapped CostItem. Cases 0, 1 and 2 behave the same: each reads
 * the adapter's listener through the owning gesture listener and hands it the item's id and name.
 * Any other index throws. owner and item are stored as Object and cast on every click, so they
 * must be a PieChartGestureListener and a CostItem.
 */
package app.revenue.product.chart;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.report.dto.CostItem;
import app.ui.contract.PairCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda<Unit> 
        implements Function1<View, Unit> {
    /**
     * Index of the view the handler was built for: 0 for the name, 1 for the percent, 2 for the
     * amount text. It picks the switch case but does not change what happens.
     */
    public final int index;
    public final Object owner;
    public final Object item;

    @Override
    public final Unit invoke(View it) {
        PairCallback callback;
        switch (index) {
            case 0:
                // A null view fails Kotlin's non-null parameter check, which throws before any
                // callback runs.
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    callback = ((PieChartGestureListener) owner).adapter.listener;
                    if (callback != null) {
                        String itemId = ((CostItem) item).itemId;
                        // A missing id is sent as an empty string, so the first argument is never
                        // null; the name is passed unchanged.
                        if (itemId == null) {
                            itemId = "";
                        }

                        callback.onPairReceived(itemId, ((CostItem) item).itemName);
                    }

                    return Unit.INSTANCE;
                }
            case 1:
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    callback = ((PieChartGestureListener) owner).adapter.listener;
                    if (callback != null) {
                        String itemId = ((CostItem) item).itemId;
                        if (itemId == null) {
                            itemId = "";
                        }

                        callback.onPairReceived(itemId, ((CostItem) item).itemName);
                    }

                    return Unit.INSTANCE;
                }
            case 2:
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    callback = ((PieChartGestureListener) owner).adapter.listener;
                    if (callback != null) {
                        String itemId = ((CostItem) item).itemId;
                        if (itemId == null) {
                            itemId = "";
                        }

                        callback.onPairReceived(itemId, ((CostItem) item).itemName);
                    }

                    return Unit.INSTANCE;
                }
            default:
                throw null;
        }
    }

    public ItemClickHandler(int index, Object owner, Object item) {
        super(1);
        this.index = index;
        this.owner = owner;
        this.item = item;
    }
}
