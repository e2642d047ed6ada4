/*
 * A generic RecyclerView adapter for paged lists, where a null entry in the item list stands for a
 * loading row. getItemViewType turns null into the loading type, onCreateViewHolder inflates
 * either the subclass layout or the shared loading layout, and onBindViewHolder passes only
 * content rows on to bindItem. setItems, addItems and setLoadingVisible all change the one items
 * list in place and send the matching change notification, which keeps the positions in the view
 * consistent.
 */
package app.ui.pagination;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.list.ListItem;
import app.ui.item.ListItemType;
import t1.a.p.h.d_2;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public abstract class LoadMoreAdapter<T extends ListItem, VH extends BaseViewHolder>
        extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Stored by reference, so the adapter's changes also reach the caller's list.
     */
    public ArrayList<T> items;

    public LoadMoreAdapter(Context ctx, ArrayList<T> items) {
        super();
        if (ctx == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        }

        this.context = ctx;
        this.inflater = LayoutInflater.from(context);
        // Without a list the adapter starts with a single loading row
        this.items = items == null
                ? d_2.a((T[]) new ListItem[]{null})
                : items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }

        BaseViewHolder viewHolder;
        // A content row needs a positive layout from getItemLayoutRes; any other view type, or a
        // layout of 0 or less, gets the loading layout.
        if (viewType == ListItemType.CONTENT.code && getItemLayoutRes() > 0) {
            View view = inflater.inflate(getItemLayoutRes(), parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = onCreateItemViewHolder(view, viewType);
        } else {
            View view = inflater.inflate(R.layout.view_loading, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = new LoadingViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder holder2 = (BaseViewHolder) holder;
        if (holder2 == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }

        ListItem item = items.get(position);
        // Loading rows are never bound; their inflated view is shown as it is.
        if (getItemViewType(position) == ListItemType.CONTENT.code) {
            bindItem((VH) holder2, (T) item, position);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public abstract VH onCreateItemViewHolder(View view, int viewType);

    /**
     * Receives the holder already cast to VH and the item cast to T.
     */
    public void bindItem(VH holder, T item, int position) {
        onBindViewHolder(holder, item, position);
    }

    /**
     * Binds a content row; the subclass writes this or bindItem.
     */
    public void onBindViewHolder(VH holder, T item, int position) {
    }

    public abstract int getItemLayoutRes();

    public final LoadMoreAdapter<T, VH> setItems(ArrayList<T> items) {
        // Replaces everything, including any loading row; a null list leaves the adapter empty.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
        return this;
    }

    public final LoadMoreAdapter<T, VH> addItems(ArrayList<T> items) {
        // Drop the trailing loading row before appending the new page
        if (getItemCount() > 0 && this.items.get(getItemCount() - 1) == null) {
            int position = this.getItemCount() - 1;
            if (!this.items.isEmpty() && position > -1 ) {
                this.items.remove(position);
                this.notifyItemRangeRemoved(position, 1);
            }
        }

        // An empty or null page still removes the loading row, which ends the loading state
        // without adding rows.
        if (items == null || items.isEmpty()) {
            return this;
        }
        // For example, [a, b, null] plus [c, d] first loses the null at index 2, then inserts c
        // and d at indices 2 to 3, giving [a, b, c, d].
        int position = this.getItemCount();
        this.items.addAll(items);
        int size = items.size();
        this.notifyItemRangeInserted(position, size);
        return this;
    }

    public final LoadMoreAdapter<T, VH> setLoadingVisible(boolean visible) {
        // Clears the content too, so true leaves exactly one loading row and false leaves an empty
        // list.
        this.items.clear();
        if (visible) {
            // A null entry is shown as the loading row
            this.items.add(null);
        }
        this.notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Null maps to LOADING and anything else to CONTENT; onBindViewHolder relies on this to
        // skip loading rows.
        T item = this.items.get(position);
        return item != null ? ListItemType.CONTENT.code : ListItemType.LOADING.code;
    }

    /**
     * Holder for the loading row; it keeps no references and binds nothing.
     */
    public static final class LoadingViewHolder extends BaseViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
        }
    }
}
