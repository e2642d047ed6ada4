/*
 * Starts an inward-stock request with the given parameters for a view and sends the response to
 * ResearchResponseCallback, which hands the items back to the view together with these same
 * parameters.
 */
package app.stock.inward;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class ResearchRequestHandler extends Lambda<Unit> implements Function1<ResearchView, Unit> {

    public final ResearchPresenter owner;

    public final ResearchParam param;
    public ResearchRequestHandler(ResearchPresenter owner, ResearchParam param) {
        super(1);
        this.owner = owner;
        this.param = param;
    }

    @Override
    public Unit invoke(ResearchView view) {
        io.reactivex.disposables.Disposable job = owner.job;
        // job is null before the first request. Disposing the previous request first keeps only
        // the latest search alive, so a slow older response cannot overwrite newer results.
        if (job != null) {
            job.dispose();
        }

        owner.job = RequestManager.subscribeDefaults(
                RequestManager.INSTANCE,
                view,
                owner.repository.inWard(param),
                new ResearchResponseCallback(this, view),
                false,
                8
        );

        return Unit.INSTANCE;
    }

}
