/*
 * A one-argument View function that, when invoked, looks up the current onItemClick of its
 * StockDelegate and passes it the captured ItemStockResponse, doing nothing if the callback is
 * null. The lookup happens at invoke time, so a callback replaced after binding is the one that
 * runs.
 */
package app.voice.items;

import android.view.View;

import app.dto.response.ItemStockResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StockItemClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final ItemStockResponse stock;
    public final StockDelegate delegate;

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1 onItemClick = this.delegate.onItemClick;
        if (onItemClick != null) {
            Unit unit = (Unit) onItemClick.invoke(this.stock);
        }
        return Unit.INSTANCE;
    }

    public StockItemClick(StockDelegate delegate, ItemStockResponse stock) {
        // Arity 1, matching Function1's single View argument.
        super(1);
        this.stock = stock;
        this.delegate = delegate;
    }
}
