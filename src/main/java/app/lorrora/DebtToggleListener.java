/*
 * Toggle handler that ignores the new checked value and asks LorroRaFragment to react through its
 * static onToggleChanged.
 */
package app.lorrora;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DebtToggleListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LorroRaFragment fragment;

    public DebtToggleListener(LorroRaFragment lorroRaFragment) {
        super(1);
        this.fragment = lorroRaFragment;
    }

    @Override
    public Unit invoke(Boolean checked) {
        // Unboxing throws a NullPointerException if the toggle passes null.
        checked.booleanValue();
        LorroRaFragment.onToggleChanged(this.fragment);
        return Unit.INSTANCE;
    }
}
