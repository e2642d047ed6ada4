package app.ui.voicesearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * When invoked, ends the screen by calling finish on the owner's this$0.
 */
public final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final VoiceSearchLambda owner;

    public FinishAction(VoiceSearchLambda outer) {
        super(0);
        this.owner = outer;
    }

    @Override
    public final Unit invoke() {
        this.owner.this$0.finish();
        return Unit.INSTANCE;
    }
}
