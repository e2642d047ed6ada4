/*
 * Fills each row of a paged stock list with an item's name and code, its stock quantity, and its
 * expiry date shown as day/month/year. The quantity is formatted using the application-wide
 * pendingCount. onCreateItemViewHolder wraps the view in a plain BaseViewHolder, so
 * onBindViewHolder does all per-row work by finding views by id. The divider is hidden on the last
 * position.
 */
package app.stock.detail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.dto.response.ItemStockResponse;
import app.navigation.AppHelper;
import app.user.platform.DateUtils;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class ExpireStockAdapter extends LoadMoreAdapter {
    public Context ctx;

    public ExpireStockAdapter(Context ctx,
                              ArrayList<ItemStockResponse> data,
                              Function1<? super ItemStockResponse, Unit> onClick) {
        super(ctx, data);
        this.ctx = ctx;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, ListItem item, int position) {
        // The cast expects every item to be an ItemStockResponse; the null checks below bind a
        // null item as null fields.
        ItemStockResponse data = (ItemStockResponse) item;
        View itemView = holder.itemView;
        // A failure in lookup, formatting or date parsing is only logged, so a bad row stays
        // partly bound instead of crashing the list.
        try {
            TextView tvStorageName = itemView.findViewById(ViewIds.tvStorageName);
            tvStorageName.setText(ctx.getString(R.string.stock_value, data != null ? data.getItemName() : null));
            TextView tvQuantityTitle = itemView.findViewById(ViewIds.tvQuantityTitle);
            tvQuantityTitle.setText(ctx.getString(R.string.code_value, data != null ? data.getItemCode() : null));
            TextView tvQuantity = itemView.findViewById(ViewIds.tvQuantity);
            // Read on every bind; a null pendingCount is passed as 0.
            Integer pendingCount = MisaApplication.pendingCount;
            tvQuantity.setText(AppHelper.formatDecimalQuantityForDetail(AppHelper.INSTANCE,
                    data != null ? data.getStockQuantity() : null, null,
                    pendingCount == null ? Integer.valueOf(0) : pendingCount, null, 10));

            // The expiry text must match this pattern to be parsed before it is reformatted.
            Date date = DateUtils.INSTANCE.parseToDate(data != null ? data.getExpiryDate() : null, "yyyy-MM-dd'T'HH:mm:ss");
            TextView tvExpireDate = itemView.findViewById(ViewIds.tvExpireDate);
            tvExpireDate.setText(DateUtils.INSTANCE.formatStringDate(date, "dd/MM/yyyy"));

            RelativeLayout viewLine = itemView.findViewById(ViewIds.viewLine);
            // Both branches are needed because row views are reused, so a view once bound as last
            // would keep a hidden divider. With getItemCount() of 5, only position 4 hides it.
            if (position == getItemCount() - 1) {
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
        return R.layout.item_expire_stock_detail;
    }
}
