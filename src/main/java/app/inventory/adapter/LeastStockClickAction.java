package app.inventory.adapter;

import android.view.View;

import app.dto.response.ItemStockResponse;

/**
 * Click handler for a least-stock row. It passes the captured item to the adapter's onItemClick
 * when one is set.
 */
public final class LeastStockClickAction extends v1.n.c.i implements v1.n.b.l<View, v1.h> {
    public final LeastStockAdapter this$0;
    public final ItemStockResponse $item;

    public LeastStockClickAction(LeastStockAdapter leastStockAdapter, ItemStockResponse item, int position) {
        super(1);
        this.this$0 = leastStockAdapter;
        this.$item = item;
    }

    @Override // v1.n.b.l
    public v1.h a(View it) {
        v1.n.b.l<ItemStockResponse, v1.h> onItemClick = this.this$0.onItemClick;
        if (onItemClick != null) {
            v1.h unit = onItemClick.a(this.$item);
        }
        return v1.h.a;
    }
}
