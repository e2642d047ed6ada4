/*
 * Shared click handler that accepts a non-null view, does nothing else and returns Unit. A null
 * view fails with an exception naming the parameter.
 */
package app.settings.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    public EmptyClickListener() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
