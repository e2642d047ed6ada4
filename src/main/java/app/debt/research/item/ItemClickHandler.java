/*
 * Click lambda for one adapter row: it ignores the clicked View and forwards the item captured at
 * bind time to the adapter's onItemClick.
 */
package app.debt.research.item;

import android.view.View;

import app.dto.response.AccountObjectResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final DebtProviderAdapter adapter;
    public final AccountObjectResponse item;

    public ItemClickHandler(DebtProviderAdapter adapter,
                            AccountObjectResponse item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Unit invoke(View it) {
        // Read at click time rather than copied at construction; a null function makes the tap a
        // no-op.
        Function1<AccountObjectResponse, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.item);
        }

        return Unit.INSTANCE;
    }
}
