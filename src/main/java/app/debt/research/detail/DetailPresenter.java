package app.debt.research.detail;

import app.auth.session.BasePresenter;

/**
 * Presenter for the provider detail screen. It supplies the repository that DetailLoadHandler
 * queries.
 */
public final class DetailPresenter extends BasePresenter<DetailListener> {
}
