/*
 * Paged list adapter that renders stock items with the item_in_ward_stock layout. Each row shows
 * an avatar built from the initials of the item name, the name, the code, and the formatted
 * balance amount and stock quantity, and forwards taps to onItemClick. Rows use plain view
 * holders, and the item list goes to the LoadMoreAdapter base.
 */
package ward.stock.research.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.dto.response.ItemStockResponse;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.image.AvatarView;

public final class WardStockAdapter extends LoadMoreAdapter {

    public final Function1<ItemStockResponse, Unit> onItemClick;

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_in_ward_stock;
    }

    public WardStockAdapter(Context ctx, ArrayList<ItemStockResponse> items, Function1<? super ItemStockResponse, Unit> onItemClick) {
        super(ctx, items);

        // The cast narrows the wildcard type so the listener can be stored in the field; the
        // constructor accepts a listener for ItemStockResponse or any supertype.
        this.onItemClick = (Function1<ItemStockResponse, Unit>) onItemClick;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ListItem listItem, int position) {
        // Each field read below guards against a null item by passing null in place of that field.
        ItemStockResponse item = (ItemStockResponse) listItem;
        View itemView;
        itemView = holder.itemView;
        ((AvatarView) itemView.findViewById(ViewIds.avAvatar)).setDisplayText(AppHelper.INSTANCE.getInitials(item != null ? item.itemName : null), false);
        TextView productNameView = itemView.findViewById(ViewIds.tvProductName);

        productNameView.setText(item != null ? item.itemName : null);
        TextView productCodeView = itemView.findViewById(ViewIds.tvProductCode);

        productCodeView.setText(item != null ? item.itemCode : null);
        TextView amountView = itemView.findViewById(ViewIds.tvAmount);

        amountView.setText(AppHelper.formatNumber(AppHelper.INSTANCE, item != null ? item.balanceAmount : null, null, null, null, 14));
        TextView quantityView = itemView.findViewById(ViewIds.tvQuantity);

        quantityView.setText(AppHelper.formatNumber(AppHelper.INSTANCE, item != null ? item.stockQuantity : null, null, null, null, 10));
        // A new click handler is attached on every bind, so a recycled row reports its current
        // item.
        t1.a.p.h.d_2.a(itemView, new ItemClickLambda(this, item));
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int position) {
        return new BaseViewHolder(view);
    }

}
