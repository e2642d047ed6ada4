/*
 * Row click handler for WardStockAdapter that forwards the item captured at bind time to the
 * adapter's onItemClick listener. When no listener was supplied, the click is ignored.
 */
package ward.stock.research.adapter;

import android.view.View;

import app.dto.response.ItemStockResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickLambda extends Lambda<Unit> implements Function1<View, Unit> {

    public final WardStockAdapter owner;

    public final ItemStockResponse item;

    /**
     * The item is fixed when the row is bound, so a click reports the item that bind displayed.
     */
    public ItemClickLambda(WardStockAdapter owner, ItemStockResponse item) {
        super(1);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        Function1<ItemStockResponse, Unit> listener = owner.onItemClick;
        if (listener != null) {
            Unit code = listener.invoke(item);
        }

        return Unit.INSTANCE;
    }

}
