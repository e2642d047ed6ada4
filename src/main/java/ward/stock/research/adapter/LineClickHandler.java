/*
 * Row click handler for WardStockAdapterV2 that passes the item captured at bind time to the
 * adapter's onItemClick listener.
 */
package ward.stock.research.adapter;

import android.view.View;

import app.dto.response.ItemStockResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LineClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final WardStockAdapterV2 owner;

    public final ItemStockResponse item;

    public LineClickHandler(WardStockAdapterV2 owner, int position, ItemStockResponse item) {
        super(1);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        // The listener is read from the adapter on each click; when it is null, rows are inert.
        Function1<ItemStockResponse, Unit> listener = owner.onItemClick;
        if (listener != null) {
            Unit code = listener.invoke(item);
        }

        return Unit.INSTANCE;
    }

}
