/*
 * Presenter for MoneyDetailView screens; everything, including the repository, comes from
 * BasePresenter.
 */
package money.detail;

import app.auth.session.BasePresenter;

public final class MoneyDetailPresenter extends BasePresenter<MoneyDetailView> {
}
