/*
 * Presenter for the research view; job holds the current inward request so a new one can dispose
 * it first.
 */
package app.stock.inward;

import app.auth.session.BasePresenter;

public final class ResearchPresenter extends BasePresenter<ResearchView> {

    public io.reactivex.disposables.Disposable job;

}
