/*
 * View contract extending BaseView, with callbacks for a branch list, an item list and the loading
 * state.
 */
package app.report.revenue2;

import app.auth.session.BaseView;
import app.feedback.model.RevenueItem;
import app.report.dto.CostItem;

import java.util.ArrayList;

public interface RevenueUnitContract extends BaseView {
    void showBranches(ArrayList<RevenueItem> arrayList);

    void showItems(ArrayList<CostItem> arrayList);

    void showLoading(boolean loading);
}
