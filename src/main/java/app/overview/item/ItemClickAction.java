/*
 * Click handler bound to one row of OverviewItemAdapter that forwards the row's ChartTypeOption to
 * the adapter's onItemClick.
 */
package app.overview.item;

import android.view.View;

import app.report.dto.ChartTypeOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final OverviewItemAdapter adapter;
    public final ChartTypeOption item;

    public ItemClickAction(OverviewItemAdapter adapter, ChartTypeOption item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Unit invoke(View it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The callback is read at click time, so a later change to onItemClick takes effect; a
        // null callback ignores the click.
        Function1<? super ChartTypeOption, Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
