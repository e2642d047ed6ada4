package app.debt.research2;

import app.auth.session.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class ResearchPresenter extends BasePresenter<ResearchListCallback> {
    /**
     * The in-flight list request. It is null before the first load and replaced on each load.
     */
    public Disposable disposable;

    /** Loads one page of vendor debt for the research parameters. */
    public void getProviderInfo(vn.com.cyretro.smemobile.data.params.ResearchParam param) {
        execute(new LoadHandler(this, param));
    }
}
