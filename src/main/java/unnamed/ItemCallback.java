package unnamed;

import app.lorrora.LorroRaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Text callback on LorroRaFragment. The string is never read, but it must not be null. Id 0
 * reloads debts and id 1 updates suggestion visibility. Other ids throw.
 */
public final class ItemCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final int id;
    public final Object target;

    public ItemCallback(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(String it) {
        int i = this.id;
        if (i == 0) {
            if (it != null) {
                LorroRaFragment.reloadDebts((LorroRaFragment) this.target);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else if (i == 1) {
            if (it != null) {
                LorroRaFragment.updateSuggestionVisibility((LorroRaFragment) this.target);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            throw null;
        }
    }
}
