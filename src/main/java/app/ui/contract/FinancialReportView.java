/*
 * Shows a financial report or its detail for one request, shows messages, and reports an index
 * selection.
 */
package app.ui.contract;

import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public interface FinancialReportView {

    void showMessage(String message);

    void showReport(ReportFinancialBodyRequest param);

    void showReportDetail(ReportFinancialBodyRequest param);

    void onSelectIndex(int index);
}
