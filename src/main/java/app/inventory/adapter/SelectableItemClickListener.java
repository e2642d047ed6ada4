package app.inventory.adapter;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import app.report.dto.InventoryCategory;
import app.report.params.ChildNodeParams;

/**
 * Click handler for one category row in the tree.
 */
public final class SelectableItemClickListener implements View.OnClickListener {
    public final InventoryChildAdapter this$0;
    public final InventoryCategory $item;
    public final int $position;

    public SelectableItemClickListener(InventoryChildAdapter inventoryChildAdapter, InventoryCategory item, int position) {
        this.this$0 = inventoryChildAdapter;
        this.$item = item;
        this.$position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // ChildNodeParams for the item is posted to the default EventBus before onItemClick runs. The
        // callback is skipped when null, but the first step still happens.
        EventBus.getDefault().post(new ChildNodeParams(this.$item));
        kotlin.jvm.functions.Function2<? super InventoryCategory, ? super Integer, kotlin.Unit> onItemClick = this.this$0.onItemClick;
        if (onItemClick != null) {
            // The position is the one captured at bind time.
            kotlin.Unit unit = onItemClick.invoke(this.$item, Integer.valueOf(this.$position));
        }
    }
}
