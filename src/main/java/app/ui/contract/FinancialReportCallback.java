/*
 * Notifies that the financial report was reset, or loaded with chart data and its request.
 */
package app.ui.contract;

import app.report.dto.ChartData;

import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public interface FinancialReportCallback {
    void onReportReset();

    void onReportLoaded(ChartData chartData, ReportFinancialBodyRequest param);
}
