/*
 * Shared zero-argument callback for places that need a Function0 but have nothing to do; callers
 * can reuse INSTANCE instead of allocating a new object.
 */
package app.stock.inward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that does nothing when invoked.
 */
public final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
