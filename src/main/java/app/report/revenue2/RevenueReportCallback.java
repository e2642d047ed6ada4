/*
 * Starts a revenue report request for a given view contract. It cancels the presenter's previous
 * request, then asks RequestManager to run the repository call built from the stored request body.
 * Results go to an ItemRevenueCallback for the same contract.
 */
package app.report.revenue2;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueReportCallback extends Lambda<Unit> implements Function1<RevenueUnitContract, Unit> {
  public final RevenueReportPresenter presenter;
  public final ReportRevenueBodyRequest request;

  public RevenueReportCallback(RevenueReportPresenter revenueReportPresenter,
      ReportRevenueBodyRequest reportRevenueBodyRequest) {
    super(1);
    this.presenter = revenueReportPresenter;
    this.request = reportRevenueBodyRequest;
  }

  @Override
  public Unit invoke(RevenueUnitContract revenueUnitContract) {
    // A null contract throws NullPointerException.
    if (revenueUnitContract == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    io.reactivex.disposables.Disposable disposable = this.presenter.requestDisposable;
    if (disposable != null) {
      disposable.dispose();
    }
    RevenueReportPresenter revenueReportPresenter = this.presenter;
    RequestManager requestManager = RequestManager.INSTANCE;
    // Storing the new disposable on the presenter lets the next invocation cancel it, so a newer
    // request always supersedes an older one still running.
    revenueReportPresenter.requestDisposable = RequestManager.request(requestManager, revenueUnitContract,
        revenueReportPresenter.repository.getReportRevenue(this.request),
        new ItemRevenueCallback(revenueUnitContract), false, 8);
    return Unit.INSTANCE;
  }
}
