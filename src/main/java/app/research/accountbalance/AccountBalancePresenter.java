/*
 * Presenter for the account balance screen, typed to AccountBalanceView, with no members beyond
 * BasePresenter.
 */
package app.research.accountbalance;

import app.auth.session.BasePresenter;

public final class AccountBalancePresenter extends BasePresenter<AccountBalanceView> {
}
