/*
 * Holds a deferred request that the presenter receives through attachView. When invoked with a
 * view, it asks the repository for the financial report using the captured parameters and
 * subscribes a PeriodListCallback bound to that same view, so the result is delivered to it.
 */
package app.report.balancesheet.filter;

import kotlin.jvm.internal.Intrinsics;
import app.auth.session.RequestManager;

import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.data.params.FinancialReportParam;

public final class FilterRequestAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<BalanceSheetFilterView, kotlin.Unit> {
    public final BalanceSheetFilterPresenter presenter;
    public final FinancialReportParam reportParam;

    @Override
    public kotlin.Unit invoke(BalanceSheetFilterView view) {
        BalanceSheetFilterView balanceSheetFilterView = (BalanceSheetFilterView) view;
        if (balanceSheetFilterView != null) {
            // The callback is built per call around the view passed in, not a stored one.
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, balanceSheetFilterView, this.presenter.repository.getFinancialReport(this.reportParam), new PeriodListCallback(balanceSheetFilterView), false, 8);
            return kotlin.Unit.INSTANCE;
        }
        // A null view fails the Kotlin null check instead of skipping the request.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public FilterRequestAction(BalanceSheetFilterPresenter balanceSheetFilterPresenter, FinancialReportParam financialReportParam) {
        super(1);
        this.presenter = balanceSheetFilterPresenter;
        this.reportParam = financialReportParam;
    }
}
