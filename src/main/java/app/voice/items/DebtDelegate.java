/*
 * Binds AccountObjectResponse entries to rows from item_customer_debt_voice, the same layout
 * CustomerDelegate uses. It fills the avatar, name, address, tax code and receivable amount, and
 * shows the payable row only for a positive amount. Holders are created once in onCreateViewHolder
 * and refilled per item in onBindViewHolder. Each bind gives t1.a.p.h.d_2.a the row view and a new
 * DebtItemClick, which forwards the item to onItemClick. Exceptions thrown while filling views are
 * logged, not propagated.
 */
package app.voice.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.dto.response.AccountObjectResponse;
import app.navigation.AppHelper;
import app.ui.pagination.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.image.AvatarView;

public final class DebtDelegate extends com.drakeet.multitype.ItemViewBinder {
    /**
     * Read by DebtItemClick at invoke time and skipped there when null; nothing here requires a
     * non-null value.
     */
    public final Function1<AccountObjectResponse, Unit> onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        AccountObjectResponse item2 = (AccountObjectResponse) item;
        // Outside the try, so a null holder or item throws instead of being logged; a mismatched
        // item type fails earlier at the cast.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        View view = baseViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "this");
        try {
            // Mask 4 (bit 2) leaves the third argument, false, at its default, while the name and
            // the empty string are used as passed.
            AvatarView.loadAvatar$default((AvatarView) view.findViewById(ViewIds.avAvatar), item2.accountObjectName, "", false, 4);
            TextView textView = (TextView) view.findViewById(ViewIds.tvName);
            Intrinsics.checkNotNullExpressionValue(textView, "view.tvName");
            textView.setText(item2.accountObjectName);
            TextView textView2 = (TextView) view.findViewById(ViewIds.tvAddress);
            Intrinsics.checkNotNullExpressionValue(textView2, "view.tvAddress");
            textView2.setText(item2.address);
            TextView textView3 = (TextView) view.findViewById(ViewIds.tvTaxCode);
            Intrinsics.checkNotNullExpressionValue(textView3, "view.tvTaxCode");
            textView3.setText(item2.companyTaxCode);
            TextView textView4 = (TextView) view.findViewById(ViewIds.tvReceivable);
            Intrinsics.checkNotNullExpressionValue(textView4, "view.tvReceivable");
            // the last argument is the mask of parameters left at their default values
            textView4.setText(view.getContext().getString(R.string.template_receivable_amount, AppHelper.formatAmountWithUnit$default(AppHelper.INSTANCE, item2.receiptAmount, null, 0, null, false, 30)));
            Double paymentAmount = item2.paymentAmount;
            // Null is read as 0.0, so a missing, zero or negative payment hides the payable line;
            // 250.0 would show it.
            if ((paymentAmount != null ? paymentAmount.doubleValue() : 0.0d) > 0.0d) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.lnPayable);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "view.lnPayable");
                linearLayout.setVisibility(View.VISIBLE);
                TextView textView5 = (TextView) view.findViewById(ViewIds.tvPayable);
                Intrinsics.checkNotNullExpressionValue(textView5, "view.tvPayable");
                textView5.setText(view.getContext().getString(R.string.template_payable_amount, AppHelper.formatAmountWithUnit$default(AppHelper.INSTANCE, item2.paymentAmount, null, 0, null, false, 30)));
            } else {
                // Set to GONE on every non-positive bind because a recycled holder may still show
                // the payable line from an earlier item.
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(ViewIds.lnPayable);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "view.lnPayable");
                linearLayout2.setVisibility(View.GONE);
            }
            // The new DebtItemClick carries this exact item, so each bind replaces the association
            // the holder had before.
            t1.a.p.h.d_2.a(view, new DebtItemClick(this, item2));
        } catch (Exception e) {
            // The steps after a failing one are skipped, so those views keep stale content from
            // the previous binding.
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false since RecyclerView attaches rows itself; parent only supplies the
        // layout params.
        View inflate = inflater.inflate(R.layout.item_customer_debt_voice, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…ebt_voice, parent, false)");
        return new BaseViewHolder(inflate);
    }

    public DebtDelegate(Function1<? super AccountObjectResponse, Unit> onItemClick) {
        // An unchecked cast that only narrows the generic type; it holds because the callback is
        // invoked with AccountObjectResponse only.
        this.onItemClick = (Function1<AccountObjectResponse, Unit>) onItemClick;
    }
}
