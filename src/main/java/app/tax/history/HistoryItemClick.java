/*
 * Carries one history row's item to HistoryAdapter.onItemClick. HistoryAdapter creates one per
 * bind, and it is invoked with the clicked view.
 */
package app.tax.history;

import android.view.View;

import app.business.response.BusinessInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Hands a clicked history row to the adapter's item callback. */
public final class HistoryItemClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final HistoryAdapter adapter;
    public final BusinessInfoResponse item;

    public HistoryItemClick(HistoryAdapter adapter, BusinessInfoResponse item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The callback is read from the adapter at click time and skipped when null. The view
        // argument is only checked for null.
        Function1<BusinessInfoResponse, Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
