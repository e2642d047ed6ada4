/*
 * Handles a click on a row's remove icon by passing that row's option to the adapter's listener.
 */
package app.overview.edit;

import android.view.View;

public class ItemClickListener implements  View.OnClickListener{
    public final EditOverviewAdapter adapter;
    public final EditOverviewAdapter.ItemViewHolder holder;


    public ItemClickListener(EditOverviewAdapter adapter, EditOverviewAdapter.ItemViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // A holder being removed or rebound reports a negative position, and such clicks are
        // ignored.
        if (position < 0) {
            return;
        }
        adapter.listener.onItemDeselected(adapter.items.get(position));
    }
}
