/*
 * Click listener that closes the SuggestVoiceActivity it was created with by calling finish
 * whenever it receives a non-null clicked view.
 */
package app.ui.wardstock.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.suggestvoice.SuggestVoiceActivity;

public final class FinishActivityClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final SuggestVoiceActivity $activity;

    @Override
    public Unit invoke(View obj) {
        View view = (View) obj;
        if (view != null) {
            this.$activity.finish();
            return Unit.INSTANCE;
        }
        // A null view fails Kotlin's non-null parameter check, which throws instead of finishing
        // the activity.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public FinishActivityClick(SuggestVoiceActivity suggestVoiceActivity) {
        super(1);
        this.$activity = suggestVoiceActivity;
    }
}
