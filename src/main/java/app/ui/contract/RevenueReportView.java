/*
 * Shows revenue reports for a request, in plain, refreshed, per-tab detail and detail forms, along
 * with errors, messages and period summaries. Selection arrives as a single index or a
 * start-to-fin range, each with a matching deselect, plus a refresh of one index.
 */
package app.ui.contract;

import app.model.enums.PeriodType;
import app.model.enums.ReportTab;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public interface RevenueReportView {

    void showError(String message);

    void showReport(ReportRevenueBodyRequest param);

    void showRefreshedReport(ReportRevenueBodyRequest param);

    void showDetailReport(ReportTab reportTab, ReportRevenueBodyRequest parameter);

    void showReportDetail(ReportRevenueBodyRequest param);

    void showMessage(String message);

    void showMessageRange(String start, String fin);

    void showSummary(PeriodType periodType);

    void onSelectIndex(int index);

    void onSelectRange(int start, int fin);

    void onDeselectIndex(int index);

    void onDeselectRange(int start, int fin);

    void onRefreshIndex(int index);
}
