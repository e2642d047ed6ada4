/*
 * Runnable that appends a loading footer to an ExtRecyclerView's LoadMoreAdapter. It first scans
 * the adapter's items for an existing footer, which is either a null entry or a ListItem with the
 * LOADING view type. Only when none is found does it add a null item and notify the adapter of an
 * insert at the last position.
 */
package app.chart.scroll;

import app.ui.item.ListItemType;
import app.model.list.ListItem;
import app.ui.pagination.LoadMoreAdapter;
import java.util.ArrayList;
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView;

public final class LoadMoreTask implements Runnable {
    public final ExtRecyclerView recyclerView;

    public LoadMoreTask(ExtRecyclerView extRecyclerView) {
        this.recyclerView = extRecyclerView;
    }

    @Override
    public final void run() {
        // Without an adapter the task does nothing.
        LoadMoreAdapter loadMoreAdapter = this.recyclerView.getAdapter();
        if (loadMoreAdapter != null) {
            // A null entry (or an item in the loading state) acts as the loading footer; add one only if none exists yet.
            boolean hasLoadingItem = false;
            if (!loadMoreAdapter.items.isEmpty()) {
                ArrayList<Object> loadingItems = new ArrayList<>();
                for (Object item : loadMoreAdapter.items) {
                    ListItem listItem = (ListItem) item;
                    if (listItem == null || listItem.viewType == ListItemType.LOADING.code) {
                        loadingItems.add(item);
                    }
                }
                if (loadingItems.size() > 0) {
                    hasLoadingItem = true;
                }
            }
            if (!hasLoadingItem) {
                loadMoreAdapter.items.add(null);
                // The insert is reported at getItemCount() - 1, right after the null item is
                // added, so the position points at the new footer.
                loadMoreAdapter.notifyItemInserted(loadMoreAdapter.getItemCount() - 1);
            }
        }
    }
}
