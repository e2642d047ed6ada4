package app.debt.research;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Wraps LorroRaDetailFragment.requestResearch() as a no-argument callback. Name, owner and signature describe
 * that target, and invoke calls it on the stored activity.
 */
public final class GetDataReference extends FunctionReference implements Function0 {
    public GetDataReference(LorroRaDetailFragment researchActivity) {
        super(0, researchActivity);
    }

    @Override
    public final String getName() {
        return "requestResearch";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LorroRaDetailFragment.class);
    }

    @Override
    public final String getSignature() {
        return "requestResearch()V";
    }

    @Override
    public Unit invoke() {
        ((LorroRaDetailFragment) this.receiver).requestResearch();
        return Unit.INSTANCE;
    }
}
