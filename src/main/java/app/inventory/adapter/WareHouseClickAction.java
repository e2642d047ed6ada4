/*
 * Tap handler for a warehouse row. It passes the bound StockItem to WareHouseAdapter.onItemClick.
 */
package app.inventory.adapter;

import android.view.View;

import app.dto.response.StockItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WareHouseClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final WareHouseAdapter adapter;
    public final StockItem data;
    public WareHouseClickAction(WareHouseAdapter wareHouseAdapter, StockItem stockItem) {
        super(1);
        this.adapter = wareHouseAdapter;
        this.data = stockItem;
    }
    @Override
    public Unit invoke(View view) {
        // A null view fails with a null-parameter exception.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The callback is read at tap time. A null callback makes the tap do nothing, and the item
        // passed on may be null.
        Function1<StockItem, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            Unit invoke = (Unit)onItemClick.invoke(this.data);
        }
        return Unit.INSTANCE;
    }
}
