/*
 * Binds BankAccountInfo rows that show a bank code, an account number and an amount formatted with
 * a money unit. The unit comes from the adapter-wide accountTypeId, not from each item, so every
 * row bound at a given time shares one unit.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.navigation.AppHelper;
import app.report.dto.BankAccountInfo;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.model.list.ListItem;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.R;

public final class MoneyDetailAdapter extends LoadMoreAdapter {
    /**
     * Public and mutable. It is read on every bind, so a change affects rows bound after it.
     */
    public Integer accountTypeId;

    @Override // app.ui.pagination.LoadMoreAdapter
    public int getItemLayoutRes() {
        return R.layout.item_money_detail;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    public MoneyDetailAdapter(Context ctx, ArrayList<BankAccountInfo> items, Integer accountTypeId) {
        super(ctx, items);
        this.accountTypeId = accountTypeId;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, int position) {
        BankAccountInfo item = (BankAccountInfo) listItem;
        View containerView = baseViewHolder.itemView;
        TextView textView = (TextView) containerView.findViewById(ViewIds.tvBankCode);
        textView.setText(item != null ? item.bankCode : null);
        TextView textView2 = (TextView) containerView.findViewById(ViewIds.tvBankAccountNumber);
        textView2.setText(item != null ? item.bankAccountNumber : null);
        TextView textView3 = (TextView) containerView.findViewById(ViewIds.tvAmount);
        AppHelper appHelper = AppHelper.INSTANCE;
        MoneyUnit.Companion companion = MoneyUnit.Companion;
        Integer num = this.accountTypeId;
        // A null accountTypeId is looked up as code 0. MoneyUnit.fromCode decides which unit that
        // code gives.
        MoneyUnit moneyUnit = companion.fromCode(num != null ? num.intValue() : 0);
        Double itemAmount;
        double amount;
        // A null item or a null amount is formatted as 0.0, so the text is never left blank. The
        // false flag is passed through to formatAmountWithUnit.
        if (item != null && (itemAmount = item.amount) != null) {
            amount = itemAmount;
        } else {
            amount = 0.0;
        }
        textView3.setText(appHelper.formatAmountWithUnit(moneyUnit, amount, false));
    }
}
