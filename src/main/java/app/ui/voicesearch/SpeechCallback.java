/*
 * Observer of the intention-service reply created by SendSentenceAction. Each VoiceResponse that
 * has data is passed to showResult, while one without data, or any error, ends in showEmpty.
 * Completion and errors hide the view's loading indicator. As a DisposableObserver, it can be
 * added to the view's composite disposable.
 */
package app.ui.voicesearch;

import app.feedback.model.ActionParam;
import app.feedback.model.VoiceResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechCallback extends io.reactivex.observers.DisposableObserver {
    public final VoiceSearchView view;

    @Override
    public void onComplete() {
        this.view.hideLoading();
    }

    @Override
    public void onError(Throwable th) {
        // Errors of every kind end the same way, with no message shown.
        if (th != null) {
            this.view.hideLoading();
            this.view.showEmpty();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "e");
        throw null;
    }

    @Override
    public void onNext(Object obj) {
        VoiceResponse voiceResponse = (VoiceResponse) obj;
        if (voiceResponse != null) {
            ActionParam actionParam = voiceResponse.data;
            // A reply without data counts as no result. Loading is not hidden on this path; only
            // onComplete() and the error path hide it.
            if (actionParam != null) {
                this.view.showResult(actionParam);
                return;
            }
            this.view.showEmpty();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "response");
        throw null;
    }

    public SpeechCallback(VoiceSearchView voiceSearchView) {
        this.view = voiceSearchView;
    }
}
