package unnamed;

import app.stock.inward.ZalnoZoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Text callback on ZalnoZoFragment. The string is never read, but it must not be null. Id 0
 * updates history visibility and id 1 handles a search change.
 */
public final class GroupActionCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final int id;
    public final Object target;

    public GroupActionCallback(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(String it) {
        int i = this.id;
        if (i == 0) {
            // A null string throws instead of running the action.
            if (it != null) {
                ZalnoZoFragment.updateHistoryVisibility((ZalnoZoFragment) this.target);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else if (i == 1) {
            if (it != null) {
                ZalnoZoFragment.onSearchChanged((ZalnoZoFragment) this.target);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            throw null;
        }
    }
}
