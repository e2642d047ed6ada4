/*
 * Click handler attached to each InventoryReportAdapter row: it passes the row's ItemStockResponse
 * to the adapter's onItemClick when one is set, and returns Unit either way.
 */
package app.inventory.adapter;

import android.view.View;

import app.dto.response.ItemStockResponse;

public final class InventoryItemClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final InventoryReportAdapter this$0;
    public final ItemStockResponse $item;

    /**
     * Only the adapter and item are kept; position is not stored. The callback is read from the
     * adapter at click time.
     */
    public InventoryItemClickAction(InventoryReportAdapter inventoryReportAdapter, int position, ItemStockResponse item) {
        super(1);
        this.this$0 = inventoryReportAdapter;
        this.$item = item;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(View it) {
        kotlin.jvm.functions.Function1<ItemStockResponse, kotlin.Unit> onItemClick = this.this$0.onItemClick;
        if (onItemClick != null) {
            kotlin.Unit unit = onItemClick.invoke(this.$item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
