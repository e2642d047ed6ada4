/*
 * Receives the financial situation response started by FinancialLoadAction and passes it to the
 * view as an AmountSummary. Parsed data goes to showReportGroup, while any message switches the
 * view to its empty state. Results and failures are handled by shared ViewExtensions helpers.
 */
package app.report.overview;

import app.auth.session.BaseView;
import app.auth.session.BaseView2;
import t1.a.p.h.ViewExtensions;
import app.report.dto.AmountSummary;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

public final class ErrorCallback implements DataCallback {
    public final FinancialView $view;

    public ErrorCallback(FinancialView financialView) {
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
     * Any message, whatever its text, shows the empty state rather than a null group.
     */
    @Override
    public void showMessage(String message) {
        this.$view.showEmptyState();
    }

    @Override
    public void showData(Object data) {
        String json = (String) data;
        // Empty, null or unparseable JSON leaves this null, and showReportGroup then receives
        // null.
        Object parsed = null;
        if (json != null && json.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                parsed = builder.create().fromJson(json, new AmountSummaryTypeToken().getType());
            } catch (Exception unused) {
            }
        }
        this.$view.showReportGroup((AmountSummary) parsed);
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
