/*
 * Fills each row of a paged inward-stock list with a storage label built from the item's code and
 * name, its stock quantity, and its balance amount formatted as currency. The label text is taken
 * from the row view's own context rather than a stored one. This binder has no try block, so an
 * exception while binding reaches the caller.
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

public final class ZalnoZoAdapter extends LoadMoreAdapter {

    public ZalnoZoAdapter(Context ctx,
                              ArrayList<ItemStockResponse> data,
                              Function1<? super ItemStockResponse, Unit> onClick) {
        super(ctx, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, ListItem item, int position) {
        ItemStockResponse data = (ItemStockResponse) item;
        View itemView = holder.itemView;

        TextView tvStorageName = itemView.findViewById(ViewIds.tvStorageName);
        Context context = itemView.getContext();
        // Label choice: both code and name non-empty gives "A01 - Rice". An empty or null code
        // gives the name alone, even if that name is null. A non-empty code with an empty name
        // gives the code alone.
        String itemCode = data != null ? data.getItemCode() : null;
        String storage;
        if (itemCode == null || itemCode.length() == 0) {
            storage = data != null ? data.getItemName() : null;
        } else {
            String itemName = data != null ? data.getItemName() : null;
            if (itemName == null || itemName.length() == 0) {
                storage = data != null ? data.getItemCode() : null;
            } else {
                storage = itemCode + " - " + itemName;
            }
        }
        tvStorageName.setText(context.getString(R.string.template_storage, storage));

        TextView tvQuantity = itemView.findViewById(ViewIds.tvQuantity);
        tvQuantity.setText(AppHelper.formatDecimalQuantityForDetail(AppHelper.INSTANCE,
                data != null ? data.getStockQuantity() : null, null, null, null, 10));

        // The balance uses the currency formatter with its own last argument, unlike the quantity
        // formatter above.
        TextView tvAmount = itemView.findViewById(ViewIds.tvAmount);
        tvAmount.setText(AppHelper.formatDecimalCurrencyForDetail(AppHelper.INSTANCE,
                data != null ? data.getBalanceAmount() : null, null, null, null, 14));
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int position) {
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_in_ward_stock_detail;
    }
}
