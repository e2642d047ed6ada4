/*
 * A view contract extending BaseView with one callback that receives a list of CostItem.
 */
package app.report.revenue.presenter.view;

import app.auth.session.BaseView;
import app.report.dto.CostItem;

import java.util.ArrayList;

public interface RevenueInventoryView extends BaseView {
    void showRevenueItems(ArrayList<CostItem> arrayList);
}
