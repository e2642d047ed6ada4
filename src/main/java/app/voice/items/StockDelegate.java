/*
 * Binds ItemStockResponse entries to rows from item_in_ward_stock_voice. Each row shows the item
 * name's initials in the avatar, plus the name, code, formatted balance amount and formatted stock
 * quantity, and its view is passed to t1.a.p.h.d_2.a with a new StockItemClick for the item.
 * onCreateViewHolder builds each holder once, and onBindViewHolder refills it per item, logging
 * any failure instead of throwing.
 */
package app.voice.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.dto.response.ItemStockResponse;
import app.navigation.AppHelper;
import app.ui.pagination.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.image.AvatarView;

public final class StockDelegate extends com.drakeet.multitype.ItemViewBinder {
    /**
     * Unlike the other delegates, this field is public and mutable. StockItemClick reads it when
     * invoked, so replacing it changes the callback for rows that are already bound; null means no
     * callback.
     */
    public Function1<? super ItemStockResponse, Unit> onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ItemStockResponse stock = (ItemStockResponse) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(stock, "item");
        View view = baseViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "this");
        try {
            ((AvatarView) view.findViewById(ViewIds.avAvatar)).setDisplayText(AppHelper.INSTANCE.getInitials(stock.itemName), false);
            TextView textView = (TextView) view.findViewById(ViewIds.tvProductName);
            Intrinsics.checkNotNullExpressionValue(textView, "view.tvProductName");
            textView.setText(stock.itemName);
            TextView textView2 = (TextView) view.findViewById(ViewIds.tvProductCode);
            Intrinsics.checkNotNullExpressionValue(textView2, "view.tvProductCode");
            textView2.setText(stock.itemCode);
            TextView textView3 = (TextView) view.findViewById(ViewIds.tvAmount);
            Intrinsics.checkNotNullExpressionValue(textView3, "view.tvAmount");
            // the last argument is the mask of parameters left at their default values
            textView3.setText(AppHelper.formatNumber$default(AppHelper.INSTANCE, stock.balanceAmount, null, null, null, 14));
            TextView textView4 = (TextView) view.findViewById(ViewIds.tvQuantity);
            Intrinsics.checkNotNullExpressionValue(textView4, "view.tvQuantity");
            // Mask 10 is binary 1010, so parameters 1 and 3 take their defaults while parameter 2
            // is passed explicitly as null, unlike the amount line above.
            textView4.setText(AppHelper.formatNumber$default(AppHelper.INSTANCE, stock.stockQuantity, null, null, null, 10));
            // A new StockItemClick per bind ties the handler to this stock item rather than the
            // holder's previous one.
            t1.a.p.h.d_2.a(view, new StockItemClick(this, stock));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false since RecyclerView adds the row; parent supplies the layout
        // params.
        View inflate = inflater.inflate(R.layout.item_in_ward_stock_voice, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…ock_voice, parent, false)");
        return new BaseViewHolder(inflate);
    }

    public StockDelegate(Function1<? super ItemStockResponse, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
