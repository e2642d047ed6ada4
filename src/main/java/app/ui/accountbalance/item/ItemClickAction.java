/*
 * Row click listener created by AccountBalanceAdapter that passes the row's journal item to the
 * adapter's onItemClick callback.
 */
package app.ui.accountbalance.item;

import android.view.View;

import app.dto.response.JournalItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final AccountBalanceAdapter adapter;
    public final JournalItem item;

    public ItemClickAction(AccountBalanceAdapter accountBalanceAdapter, JournalItem journalItem) {
        super(1);
        this.adapter = accountBalanceAdapter;
        this.item = journalItem;
    }

    @Override
    public Unit invoke(View obj) {
        View view = (View) obj;
        if (view != null) {
            // The callback is read from the adapter at click time. If it is null, the click does
            // nothing.
            Function1<JournalItem, Unit> onItemClick = this.adapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(this.item);
            }
            return Unit.INSTANCE;
        }
        // A null clicked view fails Kotlin's non-null parameter check, which throws.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
