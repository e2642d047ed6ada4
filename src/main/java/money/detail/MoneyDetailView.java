package money.detail;

import app.auth.session.BaseView;
import app.dto.response.CashDepositResponse;

/**
 * Mục đích: Hiển thị báo cáo tiền
 */
public interface MoneyDetailView extends BaseView {
    /**
     * Receives the parsed money report, or null when none arrived or parsing failed.
     */
    void showReportData(CashDepositResponse res);
}
