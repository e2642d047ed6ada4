/*
 * Variant of the stock-item adapter using the item_in_ward_stock_v2 layout. Rows show the initials
 * avatar, name, code and formatted quantity but no amount. Every row except the last gets a
 * separator, and taps go through LineClickHandler. The showLineSeparator flag, true by default,
 * selects the avatar style rather than the separator.
 */
package ward.stock.research.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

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

public final class WardStockAdapterV2 extends LoadMoreAdapter {

    public final Function1<ItemStockResponse, Unit> onItemClick;

    /**
     * When false, avatars get a background chosen by position with white text, and names are
     * limited to one line; when true, avatars have no background and use blue text.
     */
    public boolean showLineSeparator;

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_in_ward_stock_v2;
    }

    public WardStockAdapterV2(Context ctx, ArrayList<ItemStockResponse> items, Function1<? super ItemStockResponse, Unit> onItemClick) {
        super(ctx, items);

        this.onItemClick = (Function1<ItemStockResponse, Unit>) onItemClick;
        this.showLineSeparator = true;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ListItem listItem, int position) {
        ItemStockResponse item = (ItemStockResponse) listItem;
        View itemView;

        itemView = holder.itemView;
        // Both branches set visibility because rows are recycled and may keep the previous
        // setting. For example, with 5 items, positions 0 to 3 show the line and position 4 hides
        // it; INVISIBLE keeps the line's space, so row heights stay equal.
        if (position != getItemCount() - 1) {
            View viewLineView = itemView.findViewById(ViewIds.viewLine);

            viewLineView.setVisibility(View.VISIBLE);
        } else {
            View viewLineView = itemView.findViewById(ViewIds.viewLine);

            viewLineView.setVisibility(View.INVISIBLE);
        }

        ((AvatarView) itemView.findViewById(ViewIds.avAvatar)).setDisplayText(AppHelper.INSTANCE.getInitials(item != null ? item.itemName : null), false);
        TextView productNameView = itemView.findViewById(ViewIds.tvProductName);

        productNameView.setText(item != null ? item.itemName : null);
        TextView productCodeView = itemView.findViewById(ViewIds.tvProductCode);

        productCodeView.setText(item != null ? item.itemCode : null);
        TextView quantityView = itemView.findViewById(ViewIds.tvQuantity);

        quantityView.setText(AppHelper.formatNumber(AppHelper.INSTANCE, item != null ? item.stockQuantity : null, null, null, null, 10));
        // In this style the avatar background resource is looked up from the row position.
        if (!showLineSeparator) {
            ((AvatarView) itemView.findViewById(ViewIds.avAvatar)).setBackgroundText(AppHelper.INSTANCE.getAvatarDrawableRes(position));
            ((AvatarView) itemView.findViewById(ViewIds.avAvatar)).setTextColor(R.color.textWhite);
            ((AppCompatTextView) itemView.findViewById(ViewIds.tvProductName)).setLines(1);
        } else {
            ((AvatarView) itemView.findViewById(ViewIds.avAvatar)).setBackgroundText(null);
            ((AvatarView) itemView.findViewById(ViewIds.avAvatar)).setTextColor(R.color.textBlue);
        }

        // A fresh handler per bind keeps a recycled row tied to the item it now shows.
        t1.a.p.h.d_2.a(itemView, new LineClickHandler(this, position, item));
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int position) {
        return new BaseViewHolder(view);
    }

}
