/*
 * A no-argument action on ProviderDebtFragment. Variant 0 calls the static refreshList with the
 * fragment, and variant 1 calls its requestData.
 */
package unnamed;

import app.debt.research2.ProviderDebtFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetActionHandler extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                ProviderDebtFragment.refreshList((ProviderDebtFragment) this.target);
                return Unit.INSTANCE;
            case 1:
                ((ProviderDebtFragment) this.target).requestData();
                return Unit.INSTANCE;
            default:
                // Any other variant throws a NullPointerException.
                throw null;
        }
    }

    public ResetActionHandler(int i, Object obj) {
        // super(0) gives the Kotlin function type an arity of zero, matching Function0.
        super(0);
        this.variant = i;
        this.target = obj;
    }
}
