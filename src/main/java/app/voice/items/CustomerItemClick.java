/*
 * A one-argument function of a View that, when invoked, passes the AccountObjectV2Response
 * captured at bind time to its delegate's onItemClick, and does nothing if that callback is null.
 * The view is only null-checked, and the callback's result is discarded.
 */
package app.voice.items;

import android.view.View;

import app.dto.response.AccountObjectV2Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerItemClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final AccountObjectV2Response item;
    public final CustomerDelegate delegate;

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<AccountObjectV2Response, Unit> onItemClick = this.delegate.onItemClick;
        if (onItemClick != null) {
            Unit unit = (Unit) onItemClick.invoke(this.item);
        }
        return Unit.INSTANCE;
    }

    public CustomerItemClick(CustomerDelegate delegate, AccountObjectV2Response item) {
        // Arity 1 matches the single View parameter of Function1.
        super(1);
        this.item = item;
        this.delegate = delegate;
    }
}
