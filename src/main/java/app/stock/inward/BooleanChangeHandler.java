/*
 * Callback that ignores the boolean it is given and asks the owning fragment to recompute its
 * history visibility, so a change either way triggers the same refresh.
 */
package app.stock.inward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanChangeHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final ZalnoZoFragment owner;

    public BooleanChangeHandler(ZalnoZoFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Boolean value) {
        ZalnoZoFragment.updateHistoryVisibility(owner);
        return Unit.INSTANCE;
    }
}
