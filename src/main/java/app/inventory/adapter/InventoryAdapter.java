/*
 * Lists inventory items, showing a check mark on selected ones. Taps are passed through
 * InventoryClickAction to the onItemClick callback. That field is public and mutable, and each tap
 * reads its current value.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.common.ViewIds;
import app.feedback.model.InventoryItem;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import t1.a.p.h.ViewExtensions;
import vn.com.cyretro.smemobile.R;

public final class InventoryAdapter extends LoadMoreAdapter {
    /**
     * Replacing this after binding takes effect on the next tap, because InventoryClickAction
     * reads the field at click time.
     */
    public Function1<? super InventoryItem, Unit> onItemClick;

    public InventoryAdapter(Context ctx, ArrayList<InventoryItem> data, Function1<? super InventoryItem, Unit> onItemClick) {
        super(ctx, data);
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_inventory;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateItemViewHolder(@NonNull @NotNull View view, int i) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @Nullable ListItem item, int position) {
        InventoryItem data = (InventoryItem) item;
        View view = holder.itemView;
        TextView tvChild = view.findViewById(ViewIds.tvChild);
        tvChild.setText(data != null ? data.inventoryItemName : null);
        // isSelected drives only the check icon, and a null item counts as unselected. Binding
        // never changes the selection, so the caller must update the items and rebind to move the
        // check.
        if (data != null ? data.isSelected : false) {
            ImageView ivCheck = view.findViewById(ViewIds.ivCheck);
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ImageView ivCheck = view.findViewById(ViewIds.ivCheck);
            ivCheck.setVisibility(View.GONE);
        }

        // A fresh action per bind captures this row's item, so recycled views report their current
        // item.
        ViewExtensions.setOnClick(view, new InventoryClickAction(this, data));
    }
}
