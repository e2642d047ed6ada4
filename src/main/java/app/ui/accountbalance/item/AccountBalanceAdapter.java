/*
 * List adapter for account balance rows, built on LoadMoreAdapter. Each row shows the item name
 * and its debit and credit amounts, both formatted short in the adapter's currency unit. A tap on
 * the row body goes through ItemClickAction to the onItemClick callback given at construction. The
 * currency unit starts as VND and is a public field.
 */
package app.ui.accountbalance.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.dto.response.JournalItem;
import app.model.enums.MoneyUnit;
import app.navigation.AppHelper;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class AccountBalanceAdapter extends LoadMoreAdapter {
    /**
     * This field is read on every bind, so a change affects only rows that are bound after it.
     */
    public MoneyUnit currencyType;
    /**
     * May be null, in which case ItemClickAction ignores taps.
     */
    public final Function1<JournalItem, Unit> onItemClick;

    public AccountBalanceAdapter(Context context, ArrayList<JournalItem> arrayList, Function1<? super JournalItem, Unit> lVar) {
        super(context, arrayList);
        // This check runs after the superclass constructor has already received the context. A
        // null context throws here.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        }
        this.onItemClick = (Function1<JournalItem, Unit>) lVar;
        this.currencyType = MoneyUnit.VND;
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, ListItem listItem, int i) {
        // Items are cast to JournalItem. A null item still binds, showing a null name and zero
        // amounts.
        JournalItem journalItem = (JournalItem) listItem;
        if (baseViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        View itemView = baseViewHolder.itemView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) itemView.findViewById(ViewIds.tvAccountCode);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvAccountCode");
        appCompatTextView.setText(journalItem != null ? journalItem.itemName : null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) itemView.findViewById(ViewIds.tvDebt);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvDebt");
        AppHelper appHelper = AppHelper.INSTANCE;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        MoneyUnit moneyUnit = this.currencyType;
        double d = 0.0;
        Double debitAmount;
        // A missing item or debit amount formats as 0.0. For example, a debitAmount of null shows
        // zero in the current unit.
        appCompatTextView2.setText(appHelper.formatAmountShort(context, moneyUnit, (journalItem == null || (debitAmount = journalItem.debitAmount) == null) ? 0.0 : debitAmount.doubleValue()));
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) itemView.findViewById(ViewIds.tvAvailable);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvAvailable");
        AppHelper appHelper2 = AppHelper.INSTANCE;
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        MoneyUnit moneyUnit2 = this.currencyType;
        // Credit uses the same fallback: d stays 0.0 unless both the item and creditAmount are
        // present.
        if (journalItem != null) {
            Double creditAmount = journalItem.creditAmount;
            if (creditAmount != null) {
                d = creditAmount.doubleValue();
            }
        }
        appCompatTextView3.setText(appHelper2.formatAmountShort(context2, moneyUnit2, d));
        LinearLayout linearLayout = (LinearLayout) itemView.findViewById(ViewIds.lnItem);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnItem");
        // A new click action is attached on every bind, so a recycled row's listener always
        // carries the item that is bound now.
        ViewExtensions.setOnClick(linearLayout, new ItemClickAction(this, journalItem));
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_account_balance;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        // A null view fails Kotlin's non-null parameter check, which throws.
        if (view != null) {
            return new BaseViewHolder(view);
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }
}
