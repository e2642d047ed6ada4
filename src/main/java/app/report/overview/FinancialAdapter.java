/*
 * Binds each ChartData row of a paged list into the item_financial_situation layout. A bind sets
 * the title and hands value formatting to a FinancialValueFormatter through AppHelper's unit
 * callback, using the adapter's MoneyUnit. It then colours the value by sign, shows the arrow only
 * for report types that lead somewhere, and hides the separator under the final row. Finally it
 * makes the whole row clickable with a FinancialSituationLoader that is given this adapter, so it
 * can reach both public fields.
 */
package app.report.overview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportType2;
import app.navigation.AppHelper;
import app.report.dto.ChartData;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public final class FinancialAdapter extends LoadMoreAdapter {
    /**
     * Money unit passed with each row's formatter on every bind, so a new value only shows in rows
     * bound after it is set.
     */
    public MoneyUnit callback;
    /**
     * Stored from the constructor and read by nothing else in this class; the click loader gets
     * the adapter, through which it can reach this function.
     */
    public Function2<? super ChartData, ? super ReportFinancialBodyRequest, Unit> onRowSelected;

    public FinancialAdapter(Context ctx, ArrayList<ChartData> items, MoneyUnit callback,
            Function2<? super ChartData, ? super ReportFinancialBodyRequest, Unit> onRowSelected) {
        super(ctx, items);
        this.callback = callback;
        this.onRowSelected = onRowSelected;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_financial_situation;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, ListItem listItem, int position) {
        // The cast lets null through, so every later read of item checks for null first.
        ChartData item = (ChartData) listItem;
        View itemView = holder.itemView;
        TextView tvTitleFinancial = (TextView) itemView.findViewById(ViewIds.tvTitleFinancial);
        tvTitleFinancial.setText(item != null ? item.title : null);
        // A formatting failure is logged and swallowed, so the colour, arrow, separator and click
        // steps below still run for the row.
        try {
            AppHelper.INSTANCE.dispatchUnitCallback(callback, new FinancialValueFormatter(itemView, item));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        Double amount;
        double value;
        // A null item or a missing value counts as 0.0, which then takes the non-negative colour
        // branch.
        if (item != null && (amount = item.value) != null) {
            value = amount;
        } else {
            value = 0.0;
        }
        TextView tvValueFinancial = (TextView) itemView.findViewById(ViewIds.tvValueFinancial);
        Context context = itemView.getContext();
        int color;
        // Zero and positive values use the item's own colour or, if it has none, the theme text
        // colour; negative values use textRed. For example, a value of -5.0 gives textRed.
        if (value >= 0) {
            if (item != null) {
                Integer itemColor = item.color;
                if (itemColor != null) {
                    color = itemColor;
                } else {
                    color = ViewExtensions.getThemeColor(itemView, R.attr.theme_textBlack, null, false, 6);
                }
            } else {
                color = ViewExtensions.getThemeColor(itemView, R.attr.theme_textBlack, null, false, 6);
            }
        } else {
            color = R.color.textRed;
        }
        tvValueFinancial.setTextColor(ContextCompat.getColor(context, color));
        // Inventory, accounting-balance and money-detail rows hide the arrow with INVISIBLE, which
        // keeps its space in the layout. A null item has a null type, so it shows the arrow.
        if ((item != null ? item.type : null) != ReportType2.INVENTORY_REPORT
                && (item != null ? item.type : null) != ReportType2.ACCOUNTING_BALANCE_REPORT
                && (item != null ? item.type : null) != ReportType2.MONEY_DETAIL) {
            ImageView ivArrow = (ImageView) itemView.findViewById(ViewIds.ivArrow);
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ImageView ivArrow = (ImageView) itemView.findViewById(ViewIds.ivArrow);
            ivArrow.setVisibility(View.INVISIBLE);
        }
        ArrayList<?> list = items;
        // lastIndex starts at the list size and is decremented inside the test, so with 5 items
        // only position 4 hides the line. A null or empty list gives -1, which matches no
        // position.
        int lastIndex = list != null ? list.size() : 0;
        // The separator line is hidden under the last row
        if (position == --lastIndex) {
            itemView.findViewById(ViewIds.viewLine).setVisibility(View.GONE);
        } else {
            itemView.findViewById(ViewIds.viewLine).setVisibility(View.VISIBLE);
        }
        // The loader receives the adapter, the possibly null item and the position, and handles
        // taps on the whole row.
        ViewExtensions.setOnClick(itemView, new FinancialSituationLoader(this, item, position));
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(
            view
        );
    }

}
