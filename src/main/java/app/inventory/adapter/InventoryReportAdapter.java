/*
 * Binds ItemStockResponse rows into item_inventory_report views. It formats the stock quantity and
 * turns the expiry timestamp into a day/month/year date. The avatar background and text colour are
 * set in both branches of the isFullList check. Clicks go through InventoryItemClickAction, which
 * hands the item to onItemClick.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import app.dto.response.ItemStockResponse;
import app.model.enums.DueDateFilter;
import app.navigation.AppHelper;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.model.list.ListItem;
import app.user.platform.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.image.AvatarView;

/**
 * Inventory rows show name, code, stock quantity and expiry date. isFullList, true from
 * construction, chooses between the full list's look and the collapsed card's look.
 */
public final class InventoryReportAdapter extends LoadMoreAdapter {
    /**
     * Read at click time by InventoryItemClickAction, which skips the call when this is null.
     */
    public final kotlin.jvm.functions.Function1<ItemStockResponse, kotlin.Unit> onItemClick;
    /**
     * Public and read on every bind, so a change appears on rows bound after it.
     */
    public boolean isFullList;

    @Override // app.ui.pagination.LoadMoreAdapter
    public int getItemLayoutRes() {
        return R.layout.item_inventory_report;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    public InventoryReportAdapter(Context ctx, ArrayList<ItemStockResponse> items, kotlin.jvm.functions.Function1<? super ItemStockResponse, kotlin.Unit> onItemClick) {
        super(ctx, items);
        this.onItemClick = (kotlin.jvm.functions.Function1<ItemStockResponse, kotlin.Unit>) onItemClick;
        this.isFullList = true;
        int outOfDateValue = DueDateFilter.OUT_OF_DATE.code;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, int position) {
        ItemStockResponse inventory = (ItemStockResponse) listItem;
        View view = baseViewHolder.itemView;
        ArrayList<ItemStockResponse> arrayList = this.items;
        // The divider under the last row is hidden with INVISIBLE, which keeps its space. Example:
        // with 5 items, position 4 hides it. With a null list the last index is -1, so no position
        // matches and every divider shows.
        if (position == (arrayList != null ? arrayList.size() : 0) - 1) {
            View viewLine = view.findViewById(ViewIds.viewLine);
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            View viewLine2 = view.findViewById(ViewIds.viewLine);
            viewLine2.setVisibility(View.VISIBLE);
        }
        ((AvatarView) view.findViewById(ViewIds.avatarView)).setDisplayText(AppHelper.INSTANCE.getInitials(inventory != null ? inventory.itemName : null), false);
        TextView textView = (TextView) view.findViewById(ViewIds.tvInventoryName);
        textView.setText(inventory != null ? inventory.itemName : null);
        TextView textView2 = (TextView) view.findViewById(ViewIds.tvInventoryCode);
        textView2.setText(inventory != null ? inventory.itemCode : null);
        TextView textView3 = (TextView) view.findViewById(ViewIds.tvStockQuantity);
        // The final int in each $default call is Kotlin's default-argument bitmask: set bits mark
        // parameters that take their declared defaults, so the placeholder values passed in those
        // slots are ignored.
        textView3.setText(AppHelper.formatStockQuantity$default(AppHelper.INSTANCE, inventory != null ? inventory.stockQuantity : null, null, 0, 10, null, 18));
        // The input pattern is date and time with a literal T separator. The output pattern keeps
        // only day/month/year and drops the time.
        Date parseDate = DateUtils.INSTANCE.parseDate(inventory != null ? inventory.expiryDate : null, "yyyy-MM-dd'T'HH:mm:ss");
        TextView textView4 = (TextView) view.findViewById(ViewIds.tvExpireDate);
        textView4.setText(DateUtils.INSTANCE.formatDate(parseDate, "dd/MM/yyyy"));
        // The collapsed card colours the avatar by position, fixes the content at 70dp and limits
        // the name to one line. The full list clears the avatar background and uses blue text.
        if (!isFullList) {
            ((AvatarView) view.findViewById(ViewIds.avatarView)).setBackgroundText(AppHelper.INSTANCE.getAvatarDrawableRes(position));
            ((AvatarView) view.findViewById(ViewIds.avatarView)).setTextColor(R.color.textWhite);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.lnContent);
            AppHelper appHelper = AppHelper.INSTANCE;
            Context context = view.getContext();
            // The height is set in pixels, so 70dp is converted with this view's density first.
            ViewExtensions.setHeight(linearLayout, appHelper.dpToPx(70.0f, context));
            ((TextView) view.findViewById(ViewIds.tvInventoryName)).setLines(1);
        } else {
            ((AvatarView) view.findViewById(ViewIds.avatarView)).setBackgroundText(null);
            ((AvatarView) view.findViewById(ViewIds.avatarView)).setTextColor(R.color.textBlue);
        }
        // The listener is replaced on every bind so the click carries this row's item. The action
        // does not keep the position it is given.
        ViewExtensions.setOnClick(view, new InventoryItemClickAction(this, position, inventory));
    }
}
