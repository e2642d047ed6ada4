/*
 * Receives the debt situation response from ReportPresenter.loadDebt and passes it to the view's
 * showReportRow as DebtDueAmounts. Parsing uses ExpenseTypeToken. Results and failures go to
 * shared ViewExtensions helpers, and loading and error-code calls have no effect.
 */
package app.report.overview;

import app.auth.session.BaseView;
import app.auth.session.BaseView2;
import t1.a.p.h.ViewExtensions;
import app.report.dto.DebtDueAmounts;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

public final class RequestCallback implements DataCallback {
    public final FinancialView $view;

    public RequestCallback(FinancialView financialView) {
        this.$view = financialView;
    }

    @Override
    public void showErrorCode(int code) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * A message shows the row with null data, as unreadable JSON does.
     */
    @Override
    public void showMessage(String message) {
        this.$view.showReportRow((DebtDueAmounts) null);
    }

    @Override
    public void showData(Object data) {
        String json = (String) data;
        // Left null for null, empty or malformed input; parse exceptions are swallowed.
        Object parsed = null;
        if (json != null && json.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                parsed = builder.create().fromJson(json, new ExpenseTypeToken().getType());
            } catch (Exception unused) {
            }
        }
        this.$view.showReportRow((DebtDueAmounts) parsed);
    }

    @Override
    public void showResult(boolean success, BaseView2 view) {
        ViewExtensions.showResult(success, view);
    }

    @Override
    public void showFailure(Throwable e, BaseView2 view) {
        ViewExtensions.showFailure((DataCallback) this, e, view);
    }
}
