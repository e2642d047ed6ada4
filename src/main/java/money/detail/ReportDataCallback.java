/*
 * Turns the money detail response into a CashDepositResponse for MoneyDetailView.showReportData.
 * Results and failures are passed to ViewExtensions, and loading and error-code signals are
 * ignored.
 */
package money.detail;

import r1.j.c.GsonBuilder;

import app.auth.session.BaseView2;
import app.dto.response.CashDepositResponse;
import app.ui.contract.DataCallback;
import t1.a.p.h.ViewExtensions;

/**
 * Mục đích: Callback lấy tiền
 */
public final class ReportDataCallback implements DataCallback {

    public final MoneyDetailView view;

    public ReportDataCallback(MoneyDetailView view) {
        this.view = view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(boolean success, BaseView2 baseView) {
        ViewExtensions.handleResult(success, baseView);
    }

    @Override
    public void showErrorCode(int errorCode) {
    }

    @Override
    public void showMessage(String message) {
        // A server message renders the report with null. This clears the loading flag and empties
        // the account list in the fragment.
        this.view.showReportData(null);
    }

    @Override
    public void showFailure(Throwable error, BaseView2 baseView) {
        ViewExtensions.handleFailure(this, error, baseView);
    }


    @Override
    public void showData(Object obj) {
        String json = (String) obj;
        MoneyDetailView target = view;
        Object parsed = null;
        // Null, empty or unparsable JSON leaves parsed null. showReportData then treats the amount
        // as zero and the account list as absent.
        if (json != null && json.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                parsed = builder.create().fromJson(json, new ReportDataToken().getType());
            } catch (Exception e) {
                // JSON không hợp lệ thì coi như không có dữ liệu
            }
        }
        target.showReportData((CashDepositResponse) parsed);
    }
}
