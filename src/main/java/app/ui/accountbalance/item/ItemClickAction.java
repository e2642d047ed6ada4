package app.ui.accountbalance.item;

import android.view.View;

import app.dto.response.JournalItem;

import v1.Unit;
import v1.n.b.Function1;
import v1.n.c.Intrinsics;
import v1.n.c.Lambda;

/**
 * Row click handler bound to one account item.
 */
public final class ItemClickAction extends Lambda implements Function1<View, Unit> {
    public final AccountBalanceAdapter adapter;
    public final JournalItem item;

    public ItemClickAction(AccountBalanceAdapter accountBalanceAdapter, JournalItem journalItem) {
        super(1);
        this.adapter = accountBalanceAdapter;
        this.item = journalItem;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        if (view != null) {
            Function1<JournalItem, Unit> onItemClick = this.adapter.onItemClick;
            // With no click callback on the adapter the click is ignored; a null view still
            // throws.
            if (onItemClick != null) {
                onItemClick.invoke(this.item);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.a("it");
        throw null;
    }
}
