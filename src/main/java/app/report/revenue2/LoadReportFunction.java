/*
 * Kotlin function object that, given a RevenueUnitContract view, restarts the report request held
 * by a RevenueReportPresenter. It disposes any previous requestDisposable, subscribes
 * repository.getReport for the captured request through RequestManager with a
 * BranchRevenueCallback for the view, and stores the result back on the presenter.
 */
package app.report.revenue2;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class LoadReportFunction extends Lambda<Unit> implements Function1<RevenueUnitContract, Unit> {
    public final RevenueReportPresenter $viewModel;
    public final ReportRevenueBodyRequest $request;

    public LoadReportFunction(RevenueReportPresenter revenueReportPresenter, ReportRevenueBodyRequest reportRevenueBodyRequest) {
        super(1);
        this.$viewModel = revenueReportPresenter;
        this.$request = reportRevenueBodyRequest;
    }

    @Override
    public Unit invoke(RevenueUnitContract revenueUnitContract) {
        // Cancel the previous request before starting a new one
        io.reactivex.disposables.Disposable disposable = this.$viewModel.requestDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        RevenueReportPresenter revenueReportPresenter = this.$viewModel;
        // Saving the new disposable on the presenter lets the next invoke cancel this request.
        // Results reach the view through BranchRevenueCallback and showBranches.
        revenueReportPresenter.requestDisposable = RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, revenueUnitContract, revenueReportPresenter.repository.getReport(this.$request), new BranchRevenueCallback(revenueUnitContract), false, 8);
        return Unit.INSTANCE;
    }
}
