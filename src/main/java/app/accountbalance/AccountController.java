package app.accountbalance;

import app.auth.session.BasePresenter;

/**
 * Presenter typed to AccountView; it declares no members of its own.
 */
public final class AccountController extends BasePresenter<AccountView> {
}
