/*
 * Binds the name-and-amount rows of a balance sheet detail list. Each NameMoneyItem's money string
 * is turned into a formatted amount with its unit through AppHelper.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.model.list.ListItem;
import app.report.dto.NameMoneyItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import vn.com.cyretro.smemobile.R;

public final class BalanceSheetDetailAdapter extends LoadMoreAdapter {
    public BalanceSheetDetailAdapter(Context ctx, ArrayList arrItems) {
        super(ctx, arrItems);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_balance_sheet_detail_child;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateItemViewHolder(@NotNull View view, int i) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @Nullable ListItem item, int position) {
        // The item is cast to NameMoneyItem. A null item leaves both text views empty instead of
        // failing.
        NameMoneyItem data = (NameMoneyItem) item;
        View view = holder.itemView;
        TextView tvTiTle = view.findViewById(ViewIds.tvTiTle);
        tvTiTle.setText(data != null ? data.name : null);
        // money is parsed with Double.parseDouble, so "1500.5" becomes 1500.5 before formatting. A
        // non-numeric string throws NumberFormatException during binding, and a null money passes
        // null to the formatter.
        TextView tvMoney = view.findViewById(ViewIds.tvMoney);
        // Kotlin default-argument entry point; the last argument is the mask of the defaulted parameters
        tvMoney.setText(AppHelper.formatAmountWithUnit$default(AppHelper.INSTANCE, data != null ? data.money != null ? Double.parseDouble(data.money) : null : null, null, 0, null, true, 14));
    }

}
