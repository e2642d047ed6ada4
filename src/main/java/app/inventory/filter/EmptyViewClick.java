/*
 * Shared one-argument click handler that ignores the clicked view and only returns Unit;
 * StatisticByDialog binds its INSTANCE to the remove button.
 */
package app.inventory.filter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final EmptyViewClick INSTANCE = new EmptyViewClick();

    @Override
    public Unit invoke(View view) {
        return Unit.INSTANCE;
    }

    public EmptyViewClick() {
        super(1);
    }
}
