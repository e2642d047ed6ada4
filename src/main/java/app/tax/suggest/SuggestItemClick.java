/*
 * Carries one suggestion row's item to SuggestAdapter.onItemClick. SuggestAdapter creates one per
 * bind, and it is invoked with the clicked view.
 */
package app.tax.suggest;

import android.view.View;

import app.business.response.BusinessInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Hands a clicked suggestion row to the adapter's item callback. */
public final class SuggestItemClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final SuggestAdapter adapter;
    public final BusinessInfoResponse item;

    public SuggestItemClick(SuggestAdapter adapter, BusinessInfoResponse item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The callback is fetched from the adapter when the click happens and skipped if null. The
        // view is only checked for null.
        Function1<BusinessInfoResponse, Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
