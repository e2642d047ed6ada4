package app.debt.research;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Wraps ResearchActivity.getData() as a no-argument callback. Name, owner and signature describe
 * that target, and invoke calls it on the stored activity.
 */
public final class GetDataReference extends FunctionReference implements Function0 {
    public GetDataReference(ResearchActivity researchActivity) {
        super(0, researchActivity);
    }

    @Override
    public final String getName() {
        return "getData";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ResearchActivity.class);
    }

    @Override
    public final String getSignature() {
        return "getData()V";
    }

    @Override
    public Unit invoke() {
        ((ResearchActivity) this.receiver).getData();
        return Unit.INSTANCE;
    }
}
