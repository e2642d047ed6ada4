/*
 * View contract for the filter dialog, adding one callback for loaded report periods.
 */
package app.report.balancesheet.filter;

import app.auth.session.BaseView;
import app.report.dto.FinancialReportPeriod;

import java.util.ArrayList;

public interface BalanceSheetFilterView extends BaseView {

    void onPeriodsLoaded(ArrayList<FinancialReportPeriod> arrayList);
}
