package app.report.revenue;

import app.auth.session.BaseView;
import app.report.dto.CostItem;
import app.report.dto.FinancialReportPeriod;

import java.util.ArrayList;

/**
 * Screen callbacks of the revenue, cost and profit analysis and of the financial statements: the
 * rows of each revenue tab, the statement periods and rows, a missing permission, the load's end.
 */
public interface ReportView extends BaseView {
    void onRevenueByTimeLoaded(ArrayList<CostItem> items);
    void onRevenueByInventoryLoaded(ArrayList<CostItem> items);
    void onRevenueByUnitLoaded(ArrayList<CostItem> items);
    /** The periods of the financial statements (getPagingGlFinancial). */
    void onReportListLoaded(ArrayList<FinancialReportPeriod> reportList);
    void onBalanceSheetLoaded(ArrayList<Object> rows);
    void onBusinessResultLoaded(ArrayList<Object> collapsed, ArrayList<Object> expanded);
    void onFinancialReportLoaded(ArrayList<Object> rows);
    void onNoPermission();
    void onComplete();
}
