/*
 * View contract that receives the debt items to chart, or null when there are none.
 */
package app.report.debtterm;

import app.auth.session.BaseView2;
import app.dto.response.ItemAmount;

import java.util.ArrayList;

public interface DebtTermReportView extends BaseView2 {
    void showDebtList(ArrayList<ItemAmount> arrayList);
}
