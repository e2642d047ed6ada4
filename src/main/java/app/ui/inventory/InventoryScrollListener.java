/*
 * Scroll listener that pages ChooseInventoryDialog. On each scroll it records the item count and
 * the last visible position on the dialog. When no load is running and the end of the list is
 * near, it advances the page offset and calls loadInventory.
 */
package app.ui.inventory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class InventoryScrollListener extends RecyclerView.OnScrollListener {
    public final ChooseInventoryDialog presenter;
    public final LinearLayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.presenter.totalCount = layoutManager.getItemCount();
        presenter.scrollOffset = this.layoutManager.findLastVisibleItemPosition();
        // Load the next page once the end of the list comes into reach
        if (!presenter.isLoading) {
            // Triggers when the remaining rows fit within initialPageSize. For example, with
            // totalCount 20 and initialPageSize 5, loading starts once the last visible position
            // reaches 15.
            if (presenter.totalCount <= presenter.scrollOffset + presenter.initialPageSize) {
                // Set before loading so further scroll events from this listener do not request
                // the same page again.
                presenter.isLoading = true;
                // pageIndex is an item offset. With pageSize 20 it goes 0, 20, 40 and so on.
                presenter.pageIndex += presenter.pageSize;
                presenter.loadInventory();
            }
        }
    }

    public InventoryScrollListener(ChooseInventoryDialog presenter, LinearLayoutManager linearLayoutManager) {
        this.presenter = presenter;
        layoutManager = linearLayoutManager;
    }
}
