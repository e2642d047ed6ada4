/*
 * Callbacks a report screen implements to receive the unit, time and cost item lists from a load
 * and to switch its loading state.
 */
package app.report.revenue.inventory;

import app.auth.session.BaseView;
import app.report.dto.CostItem;

import java.util.ArrayList;

public interface FragmentContract extends BaseView {
    void onCostLoaded(ArrayList<CostItem> items);

    void onRevenueByTimeLoaded(ArrayList<CostItem> items);

    void onRevenueByUnitLoaded(ArrayList<CostItem> items);

    void showLoading(boolean isLoading);
}
