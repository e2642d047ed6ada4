/*
 * Deferred load step. When invoked with an ItemListCallback view, it subscribes that view to the
 * repository's research request for the stored parameters. The response is routed through a new
 * ResearchListCallback.
 */
package app.inventory.child;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class ResearchLoadAction extends Lambda<Unit> implements Function1<ItemListCallback, Unit> {

    public final ResearchPresenter presenter;
    public final ResearchParam param;


    public ResearchLoadAction(ResearchPresenter presenter, ResearchParam param) {
        super(1);
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public Unit invoke(ItemListCallback view) {
        RequestManager.subscribeDefaults(RequestManager.INSTANCE, view, this.presenter.repository.getResearchData(this.param), new ResearchListCallback(view), false, 8);
        return Unit.INSTANCE;
    }
}
