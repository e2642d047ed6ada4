package app.lorrora;

import app.auth.session.BasePresenter;

import io.reactivex.disposables.Disposable;

/**
 * Presenter typed to CustomerView that keeps the most recent customer-debt subscription.
 */
public final class CustomerController extends BasePresenter<CustomerView> {
    // Running customer-debt request; released before a new one is started.
    public Disposable disposable;

    /** Loads one page of customer debt for the research parameters. */
    public void loadCustomers(vn.com.cyretro.smemobile.data.params.ResearchParam param) {
        execute(new LoadCustomersAction(this, param));
    }
}
