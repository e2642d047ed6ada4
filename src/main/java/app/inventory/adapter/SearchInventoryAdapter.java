/*
 * Lists inventory categories found by a search and shows a check on selected ones. A tap passes
 * the category straight to the onItemClick callback given to the constructor.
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
import app.model.list.ListItem;
import app.report.dto.InventoryCategory;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.smemobile.R;

public final class SearchInventoryAdapter extends LoadMoreAdapter {
    /**
     * Taps call this directly without a null check, so it must be non-null whenever a row is
     * tapped.
     */
    private final Function1<? super InventoryCategory, Unit> onItemClick;

    public SearchInventoryAdapter(Context ctx, ArrayList<InventoryCategory> arrItems, Function1<? super InventoryCategory, Unit> onItemClick) {
        super(ctx, arrItems);
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_search_inventory;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @Nullable ListItem item, int position) {
        InventoryCategory data = (InventoryCategory) item;
        View view = holder.itemView;
        TextView tvChild = view.findViewById(ViewIds.tvChild);
        tvChild.setText(data != null ? data.inventoryCategoryName : null);
        // The listener captures this bind's item and is replaced on every bind, so a recycled row
        // reports its current item.
        view.setOnClickListener(v -> onItemClick.invoke(data));

        // selected is a nullable Boolean. Comparing it with true treats null and false as
        // unselected, and a null item as well.
        if (Intrinsics.areEqual(data != null ? data.selected : null, true)) {
            ImageView ivCheck = view.findViewById(ViewIds.ivCheck);
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ImageView ivCheck = view.findViewById(ViewIds.ivCheck);
            ivCheck.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateItemViewHolder(@NotNull View view, int i) {
        return new BaseViewHolder(view);
    }
}
