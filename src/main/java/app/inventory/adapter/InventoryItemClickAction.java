package app.inventory.adapter;

import android.view.View;

import app.dto.response.ItemStockResponse;

/**
 * Click handler for one inventory row. It passes the item captured at bind time to the adapter's
 * onItemClick and does nothing when that is null.
 */
public final class InventoryItemClickAction extends v1.n.c.i implements v1.n.b.l<View, v1.h> {
    public final InventoryReportAdapter this$0;
    public final ItemStockResponse $item;

    public InventoryItemClickAction(InventoryReportAdapter inventoryReportAdapter, int position, ItemStockResponse item) {
        super(1);
        this.this$0 = inventoryReportAdapter;
        this.$item = item;
    }

    @Override // v1.n.b.l
    public v1.h a(View it) {
        v1.n.b.l<ItemStockResponse, v1.h> onItemClick = this.this$0.onItemClick;
        if (onItemClick != null) {
            // The item is the one bound with this handler; it is not looked up again by position.
            v1.h unit = onItemClick.a(this.$item);
        }
        return v1.h.a;
    }
}
