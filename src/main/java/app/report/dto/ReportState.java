/*
 * Mutable state for a report screen: a loading flag, a summary row, the item rows and a current
 * tab index that starts at 0.
 */
package app.report.dto;

import java.util.ArrayList;

public final class ReportState {
    public boolean loading;
    /**
     * Mask 3 gives a summary whose name and money are empty strings, so the summary is non-null
     * until setSummary replaces it.
     */
    public NameMoneyItem summary = new NameMoneyItem(null, null, 3);
    public ArrayList<NameMoneyItem> items = new ArrayList<>();
    public Integer currentTab = 0;

    public final void setSummary(NameMoneyItem summary) {
        this.summary = summary;
    }

    public final void setItems(ArrayList<NameMoneyItem> items) {
        this.items = items;
    }

    public final Integer getCurrentTab() {
        return currentTab;
    }

    public final void setCurrentTab(Integer currentTab) {
        this.currentTab = currentTab;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }
}
