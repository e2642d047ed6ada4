package app.zalnozo.detail;

import app.auth.session.BasePresenter;

/**
 * Presenter for the inward stock detail screen, bound to an ItemsCallback view.
 */
public final class StockDetailPresenter extends BasePresenter<ItemsCallback> {
}
