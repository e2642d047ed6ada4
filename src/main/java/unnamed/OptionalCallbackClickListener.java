/*
 * Forwards clicks on MoneyOverviewDelegate to its ActionCallback listener. Variant 0 calls
 * onPrimaryAction and variant 1 calls onSecondaryAction.
 */
package unnamed;

import android.view.View;

import app.debt.overview.MoneyOverviewDelegate;
import app.ui.contract.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionalCallbackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The MoneyOverviewDelegate whose listener field is read on each click.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    // The listener is read when the click happens, so a listener set after this
                    // handler was created is still used. When the listener is null, the click does
                    // nothing.
                    ActionCallback actionCallback = ((MoneyOverviewDelegate) this.target).listener;
                    if (actionCallback != null)
                        actionCallback.onPrimaryAction();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    // A null view throws from the Kotlin check named "it" before the listener is
                    // read.
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    ActionCallback actionCallback = ((MoneyOverviewDelegate) this.target).listener;
                    if (actionCallback != null)
                        actionCallback.onSecondaryAction();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            default:
                // Only variants 0 and 1 exist; any other value throws a NullPointerException.
                throw null;
        }
        return result;
    }

    public OptionalCallbackClickListener(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
