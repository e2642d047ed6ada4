package app.zalnozo.detail;

import app.auth.session.BasePresenter;

/**
 * Presenter for the inward stock detail screen, bound to an ItemsCallback view.
 */
public final class StockDetailPresenter extends BasePresenter<ItemsCallback> {

    /** Loads one page of the product's stock rows. */
    public void getItemsOfStock(vn.com.cyretro.smemobile.data.params.ResearchParam param) {
        execute(new ItemsLoadAction(this, param));
    }
}
