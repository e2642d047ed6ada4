/*
 * View contract built on BaseView that receives overview report data: a cash-deposit response, an
 * amount summary, two debt-due amount sets, a display-mode id, three CostItem lists and an
 * empty-state signal.
 */
package app.report.overview;

import app.auth.session.BaseView;
import app.dto.response.CashDepositResponse;
import app.report.dto.AmountSummary;
import app.report.dto.CostItem;
import app.report.dto.DebtDueAmounts;

import java.util.ArrayList;

public interface FinancialView extends BaseView {
    void showReportFilter(CashDepositResponse cashDeposit);

    void showReportGroup(AmountSummary amountSummary);

    void showReportRow(DebtDueAmounts analysisOfPublicLiabilities);

    void showReportDetail(DebtDueAmounts analysisOfReceivable);

    void showDisplayMode(Integer displayModeId);

    void showRevenueItems(ArrayList<CostItem> items);

    void showCostItems(ArrayList<CostItem> costItems);

    void showProfitItems(ArrayList<CostItem> profitItems);

    void showEmptyState();
}
