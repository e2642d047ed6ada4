package unnamed;

import app.lorrora.LorroRaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action on a LorroRaFragment. Variant 0 calls the static reloadDebts and variant 1 calls
 * loadDebts on the instance.
 */
public final class ScreenCloseAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                LorroRaFragment.reloadDebts((LorroRaFragment) this.target);
                return Unit.INSTANCE;
            case 1:
                ((LorroRaFragment) this.target).loadDebts();
                return Unit.INSTANCE;
            // Other variants throw NullPointerException.
            default:
                throw null;
        }
    }

    public ScreenCloseAction(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }
}
