/*
 * Tap handler for an inventory item row. It hands the bound InventoryItem to
 * InventoryAdapter.onItemClick.
 */
package app.inventory.adapter;

import android.view.View;

import app.feedback.model.InventoryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InventoryClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final InventoryAdapter adapter;
    public final InventoryItem data;
    public InventoryClickAction(InventoryAdapter inventoryAdapter, InventoryItem inventoryItem) {
        super(1);
        this.adapter = inventoryAdapter;
        this.data = inventoryItem;
    }
    @Override
    public Unit invoke(View view) {
        // A null view fails with a null-parameter exception.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The callback is read at tap time, so a replaced callback is used. A null callback means
        // the tap does nothing, and the item passed on may be null.
        Function1 onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            Unit invoke = (Unit)onItemClick.invoke(this.data);
        }
        return Unit.INSTANCE;
    }
}
