/*
 * Click handler for LeastStockAdapter rows: it forwards the captured ItemStockResponse to the
 * adapter's onItemClick when that callback is set, and returns Unit either way.
 */
package app.inventory.adapter;

import android.view.View;

import app.dto.response.ItemStockResponse;

public final class LeastStockClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final LeastStockAdapter this$0;
    public final ItemStockResponse $item;

    /**
     * Only the adapter and item are stored; position is not kept. The callback is read from the
     * adapter at click time.
     */
    public LeastStockClickAction(LeastStockAdapter leastStockAdapter, ItemStockResponse item, int position) {
        super(1);
        this.this$0 = leastStockAdapter;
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
