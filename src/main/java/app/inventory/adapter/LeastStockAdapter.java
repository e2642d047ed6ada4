/*
 * Binds ItemStockResponse rows of a low-stock list into item_least_stock views, showing each
 * item's quantity beside its minimum stock. The quantity is formatted twice, once as a decimal
 * value and once as a whole count, and the two are compared to choose which text to show. Rows
 * whose item is null are left untouched, so a recycled holder keeps what it showed before. Clicks
 * go through LeastStockClickAction, which hands the item to onItemClick.
 */
package app.inventory.adapter;

import kotlin.text.StringsKt;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import app.dto.response.ItemStockResponse;
import app.navigation.AppHelper;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.model.list.ListItem;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.image.AvatarView;

/**
 * Rows of low-stock items: name, code, current quantity and minimum stock. isFullList starts true.
 */
public final class LeastStockAdapter extends LoadMoreAdapter {
    /**
     * Read at click time by LeastStockClickAction, which skips the call when this is null.
     */
    public final kotlin.jvm.functions.Function1<ItemStockResponse, kotlin.Unit> onItemClick;
    /**
     * Public and read on every bind, so a change applies to rows bound after it.
     */
    public boolean isFullList;

    @Override // app.ui.pagination.LoadMoreAdapter
    public int getItemLayoutRes() {
        return R.layout.item_least_stock;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    public LeastStockAdapter(Context ctx, ArrayList<ItemStockResponse> items, kotlin.jvm.functions.Function1<? super ItemStockResponse, kotlin.Unit> onItemClick) {
        super(ctx, items);
        this.onItemClick = (kotlin.jvm.functions.Function1<ItemStockResponse, kotlin.Unit>) onItemClick;
        this.isFullList = true;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, int position) {
        ItemStockResponse item = (ItemStockResponse) listItem;
        View containerView = baseViewHolder.itemView;
        if (item != null) {
            ArrayList<ItemStockResponse> arrayList = this.items;
            // Every row but the last shows its divider. The last hides it with INVISIBLE, which
            // keeps its height. With a null list the last index is -1, so every divider shows.
            if (position != (arrayList != null ? arrayList.size() : 0) - 1) {
                View viewLine = containerView.findViewById(ViewIds.viewLine);
                viewLine.setVisibility(View.VISIBLE);
            } else {
                View viewLine2 = containerView.findViewById(ViewIds.viewLine);
                viewLine2.setVisibility(View.INVISIBLE);
            }
            ((AvatarView) containerView.findViewById(ViewIds.avAvatar)).setDisplayText(AppHelper.INSTANCE.getInitials(item.itemName), false);
            AppCompatTextView appCompatTextView = (AppCompatTextView) containerView.findViewById(ViewIds.tvProductName);
            appCompatTextView.setText(item.itemName);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) containerView.findViewById(ViewIds.tvProductCode);
            appCompatTextView2.setText(item.itemCode);
            // Show decimals only when the quantity is not a whole number
            double parseDouble = Double.parseDouble(StringsKt.replace(AppHelper.formatStockValue$default(AppHelper.INSTANCE, item.stockQuantity, null, null, null, 14).toString(), ",", ".", false));
            // The value text's comma is replaced with a dot so Double.parseDouble can read it. The
            // count text is parsed with Integer.parseInt, which throws NumberFormatException
            // unless that text is plain digits.
            double parseInt = Integer.parseInt(AppHelper.formatStockQuantityCount$default(AppHelper.INSTANCE, item.stockQuantity, null, 0, null, false, 30).toString());
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) containerView.findViewById(ViewIds.tvQuantity);
            // Example: value text 12,5 against count text 12 gives 12.5 > 12, so the value text is
            // shown. Value 12,0 against 12 is equal, so the count text is shown.
            appCompatTextView3.setText(parseDouble > parseInt ? AppHelper.formatStockValue$default(AppHelper.INSTANCE, item.stockQuantity, null, null, null, 14) : AppHelper.formatStockQuantityCount$default(AppHelper.INSTANCE, item.stockQuantity, null, 0, null, false, 30));
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) containerView.findViewById(ViewIds.tvAmount);
            // minimumStock goes through formatStockAmount only. It is never compared or switched
            // between decimal and count forms the way the quantity is.
            appCompatTextView4.setText(AppHelper.formatStockAmount$default(AppHelper.INSTANCE, item.minimumStock, null, 0, 0, null, false, 62));
            // The collapsed card colours the avatar by position, limits the name to one line and
            // fixes the content height at 70dp. The full list clears the avatar background.
            if (!isFullList) {
                ((AvatarView) containerView.findViewById(ViewIds.avAvatar)).setBackgroundText(AppHelper.INSTANCE.getAvatarDrawableRes(position));
                ((AvatarView) containerView.findViewById(ViewIds.avAvatar)).setTextColor(R.color.textWhite);
                ((AppCompatTextView) containerView.findViewById(ViewIds.tvProductName)).setLines(1);
                LinearLayout linearLayout = (LinearLayout) containerView.findViewById(ViewIds.lnContent);
                AppHelper appHelper = AppHelper.INSTANCE;
                Context context = containerView.getContext();
                // dpToPx turns 70dp into pixels for this view's density before the fixed height is
                // set.
                ViewExtensions.setHeight(linearLayout, appHelper.dpToPx(70.0f, context));
            } else {
                ((AvatarView) containerView.findViewById(ViewIds.avAvatar)).setBackgroundText(null);
                ((AvatarView) containerView.findViewById(ViewIds.avAvatar)).setTextColor(R.color.textBlue);
            }
            // The listener is replaced on every bind so its captured item matches the row now
            // shown.
            ViewExtensions.setOnClick(containerView, new LeastStockClickAction(this, item, position));
        }
    }
}
