package app.debt.research;

import v1.Unit;
import v1.n.b.Function0;
import v1.n.c.FunctionReference;
import v1.n.c.Reflection;
import v1.q.KDeclarationContainer;

/**
 * Wraps ResearchActivity.getData() as a no-argument callback. Name, owner and signature describe
 * that target, and invoke calls it on the stored activity.
 */
public final class GetDataReference extends FunctionReference implements Function0<Unit> {
    public GetDataReference(ResearchActivity researchActivity) {
        super(0, researchActivity);
    }

    @Override
    public final String getName() {
        return "getData";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.a(ResearchActivity.class);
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
