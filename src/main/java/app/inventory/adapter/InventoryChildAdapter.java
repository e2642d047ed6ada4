/*
 * Binds InventoryCategory rows of a category tree. Each row's text is indented by its grade, shows
 * a check icon when selected and gets a SelectableItemClickListener. That listener posts a
 * ChildNodeParams event and then calls onItemClick with the item and its position, so a pick is
 * reported both over the default EventBus and through the callback.
 */
package app.inventory.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.report.dto.InventoryCategory;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.model.list.ListItem;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.R;

public final class InventoryChildAdapter extends LoadMoreAdapter {
    /**
     * Called with the clicked category and its position. When null, only the callback is skipped
     * and the event is still posted.
     */
    public kotlin.jvm.functions.Function2<? super InventoryCategory, ? super Integer, kotlin.Unit> onItemClick;

    @Override // app.ui.pagination.LoadMoreAdapter
    public int getItemLayoutRes() {
        return R.layout.item_inventory_child;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    public InventoryChildAdapter(Context ctx, ArrayList<InventoryCategory> items, kotlin.jvm.functions.Function2<? super InventoryCategory, ? super Integer, kotlin.Unit> onItemClick) {
        super(ctx, items);
        this.onItemClick = onItemClick;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, int position) {
        InventoryCategory item = (InventoryCategory) listItem;
        View containerView = baseViewHolder.itemView;
        AppHelper appHelper = AppHelper.INSTANCE;
        Context context = containerView.getContext();
        // The indent step is 12dp converted to pixels for the current display density.
        int indentUnit = appHelper.dpToPx(12.0f, context);
        TextView textView = (TextView) containerView.findViewById(ViewIds.tvChild);
        // Indent by the category level, one level when unknown
        Integer itemGrade;
        int grade;
        if (item != null && (itemGrade = item.grade) != null) {
            grade = itemGrade;
        } else {
            grade = 1;
        }
        // Example: grade 3 pads the left by three steps, 36dp. A null item or null grade falls
        // back to grade 1, which is 12dp. Top, right and bottom padding are reset to 0.
        textView.setPadding(grade * indentUnit, 0, 0, 0);
        TextView textView2 = (TextView) containerView.findViewById(ViewIds.tvChild);
        textView2.setText(item != null ? item.inventoryCategoryName : null);
        // Only an explicit Boolean true shows the check. A false or null flag, or a null item,
        // hides it with GONE, so it takes no space.
        if (Intrinsics.areEqual(item != null ? item.selected : null, Boolean.valueOf(true))) {
            ImageView imageView = (ImageView) containerView.findViewById(ViewIds.ivCheck);
            imageView.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView2 = (ImageView) containerView.findViewById(ViewIds.ivCheck);
            imageView2.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so the captured item and position match the row now
        // shown.
        containerView.setOnClickListener(new SelectableItemClickListener(this, item, position));
    }
}
