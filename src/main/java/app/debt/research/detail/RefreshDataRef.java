/*
 * Bound Kotlin function reference to ProviderDetailDebtFragment.refreshData, taking no arguments.
 */
package app.debt.research.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class RefreshDataRef extends FunctionReference implements Function0 {
    public RefreshDataRef(ProviderDetailDebtFragment receiver) {
        // Arity 0 with the fragment as bound receiver; invoke casts that receiver back and calls
        // refreshData on it.
        super(0, receiver);
    }

    /**
     * Name, owner and signature describe the referenced member for Kotlin reflection; invoke does
     * not use them.
     */
    @Override
    public final String getName() {
        return "refreshData";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ProviderDetailDebtFragment.class);
    }

    @Override
    public final String getSignature() {
        return "refreshData()V";
    }

    @Override
    public Unit invoke() {
        ((ProviderDetailDebtFragment) this.receiver).refreshData();
        return Unit.INSTANCE;
    }
}
