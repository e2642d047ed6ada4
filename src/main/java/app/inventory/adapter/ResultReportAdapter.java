/*
 * Binds result report rows showing a name, an HTML-formatted amount and a count. The divider under
 * the last row is hidden so the list ends without a trailing line.
 */
package app.inventory.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.report.dto.NumberedMoneyItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import t1.a.p.h.ViewExtensions;
import vn.com.cyretro.smemobile.R;

public final class ResultReportAdapter extends LoadMoreAdapter {

    public ResultReportAdapter(Context ctx, ArrayList arrItems) {
        super(ctx, arrItems);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_result_report;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @Nullable ListItem item, int position) {
        NumberedMoneyItem data = (NumberedMoneyItem) item;
        View itemView = holder.itemView;

        TextView tvTiTle = itemView.findViewById(ViewIds.tvTiTle);
        tvTiTle.setText(data != null ? data.name : null);

        TextView tvMoney = itemView.findViewById(ViewIds.tvMoney);
        // money holds HTML that Html.fromHtml renders as styled text, which the view keeps as
        // spannable.
        tvMoney.setText(Html.fromHtml(data != null ? data.money : null), TextView.BufferType.SPANNABLE);

        TextView tvCount = itemView.findViewById(ViewIds.tvCount);
        tvCount.setText(data != null ? data.number : null);

        // For example, with 5 items, position 4 hides vLine and positions 0 to 3 show it. Both
        // branches set the divider, so a recycled row never keeps a stale state.
        if (position == items.size() - 1) {
            View vLine = itemView.findViewById(ViewIds.vLine);
            ViewExtensions.hide(vLine);
        } else {
            ViewExtensions.show(itemView.findViewById(ViewIds.vLine));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateItemViewHolder(@NotNull View view, int i) {
        return new BaseViewHolder(view);
    }
}
