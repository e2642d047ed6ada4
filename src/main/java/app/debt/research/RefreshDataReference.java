package app.debt.research;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Wraps LorroRaDetailFragment.resetAndReload() as a no-argument callback. Name, owner and signature
 * describe that target, and invoke calls it on the stored activity.
 */
public final class RefreshDataReference extends FunctionReference implements Function0 {
    public RefreshDataReference(LorroRaDetailFragment researchActivity) {
        super(0, researchActivity);
    }

    @Override
    public final String getName() {
        return "resetAndReload";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LorroRaDetailFragment.class);
    }

    @Override
    public final String getSignature() {
        return "resetAndReload()V";
    }

    @Override
    public Unit invoke() {
        ((LorroRaDetailFragment) this.receiver).resetAndReload();
        return Unit.INSTANCE;
    }
}
