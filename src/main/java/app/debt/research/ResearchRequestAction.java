/*
 * Request step that starts the research call for a given ResearchView. It asks the presenter's
 * repository for research(param) and passes that to RequestManager.subscribeDefaults, together
 * with a ResearchResponseCallback bound to the same view. A null view throws before any request is
 * made.
 */
package app.debt.research;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class ResearchRequestAction extends Lambda<Unit> implements Function1<ResearchView, Unit> {
    public final ResearchPresenter presenter;
    public final ResearchParam param;

    public ResearchRequestAction(ResearchPresenter researchPresenter, ResearchParam researchParam) {
        super(1);
        this.presenter = researchPresenter;
        this.param = researchParam;
    }

    @Override
    public Unit invoke(ResearchView researchView) {
        if (researchView != null) {
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, researchView, this.presenter.repository.research(this.param), new ResearchResponseCallback(researchView), false, 8);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
