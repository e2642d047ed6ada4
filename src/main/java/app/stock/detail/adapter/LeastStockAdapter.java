/*
 * Fills each row of a paged low-stock list with an item's name and code through string templates,
 * its current stock quantity, and its minimum stock. Both quantities go through the same decimal
 * formatter, with no pendingCount. Views are found by id on each bind, and every row keeps its
 * divider because no visibility is set here. A failure while binding is logged and leaves the row
 * partly filled.
 */
package app.stock.detail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.dto.response.ItemStockResponse;
import app.navigation.AppHelper;

public final class LeastStockAdapter extends LoadMoreAdapter {
    public Context ctx;

    public LeastStockAdapter(Context ctx,
                             ArrayList<ItemStockResponse> data,
                             Function1<? super ItemStockResponse, Unit> onClick) {
        super(ctx, data);
        this.ctx = ctx;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, ListItem item, int position) {
        // The cast expects every item to be an ItemStockResponse; a null item binds as null fields
        // through the checks below.
        ItemStockResponse data = (ItemStockResponse) item;
        View itemView = holder.itemView;
        try {

            TextView tvStorageName = itemView.findViewById(ViewIds.tvStorageName);
            tvStorageName.setText(ctx.getString(R.string.stock_value, data != null ? data.getItemName() : null));
            TextView tvQuantityTitle = itemView.findViewById(ViewIds.tvQuantityTitle);
            tvQuantityTitle.setText(ctx.getString(R.string.code_value, data != null ? data.getItemCode() : null));
            TextView tvQuantity = itemView.findViewById(ViewIds.tvQuantity);
            tvQuantity.setText(AppHelper.formatDecimalQuantityForDetail(AppHelper.INSTANCE,
                    data != null ? data.getStockQuantity() : null, null, null, null, 10));

            // The view with the expiry-date id is reused in this layout to show the minimum stock,
            // formatted like the quantity above.
            TextView tvExpireDate = itemView.findViewById(ViewIds.tvExpireDate);
            tvExpireDate.setText(AppHelper.formatDecimalQuantityForDetail(AppHelper.INSTANCE,
                    data != null ? data.getMinimumStock() : null, null, null, null, 10));

        } catch (Exception ex) {
            // Exceptions are logged and not rethrown, so binding continues for the other rows.
            AppHelper.INSTANCE.logException(ex);
        }
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int position) {
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_least_stock_detail;
    }
}
