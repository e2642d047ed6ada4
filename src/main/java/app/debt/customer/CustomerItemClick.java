/*
 * Row click handler built by LorroRaAdapter.bindItem for one AccountObjectResponse: when the row
 * view is clicked it passes that item to the adapter's onItemClick callback, if one was supplied,
 * and returns Unit.
 */
package app.debt.customer;

import android.view.View;

import app.dto.response.AccountObjectResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerItemClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final LorroRaAdapter adapter;
    public final AccountObjectResponse item;

    public CustomerItemClick(LorroRaAdapter lorroRaAdapter, AccountObjectResponse accountObjectResponse) {
        super(1);
        this.adapter = lorroRaAdapter;
        this.item = accountObjectResponse;
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            Function1<AccountObjectResponse, Unit> onItemClick = adapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
            return Unit.INSTANCE;
        }
        // A null view ends in an exception and never reaches the callback.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
