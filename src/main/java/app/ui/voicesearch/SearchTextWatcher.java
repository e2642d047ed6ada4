/*
 * Restarts a delay on each text change it is notified of. Once the delay elapses, it restarts the
 * recognition animation and submits the recognizer text. The pending action lives in the
 * activity's subscription field, shared between successive afterTextChanged calls, and
 * StartRecognition reads views through the activity's findCachedView.
 */
package app.ui.voicesearch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.github.zagum.speechrecognitionview.RecognitionProgressView;

import app.common.ViewIds;
import app.navigation.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.VoiceSearchActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final VoiceSearchActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        io.reactivex.disposables.Disposable disposable = this.activity.subscription;
        if (disposable != null) {
            // Disposing the previous pending action first means only the latest edit triggers
            // StartRecognition: edits at 0 s and 1.5 s give a single run at 3.5 s.
            disposable.dispose();
        }
        // Handle the text only after it has not changed for 2 seconds.
        this.activity.subscription = AppHelper.INSTANCE.delayAction(2000L, null, new StartRecognition());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(VoiceSearchActivity voiceSearchActivity) {
        this.activity = voiceSearchActivity;
    }

    /**
     * Declared as an inner class so it can reach the watcher's activity.
     */
    public final class StartRecognition extends Lambda<Unit> implements Function0<Unit> {
        public StartRecognition() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            ((RecognitionProgressView) SearchTextWatcher.this.activity.findCachedView(ViewIds.recognitionProgressView)).stop();
            RecognitionProgressView recognitionProgressView = (RecognitionProgressView) SearchTextWatcher.this.activity.findCachedView(ViewIds.recognitionProgressView);
            // The bars are reset, and after stop() a fresh RmsAnimator over the current
            // recognitionBars replaces the old animator.
            recognitionProgressView.resetBars();
            recognitionProgressView.animator = new com.github.zagum.speechrecognitionview.animators.RmsAnimator(recognitionProgressView.recognitionBars);
            recognitionProgressView.animator.start();
            ((RecognitionProgressView) SearchTextWatcher.this.activity.findCachedView(ViewIds.recognitionProgressView)).animator.start();
            VoiceSearchActivity voiceSearchActivity = SearchTextWatcher.this.activity;
            TextView textView = (TextView) voiceSearchActivity.findCachedView(ViewIds.tvRecognizer);
            Intrinsics.checkNotNullExpressionValue((Object) textView, "tvRecognizer");
            // The sentence comes from tvRecognizer's text at the moment the delay ends, not at the
            // time of the edit.
            VoiceSearchActivity.handleSentence(voiceSearchActivity, textView.getText().toString());
            return Unit.INSTANCE;
        }
    }
}
