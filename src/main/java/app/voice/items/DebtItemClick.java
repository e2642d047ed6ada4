/*
 * A one-argument View function that, on invoke, hands the AccountObjectResponse captured at bind
 * time to its DebtDelegate's onItemClick when that callback is not null. The view is only
 * null-checked, and the callback's result is dropped.
 */
package app.voice.items;

import android.view.View;

import app.dto.response.AccountObjectResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebtItemClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final AccountObjectResponse item;
    public final DebtDelegate delegate;

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<AccountObjectResponse, Unit> onItemClick = this.delegate.onItemClick;
        if (onItemClick != null) {
            Unit unit = (Unit) onItemClick.invoke(this.item);
        }
        return Unit.INSTANCE;
    }

    public DebtItemClick(DebtDelegate delegate, AccountObjectResponse item) {
        // Declares arity 1, matching Function1.
        super(1);
        this.item = item;
        this.delegate = delegate;
    }
}
