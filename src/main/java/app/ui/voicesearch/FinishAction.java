/*
 * Zero-argument function object holding a VoiceSearchActivity; invoking it calls finish() on that
 * activity and returns Unit.
 */
package app.ui.voicesearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.VoiceSearchActivity;

/**
 * When invoked, ends the voice search screen (the permission dialog's cancel).
 */
public final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final VoiceSearchActivity owner;

    public FinishAction(VoiceSearchActivity outer) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.owner = outer;
    }

    @Override
    public final Unit invoke() {
        this.owner.finish();
        return Unit.INSTANCE;
    }
}
