/*
 * Adapts a raw string response into a CashDepositResponse for FinancialView.showReportFilter.
 * showData decodes the JSON with Gson through ReportDetailTypeToken; a null, empty or unparsable
 * string yields null. showMessage also passes null, so the view sees the same result for a message
 * as for no data. Failures and results are handed to ViewExtensions, and the loading and
 * error-code callbacks do nothing.
 */
package app.report.overview;

import app.auth.session.BaseView2;
import app.dto.response.CashDepositResponse;
import t1.a.p.h.ViewExtensions;
import app.ui.contract.DataCallback;
import r1.j.c.GsonBuilder;

public final class DebtResponseCallback implements DataCallback {

    public final FinancialView presenter;

    public DebtResponseCallback(FinancialView financialView) {
        this.presenter = financialView;
    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView) {
        ViewExtensions.handleFailure(this, th, baseView);
    }

    @Override
    public void showData(Object obj) {
        CashDepositResponse cashDepositResponse;
        // The payload must be a String; any other type fails this cast before parsing starts.
        String str = (String) obj;
        boolean notEmpty = str != null && str.length() != 0;
        if (notEmpty) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.j = true;
                cashDepositResponse = (CashDepositResponse) gsonBuilder.create().fromJson(str, new ReportDetailTypeToken().getType());
            } catch (Exception unused) {
                cashDepositResponse = null;
            }
        } else {
            cashDepositResponse = null;
        }
        this.presenter.showReportFilter(cashDepositResponse);
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String str) {
        this.presenter.showReportFilter((CashDepositResponse) null);
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView) {
        ViewExtensions.handleResult(z, baseView);
    }

    @Override
    public void hideLoading() {
    }
}
