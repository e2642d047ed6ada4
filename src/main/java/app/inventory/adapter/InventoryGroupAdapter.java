/*
 * Shows inventory categories as expandable groups. Each row shows the group name, a check when
 * selected, and a nested RecyclerView that lists the group's child categories through
 * InventoryChildAdapter. Title, arrow and child taps each go through their own action class. Title
 * and child taps both reach onItemClick with an InventoryCategory, while an arrow tap toggles the
 * group's expanded flag. Expansion and selection state live on the ExpandableGroup objects in
 * items.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.report.dto.ExpandableGroup;
import app.report.dto.InventoryCategory;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import t1.a.p.h.ViewExtensions;
import vn.com.cyretro.smemobile.R;

public final class InventoryGroupAdapter extends LoadMoreAdapter {
    /**
     * Holds the child adapter from the most recent bind only. Each bind replaces it, so it does
     * not belong to any particular row.
     */
    public InventoryChildAdapter childAdapter;
    /**
     * Shared by GroupTitleClickAction and InventoryGroupChildAction; both read it at tap time.
     */
    public Function1<? super InventoryCategory, Unit> onItemClick;

    public InventoryGroupAdapter(Context ctx, ArrayList<ExpandableGroup> arrItems, Function1<? super InventoryCategory, Unit> onItemClick) {
        super(ctx, arrItems);
        this.onItemClick = onItemClick;
    }

    /**
     * The group row at position, or null when there is none.
     */
    public ExpandableGroup getItem(int position) {
        // For example, with 3 groups, positions 0 to 2 return groups, while 3 or -1 return null; a
        // null list also gives null.
        return items != null && position >= 0 && position < items.size() ? (ExpandableGroup) items.get(position) : null;
    }

    /**
     * The group rows shown.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<ExpandableGroup> getProductGroups() {
        // Returns the adapter's own list, so edits made through it change the data being shown.
        return items;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_inventory_group;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateItemViewHolder(@NotNull View view, int i) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @Nullable ListItem item, int position) {
        ExpandableGroup data = (ExpandableGroup) item;
        View itemView = holder.itemView;
        TextView tvTitle = itemView.findViewById(ViewIds.tvTitle);
        tvTitle.setText(data != null && data.group != null ? data.group.inventoryCategoryName : null);

        RecyclerView rcvInventoryGroup = itemView.findViewById(ViewIds.rcvInventoryGroup);
        rcvInventoryGroup.hasFixedSize();
        Context context = itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // A null group gives a null child list to InventoryChildAdapter.
        ArrayList<InventoryCategory> children = data != null ? data.children : null;
        // A new child adapter and layout manager are made on every bind, so after recycling, the
        // nested list shows this group's children.
        childAdapter = new InventoryChildAdapter(context, children, new InventoryGroupChildAction(this, data));
        RecyclerView rcvInventoryGroup1 = itemView.findViewById(ViewIds.rcvInventoryGroup);
        Context itemViewContext = itemView.getContext();
        rcvInventoryGroup1.setLayoutManager(new LinearLayoutManager(itemViewContext));
        RecyclerView rcvInventoryGroup2 = itemView.findViewById(ViewIds.rcvInventoryGroup);
        rcvInventoryGroup2.setAdapter(childAdapter);

        // With no children the arrow is made INVISIBLE rather than GONE, which keeps its space
        // reserved in the row.
        if ((data != null ? data.children : null) != null && data.children.size() != 0) {
            ImageView ivArrow = itemView.findViewById(ViewIds.ivArrow);
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ImageView ivArrow = itemView.findViewById(ViewIds.ivArrow);
            ivArrow.setVisibility(View.INVISIBLE);
        }
        ImageView ivCheck = itemView.findViewById(ViewIds.ivCheck);
        ivCheck.setVisibility(data != null && data.selected ? View.VISIBLE : View.GONE);

        ImageView ivArrow = itemView.findViewById(ViewIds.ivArrow);
        // The arrow action gets the whole row view so it can find both the nested list and the
        // arrow itself.
        ViewExtensions.setOnClick(ivArrow, new ArrowClickAction(itemView, this, data));

        TextView tvTitle1 = itemView.findViewById(ViewIds.tvTitle);
        ViewExtensions.setOnClick(tvTitle1, new GroupTitleClickAction(this, data));
    }
}
