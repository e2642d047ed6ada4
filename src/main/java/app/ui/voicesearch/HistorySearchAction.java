/*
 * Function object that, given the view, starts the history request: it takes the
 * getAccountObjectsV2 observable for the stored ResearchParam from the presenter's repository and
 * subscribes it through RequestManager.subscribeDefaults, with a new HistoryPresenter bound to
 * that same view.
 */
package app.ui.voicesearch;

import app.auth.session.RequestManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class HistorySearchAction extends Lambda<Unit> implements Function1<VoiceSearchView, Unit> {
    public final VoiceSearchPresenter presenter;
    public final ResearchParam param;

    public HistorySearchAction(VoiceSearchPresenter voiceSearchPresenter, ResearchParam researchParam) {
        super(1);
        this.presenter = voiceSearchPresenter;
        this.param = researchParam;
    }

    @Override
    public final Unit invoke(VoiceSearchView voiceSearchView) {
        VoiceSearchView voiceSearchView2 = voiceSearchView;
        if (voiceSearchView2 == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Because a fresh HistoryPresenter is made for each call, every response goes to the view
        // passed to that invocation.
        RequestManager.subscribeDefaults(RequestManager.INSTANCE, voiceSearchView2, this.presenter.repository.getAccountObjectsV2(this.param), new HistoryPresenter(voiceSearchView2), false, 8);
        return Unit.INSTANCE;
    }
}
