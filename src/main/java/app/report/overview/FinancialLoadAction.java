/*
 * Is the per-view action that ReportPresenter runs for a financial reload, built by
 * FinancialCallback.showReport with the presenter and the filter body.
 */
package app.report.overview;

import app.auth.session.RequestManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

/**
 * Cancels the running financial request and starts a new one for the given body.
 */
public final class FinancialLoadAction implements Function1<FinancialView, Unit> {
    public final ReportPresenter presenter;
    public final ReportFinancialBodyRequest request;

    public FinancialLoadAction(ReportPresenter presenter, ReportFinancialBodyRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public Unit invoke(FinancialView view) {
        // Disposing the previous subscription stops an older response from reaching ErrorCallback
        // after a newer request has started.
        Disposable financialJob = this.presenter.financialJob;
        if (financialJob != null) {
            financialJob.dispose();
        }
        ReportPresenter presenter = this.presenter;
        // The new subscription is stored back on the presenter so the next reload can cancel it;
        // the mask 8 leaves the fourth argument at its default.
        presenter.financialJob = RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, view, presenter.repository.getFinancialSituation(this.request), new ErrorCallback(view), false, 8);
        return Unit.INSTANCE;
    }
}
