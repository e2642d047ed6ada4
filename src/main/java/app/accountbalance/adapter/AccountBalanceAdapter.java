/*
 * Paging list adapter that shows one balance row per JournalItem: the item name, the debit amount
 * and the credit amount. Each amount is formatted by AppHelper and followed by a space and the vnd
 * string resource. The base LoadMoreAdapter takes the context and list, and calls back into this
 * class for the row layout, for holder creation and for binding.
 */
package app.accountbalance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.dto.response.JournalItem;
import app.navigation.AppHelper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class AccountBalanceAdapter extends LoadMoreAdapter {
    public AccountBalanceAdapter(Context context, ArrayList<JournalItem> arrayList, Function1<? super JournalItem, Unit> onItemClick) {
        super(context, arrayList);
        // The context check runs only after super has already received the context, so a null
        // context reaches the base constructor first and throws only afterwards.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        }
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_account_balance_detail;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        // A null view is rejected by Kotlin's parameter check; otherwise a plain BaseViewHolder
        // wraps it.
        if (view != null) {
            return new BaseViewHolder(view);
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, int position) {
        // The cast assumes every ListItem here is a JournalItem; a null item is tolerated and
        // gives null name and amount inputs.
        JournalItem journalItem = (JournalItem) listItem;
        Double creditAmount = null;
        // A null holder skips binding and reaches the parameter check at the end, which throws.
        if (baseViewHolder != null) {
            View view = baseViewHolder.itemView;
            // Each text view is looked up in the row by id; a missing view fails the non-null
            // check at once, with the view's name in the message.
            TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvAccountCode);
            Intrinsics.checkNotNullExpressionValue(textView, "tvAccountCode");
            textView.setText(journalItem != null ? journalItem.itemName : null);
            TextView textView2 = (AppCompatTextView) view.findViewById(ViewIds.tvDebt);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvDebt");
            // The formatted debit amount is converted to text and then joined with a space and the
            // vnd string.
            textView2.setText(AppHelper.formatAmount$default(AppHelper.INSTANCE, journalItem != null ? journalItem.debitAmount : null, null, 0, null, false, 30).toString() + " " + view.getContext().getString(R.string.vnd));
            TextView textView3 = (AppCompatTextView) view.findViewById(ViewIds.tvCredit);
            Intrinsics.checkNotNullExpressionValue(textView3, "tvCredit");
            AppHelper instance = AppHelper.INSTANCE;
            if (journalItem != null) {
                creditAmount = journalItem.creditAmount;
            }
            // Credit is formatted the same way as debit, and creditAmount is read only for a
            // non-null item.
            textView3.setText(AppHelper.formatAmount$default(instance, creditAmount, null, 0, null, false, 30).toString() + " " + view.getContext().getString(R.string.vnd));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "holder");
        throw null;
    }
}
