package app.report.revenue;

import app.auth.session.BaseView;
import app.report.dto.CostItem;
import app.report.dto.FinancialReportPeriod;

import java.util.ArrayList;

/**
 * Screen callbacks for loading state, report, option and detail lists, notices, charts, and a
 * summary with officers.
 */
public interface ReportView extends BaseView {
    void showLoading();
    void showReports(ArrayList<CostItem> reports);
    void hideLoading();
    void showOptions(ArrayList<CostItem> options);
    void showDetails(ArrayList<CostItem> details);
    void showNotices(ArrayList<FinancialReportPeriod> notices);
    void showCharts(ArrayList<Object> charts);
    void showList(ArrayList<Object> charts);
    void showSummary(ArrayList<Object> summaries, ArrayList<Object> officers);
}
