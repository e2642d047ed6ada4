/*
 * Callback handed to the presenter's attachView that does nothing with a non-null view; a null
 * view makes checkNotNullParameter throw. INSTANCE is one shared instance with no state.
 */
package app.changedata;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreItemAction extends Lambda<Unit> implements Function1<ChangeDataView, Unit> {
    public static final IgnoreItemAction INSTANCE = new IgnoreItemAction();

    public IgnoreItemAction() {
        super(1);
    }

    @Override
    public final Unit invoke(ChangeDataView changeDataView) {
        if (changeDataView != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
