package app.accountbalance;

import app.auth.session.BasePresenter;

/**
 * Presenter typed to AccountView; it declares no members of its own.
 */
public final class AccountController extends BasePresenter<AccountView> {

    /** Loads one page of the account's balance rows. */
    public void loadAccounts(vn.com.cyretro.smemobile.data.params.ResearchParam param) {
        execute(new LoadAccountsAction(this, param));
    }
}
