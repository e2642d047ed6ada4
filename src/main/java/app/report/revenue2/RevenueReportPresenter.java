/*
 * Holds request handles; RevenueReportCallback disposes and replaces requestDisposable on each
 * invocation.
 */
package app.report.revenue2;

import app.auth.session.BasePresenter;

public final class RevenueReportPresenter extends BasePresenter<RevenueUnitContract> {
  public io.reactivex.disposables.Disposable reportDisposable;
  public io.reactivex.disposables.Disposable requestDisposable;
}
