/*
 * Deferred load step for a view. When invoked with an ItemsCallback, it subscribes that view to
 * the repository's inWard request for the captured param. A new ItemListLoader delivers the
 * results back to the same view. StockDetailPresenter builds one per getItemsOfStock call and
 * hands it to execute.
 */
package app.zalnozo.detail;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class ItemsLoadAction extends Lambda<Unit> implements Function1<ItemsCallback, Unit> {
    public final StockDetailPresenter presenter;
    public final ResearchParam param;

    public ItemsLoadAction(StockDetailPresenter presenter, ResearchParam param) {
        super(1);
        this.presenter = presenter;
        this.param = param;
    }

    /**
     * A fresh loader per invocation ensures results go only to the view passed in.
     */
    @Override
    public Unit invoke(ItemsCallback it) {
        // last two arguments: placeholder for the defaulted parameter and its default mask
        RequestManager.subscribeDefaults(RequestManager.INSTANCE, it,
                presenter.repository.inWard(param),
                new ItemListLoader(it), false, 8);
        return Unit.INSTANCE;
    }
}
