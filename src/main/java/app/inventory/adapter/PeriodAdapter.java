/*
 * Binds each period choice in a paged list to an item_period_time row. The tvPeriod text comes
 * from a fixed string for the two six-month ranges, or otherwise from the item's own string
 * resource. The item's selected flag sets both the view's selected state and its text colour.
 * Tapping a row passes the adapter, the item and its position to TimePeriodClickListener, so the
 * click handling lives in that class.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.ViewIds;
import app.report.dto.SelectableItem;
import app.model.enums.DateRangeOption;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.R;

/**
 * Adapter khoảng thời gian
 *
 * @see LoadMoreAdapter
 */
public final class PeriodAdapter extends LoadMoreAdapter {
    /**
     * Callback taking the chosen item and an Integer. It is public and never invoked in this
     * class, so it is read elsewhere.
     */
    public Function2<? super SelectableItem, ? super Integer, Unit> listener;

    public PeriodAdapter(Context context, ArrayList<SelectableItem> arrayList, Function2<? super SelectableItem, ? super Integer, Unit> listener) {
        super(context, arrayList);
        this.listener = listener;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_period_time;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, int i) {
        SelectableItem item = (SelectableItem) listItem;
        View view = baseViewHolder.itemView;

        // A null item gives a null category and falls through to the last branch.
        DateRangeOption subCategory = item != null ? item.category : null;
        if (subCategory == DateRangeOption.FIRST_6_MONTH) {
            ((TextView) view.findViewById(ViewIds.tvPeriod)).setText(view.getContext().getString(R.string.first_6_month_v2));
        } else if (subCategory == DateRangeOption.LAST_6_MONTH)
            ((TextView) view.findViewById(ViewIds.tvPeriod)).setText(view.getContext().getString(R.string.last_6_month_v2));
        else {
            TextView textView = (TextView) view.findViewById(ViewIds.tvPeriod);
            Context context = view.getContext();

            // Any other category uses item.text as a string resource id; a null item passes id 0
            // here.
            int savedStringRes = item != null ? item.text : 0;
            textView.setText(context.getString(savedStringRes));
        }

        TextView textView = (TextView) view.findViewById(ViewIds.tvPeriod);
        boolean selectedBoolean = false;
        if (item != null) {
            selectedBoolean = item.isSelected;
        }

        // The flag is set first and then read back below, so the text colour always follows
        // item.isSelected. A null item counts as not selected.
        textView.setSelected(selectedBoolean);
        /* Nếu đang chọn */
        if (((TextView) view.findViewById(ViewIds.tvPeriod)).isSelected()) {
            TextView textView1 = (TextView) view.findViewById(ViewIds.tvPeriod);
            Context context = view.getContext();
            // Selected rows get white text; otherwise the colour comes from the theme attribute
            // theme_textBlack, resolved through getResIdFromAttr.
            textView1.setTextColor(context.getResources().getColor(R.color.textWhite));
        } else {
            ((TextView) view.findViewById(ViewIds.tvPeriod)).setTextColor(ContextCompat.getColor(view.getContext(), ViewExtensions.getResIdFromAttr(view.getContext(), R.attr.theme_textBlack, null, false, 6)));
        }
        // A new listener is built on every bind so that it captures this bind's item and position.
        view.setOnClickListener(new TimePeriodClickListener(this, item, i));
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        return new BaseViewHolder(view);
    }
}
