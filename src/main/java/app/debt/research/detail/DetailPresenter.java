package app.debt.research.detail;

import app.auth.session.BasePresenter;

/**
 * Presenter for the provider detail screen. It supplies the repository that DetailLoadHandler
 * queries.
 */
public final class DetailPresenter extends BasePresenter<DetailListener> {

    /** Loads one page of the provider's invoices and contacts. */
    public void loadData(vn.com.cyretro.smemobile.data.params.ResearchParam param) {
        execute(new DetailLoadHandler(this, param));
    }
}
