/*
 * Binds vendor rows of AccountObjectResponse into the item_provider_debt layout for a load-more
 * list, and reports taps through the onItemClick function passed in. bindItem tolerates a null
 * item: each field then falls back to null text, a hidden address and a hidden receivable row.
 * Each tap is routed through an ItemClickHandler that holds this adapter and the bound item.
 */
package app.debt.research.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.dto.response.AccountObjectResponse;
import app.navigation.AppHelper;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.model.list.ListItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.image.AvatarView;

public final class DebtProviderAdapter extends LoadMoreAdapter {
    /**
     * Read at tap time by ItemClickHandler; when null, taps do nothing.
     */
    public final Function1<AccountObjectResponse, Unit> onItemClick;

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_provider_debt;
    }

    @Override
    public void bindItem(BaseViewHolder holder,
            ListItem listItem, int position) {
        AccountObjectResponse item = (AccountObjectResponse) listItem;
        View itemView = holder.itemView;
        AvatarView.loadAvatar$default((AvatarView) itemView.findViewById(ViewIds.avAvatar), item != null ? item.accountObjectName : null, "", false, 4);
        TextView textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvName);
        textView.setText(item != null ? item.accountObjectName : null);
        String address;
        if (item != null) {
            address = item.address;
        } else {
            address = null;
        }

        // Address counts as missing when null or zero-length; for example "" hides the row, while
        // " " has length 1 and is shown as a blank line.
        boolean noAddress;
        if (address != null && address.length() != 0) {
            noAddress = false;
        } else {
            noAddress = true;
        }

        CharSequence text;
        // Both branches set the address view's visibility, so if a holder is bound again for
        // another item it does not keep the previous row's state.
        if (noAddress) {
            textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvAddress);
            ViewExtensions.hide(textView);
        } else {
            textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvAddress);
            ViewExtensions.show(textView);
            textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvAddress);
            if (item != null) {
                text = item.address;
            } else {
                text = null;
            }

            textView.setText(text);
        }

        textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvTaxCode);
        if (item != null) {
            text = item.companyTaxCode;
        } else {
            text = null;
        }

        textView.setText(text);
        textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvPayable);
        Context context = itemView.getContext();
        AppHelper appHelper = AppHelper.INSTANCE;
        Double paymentAmount;
        if (item != null) {
            paymentAmount = item.paymentAmount;
        } else {
            paymentAmount = null;
        }

        // The payable amount is formatted by AppHelper.formatAmount and filled into the
        // template_payable_amount string; a null paymentAmount is passed through unchanged.
        textView.setText(context.getString(R.string.template_payable_amount, AppHelper.formatAmount$default(appHelper, paymentAmount, null, 0, null, false, 30)));
        // A null receiptAmount counts as 0.0, and the check below is strict: 0.0 or a negative
        // receipt hides the receivable row, while for example 150000.0 shows it with the formatted
        // amount.
        double paidValue;
        if (item != null && item.receiptAmount != null) {
            paidValue = item.receiptAmount;
        } else {
            paidValue = 0.0D;
        }

        if (paidValue > 0.0D) {
            LinearLayout receivableLayout = (LinearLayout) itemView.findViewById(ViewIds.lnReceivable);
            // GONE, so a hidden row takes no space.
            receivableLayout.setVisibility(View.VISIBLE);
            textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvReceivable);
            textView.setText(itemView.getContext().getString(R.string.template_receivable_amount, AppHelper.formatAmount$default(AppHelper.INSTANCE, item != null ? item.receiptAmount : null, null, 0, null, false, 30)));
        } else {
            LinearLayout receivableLayout = (LinearLayout) itemView.findViewById(ViewIds.lnReceivable);
            receivableLayout.setVisibility(View.GONE);
        }

        // A new handler is made on each bind and captures the current item, so a rebound view
        // reports the item it now shows.
        ViewExtensions.setOnClick(itemView, new ItemClickHandler(this, item));
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    public DebtProviderAdapter(
            Context ctx, ArrayList<AccountObjectResponse> listItems, Function1<? super AccountObjectResponse, Unit> onItemClick) {
        super(ctx, listItems);
        // The unchecked cast holds because a function accepting a supertype of
        // AccountObjectResponse also accepts AccountObjectResponse itself.
        this.onItemClick = (Function1<AccountObjectResponse, Unit>) onItemClick;
    }
}
