/*
 * Binds each TitledList row as a titled grid of selectable periods: the row's string resource
 * title goes into tvTitle, and its entries go to a new PeriodAdapter inside the nested
 * rcvTimePeriod RecyclerView. Picks from that inner grid come back through TimePeriodSelectAction,
 * which forwards them to onTimePeriodSelected and redraws the changed cell. timePeriodAdapter is
 * shared state that every bind overwrites, so it always holds the inner adapter of the row bound
 * most recently.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.report.dto.SelectableItem;
import app.report.dto.TitledList;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.model.list.ListItem;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.R;

public final class ChooseTimeAdapter extends LoadMoreAdapter {
    /**
     * Receives the picked SelectableItem and its type, which is 0 when the item is null, not its
     * position. When null, a pick only redraws the grid.
     */
    public kotlin.jvm.functions.Function2<? super SelectableItem, ? super Integer, kotlin.Unit> onTimePeriodSelected;
    /**
     * Replaced on every onBindViewHolder call. TimePeriodSelectAction reads it at click time to
     * call notifyItemChanged.
     */
    public PeriodAdapter timePeriodAdapter;

    @Override // app.ui.pagination.LoadMoreAdapter
    public int getItemLayoutRes() {
        return R.layout.item_gridview_choose_time;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    public ChooseTimeAdapter(Context ctx, ArrayList<TitledList> items, kotlin.jvm.functions.Function2<? super SelectableItem, ? super Integer, kotlin.Unit> onTimePeriodSelected) {
        super(ctx, items);
        this.onTimePeriodSelected = onTimePeriodSelected;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, int position) {
        TitledList list = (TitledList) listItem;
        View view = baseViewHolder.itemView;
        TextView textView = (TextView) view.findViewById(ViewIds.tvTitle);
        Context context = view.getContext();
        textView.setText(context.getString(list != null ? list.title : 0));
        ((RecyclerView) view.findViewById(ViewIds.rcvTimePeriod)).hasFixedSize();
        Context context2 = view.getContext();
        // A new inner adapter is built on each bind, so the grid shows the current row's entries
        // even when the holder is recycled from another row.
        this.timePeriodAdapter = new PeriodAdapter(context2, list != null ? list.entries : null, new TimePeriodSelectAction(view, this, list));
        int entryCount = 0;
        if (list != null && list.entries != null) {
            entryCount = list.entries.size();
        }
        // At most three columns, fewer when there are fewer entries
        int spanCount = 3;
        // Example: 2 entries give 2 columns and 7 give 3. When the list or its entries are null
        // or empty, the count is 1.
        if (entryCount < 3) {
            spanCount = Math.max(1, entryCount);
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rcvTimePeriod);
        Context context3 = view.getContext();
        // The layout manager and adapter are set again on every bind, which replaces whatever a
        // recycled holder carried from its previous row.
        recyclerView.setLayoutManager(new GridLayoutManager(context3, spanCount));
        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.rcvTimePeriod);
        recyclerView2.setAdapter(this.timePeriodAdapter);
    }
}
