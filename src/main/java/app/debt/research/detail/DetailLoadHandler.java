/*
 * Kotlin one-argument lambda that DetailPresenter.loadData passes to execute. When invoked with
 * the detail view, it subscribes the repository's getResearch request for the captured
 * ResearchParam through RequestManager. A new DetailJsonCallback routes the parsed body back to
 * that same view.
 */
package app.debt.research.detail;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class DetailLoadHandler extends Lambda<Unit> implements Function1<DetailListener, Unit> {
    public final DetailPresenter presenter;
    public final ResearchParam param;

    public DetailLoadHandler(DetailPresenter presenter,
                             ResearchParam param) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument.
        super(1);
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public Unit invoke(DetailListener it) {
        RequestManager.subscribeDefaults$default(RequestManager.INSTANCE,
                it, this.presenter.repository.getResearch(this.param), new DetailJsonCallback(it), false, 8);
        return Unit.INSTANCE;
    }
}
