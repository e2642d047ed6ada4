/*
 * Paged list adapter that shows one customer debt row per AccountObjectResponse. It overrides
 * three LoadMoreAdapter hooks: the row layout, a plain BaseViewHolder, and bindItem. bindItem
 * fills in avatar, name, address, tax code, receivable and payable amounts. It also attaches a
 * CustomerItemClick, so a tap reaches the onItemClick callback held here.
 */
package app.debt.customer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.dto.response.AccountObjectResponse;
import t1.a.p.h.ViewExtensions;
import app.navigation.AppHelper;
import app.ui.pagination.BaseViewHolder;
import app.model.list.ListItem;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.image.AvatarView;

public final class LorroRaAdapter extends LoadMoreAdapter {
    /**
     * Read by CustomerItemClick when a row is tapped; if it is null, taps do nothing.
     */
    public final Function1<AccountObjectResponse, Unit> onItemClick;

    /**
     * The item list goes to LoadMoreAdapter; this class keeps no reference to it.
     */
    public LorroRaAdapter(Context context, ArrayList<AccountObjectResponse> arrayList, Function1<? super AccountObjectResponse, Unit> onItemClick) {
        super(context, arrayList);
        // A null context throws here, after the superclass call has already received it.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        }
        // The unchecked cast narrows the callback's parameter from "? super AccountObjectResponse"
        // to AccountObjectResponse; CustomerItemClick only invokes it with that type.
        this.onItemClick = (Function1<AccountObjectResponse, Unit>) onItemClick;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_customer_debt;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, ListItem listItem, int i) {
        if (baseViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        // An item of another ListItem type throws ClassCastException. A null item is tolerated:
        // every field read below is null-guarded, so views get null text and the payable row is
        // hidden.
        AccountObjectResponse accountObjectResponse = (AccountObjectResponse) listItem;
        View view = baseViewHolder.itemView;
        // The avatar is drawn from the account name, with an empty string as the second argument.
        AvatarView.loadAvatar$default((AvatarView) view.findViewById(ViewIds.avAvatar), accountObjectResponse != null ? accountObjectResponse.accountObjectName : null, "", false, 4);
        AppCompatTextView nameView = (AppCompatTextView) view.findViewById(ViewIds.tvName);
        Intrinsics.checkNotNullExpressionValue(nameView, "tvName");
        nameView.setText(accountObjectResponse != null ? accountObjectResponse.accountObjectName : null);
        String str = accountObjectResponse != null ? accountObjectResponse.address : null;
        // Because rows are recycled, tvAddress is explicitly made gone or visible on every bind. A
        // null or empty address hides it, and any non-empty string shows it.
        boolean hasAddress = true;
        if (str == null || str.length() == 0) {
            hasAddress = false;
        }
        if (!hasAddress) {
            AppCompatTextView addressView = (AppCompatTextView) view.findViewById(ViewIds.tvAddress);
            Intrinsics.checkNotNullExpressionValue(addressView, "tvAddress");
            ViewExtensions.gone(addressView);
        } else {
            AppCompatTextView addressView = (AppCompatTextView) view.findViewById(ViewIds.tvAddress);
            Intrinsics.checkNotNullExpressionValue(addressView, "tvAddress");
            ViewExtensions.visible(addressView);
            AppCompatTextView addressTextView = (AppCompatTextView) view.findViewById(ViewIds.tvAddress);
            Intrinsics.checkNotNullExpressionValue(addressTextView, "tvAddress");
            // The item is non-null here, since hasAddress stays true only when an address was read
            // from it.
            addressTextView.setText(accountObjectResponse.address);
        }
        AppCompatTextView taxCodeView = (AppCompatTextView) view.findViewById(ViewIds.tvTaxCode);
        Intrinsics.checkNotNullExpressionValue(taxCodeView, "tvTaxCode");
        taxCodeView.setText(accountObjectResponse != null ? accountObjectResponse.companyTaxCode : null);
        AppCompatTextView receivableView = (AppCompatTextView) view.findViewById(ViewIds.tvReceivable);
        Intrinsics.checkNotNullExpressionValue(receivableView, "tvReceivable");
        // The receivable line inserts the formatCurrency result into template_receivable_amount; a
        // null receiptAmount is passed to the formatter unchanged.
        receivableView.setText(view.getContext().getString(R.string.template_receivable_amount, AppHelper.formatCurrency$default(AppHelper.INSTANCE, accountObjectResponse != null ? accountObjectResponse.receiptAmount : null, null, 0, null, false, 30)));
        Double paymentAmount = accountObjectResponse != null ? accountObjectResponse.paymentAmount : null;
        // The payable row is shown only for a strictly positive paymentAmount, and null counts as
        // 0. Example: 150000.0 shows lnPayable, while null, 0.0 or -5.0 set it to GONE.
        if ((paymentAmount != null ? paymentAmount.doubleValue() : 0.0d) > (double) 0) {
            LinearLayout payableLayout = (LinearLayout) view.findViewById(ViewIds.lnPayable);
            Intrinsics.checkNotNullExpressionValue(payableLayout, "lnPayable");
            payableLayout.setVisibility(View.VISIBLE);
            AppCompatTextView payableView = (AppCompatTextView) view.findViewById(ViewIds.tvPayable);
            Intrinsics.checkNotNullExpressionValue(payableView, "tvPayable");
            // The item is non-null here, because the positive test can only pass with a non-null
            // item.
            payableView.setText(view.getContext().getString(R.string.template_payable_amount, AppHelper.formatCurrency$default(AppHelper.INSTANCE, accountObjectResponse.paymentAmount, null, 0, null, false, 30)));
        } else {
            LinearLayout payableLayout = (LinearLayout) view.findViewById(ViewIds.lnPayable);
            Intrinsics.checkNotNullExpressionValue(payableLayout, "lnPayable");
            payableLayout.setVisibility(View.GONE);
        }
        // Each bind installs a fresh handler that captures the current item, so a recycled row
        // never reports a previous item.
        ViewExtensions.onClick(view, new CustomerItemClick(this, accountObjectResponse));
    }
}
