/*
 * Fills each row of a paged total-stock list with an item's name, code, and stock quantity. The
 * quantity is formatted using the application-wide pendingCount, which is treated as 0 when null.
 * The divider is hidden only on the row whose position is the last index of the backing items
 * list, not of getItemCount(). Views are found by id on each bind, and any failure is logged
 * rather than thrown.
 */
package app.stock.detail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.dto.response.ItemStockResponse;
import app.navigation.AppHelper;

public final class TotalStockAdapter extends LoadMoreAdapter {
    public Context ctx;

    public TotalStockAdapter(Context ctx, ArrayList<ItemStockResponse> data, Function1<? super ItemStockResponse, Unit> onClick) {
        super(ctx, data);
        this.ctx = ctx;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, ListItem item, int position) {
        // A null item is tolerated and binds as null fields; an item of another type fails the
        // cast and is logged below.
        ItemStockResponse data = (ItemStockResponse) item;
        View itemView = holder.itemView;
        try {

            TextView tvStorageName = itemView.findViewById(ViewIds.tvStorageName);
            tvStorageName.setText(ctx.getString(R.string.stock_value, data != null ? data.getItemName() : null));
            TextView tvQuantityTitle = itemView.findViewById(ViewIds.tvQuantityTitle);
            tvQuantityTitle.setText(ctx.getString(R.string.code_value, data != null ? data.getItemCode() : null));
            TextView tvQuantity = itemView.findViewById(ViewIds.tvQuantity);
            // Read on every bind, so rows bound later reflect any change to pendingCount.
            Integer pendingCount = MisaApplication.pendingCount;
            tvQuantity.setText(AppHelper.formatDecimalQuantityForDetail(AppHelper.INSTANCE,
                    data != null ? data.getStockQuantity() : null, null,
                    pendingCount == null ? Integer.valueOf(0) : pendingCount, null, 10));

            // The last index comes from this list's size. With 3 items, position 2 hides the
            // divider. With a null list, the target is -1, which no position matches, so every
            // divider stays visible.
            ArrayList<ItemStockResponse> items = this.items;
            RelativeLayout viewLine = itemView.findViewById(ViewIds.viewLine);
            if (position == (items != null ? items.size() : 0) - 1) {
                // INVISIBLE keeps the divider's space in the layout, unlike GONE; the else branch
                // restores visibility on reused views.
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            AppHelper.INSTANCE.logException(ex);
        }
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int position) {
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_total_stock_detail;
    }
}
