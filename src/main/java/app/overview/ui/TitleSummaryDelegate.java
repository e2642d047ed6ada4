/*
 * Binds a summary row in a multitype list that shows a formatted amount and a title. Both texts
 * come from a SearchTextState: the amount from its from-text and the title from its to-text.
 */
package app.overview.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.report.dto.SearchTextState;
import app.ui.pagination.BaseViewHolder;

import vn.com.cyretro.smemobile.R;

public final class TitleSummaryDelegate extends com.drakeet.multitype.ItemViewBinder {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        SearchTextState state = (SearchTextState) item;

        View view = baseHolder.itemView;

        TextView tvMoney = (TextView) view.findViewById(ViewIds.tvMoney);
        AppHelper appHelper = AppHelper.INSTANCE;
        // The from-text must parse as a number. Text that does not parse throws
        // NumberFormatException, null throws NullPointerException, and nothing here catches
        // either, so the bind fails.
        double amount = Double.parseDouble(state.getFromText());
        // The parsed double is boxed before formatting, so formatAmount always gets a non-null
        // amount.
        tvMoney.setText(AppHelper.formatAmount(appHelper, Double.valueOf(amount), null, 0, null, true, 14));

        TextView tvTitle = (TextView) view.findViewById(ViewIds.tvTiTle);
        tvTitle.setText(state.getToText());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View itemView = inflater.inflate(R.layout.item_title_summary, parent, false);

        BaseViewHolder holder =
                new BaseViewHolder(itemView);

        return holder;
    }
}
