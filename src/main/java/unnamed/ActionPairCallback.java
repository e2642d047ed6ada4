/*
 * Lets one class stand in for two ZalnoZoFragment actions as a Kotlin no-argument function. The id
 * given at construction fixes which action each later invoke runs.
 */
package unnamed;

import app.stock.inward.ZalnoZoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback on ZalnoZoFragment. Id 0 runs the search-change handler and id 1
 * reloads. Any other id throws NullPointerException.
 */
public final class ActionPairCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    /**
     * Held as Object and cast on each invoke, so a target of the wrong type fails with
     * ClassCastException only when the callback fires.
     */
    public final Object target;

    public ActionPairCallback(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.id;
        if (i == 0) {
            ZalnoZoFragment.onSearchChanged((ZalnoZoFragment) this.target);
            return Unit.INSTANCE;
        } else if (i == 1) {
            ZalnoZoFragment.reload((ZalnoZoFragment) this.target);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
