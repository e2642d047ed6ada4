/*
 * Fills one invoice-debt row of a paging list: bindItem casts the list item to InvoiceDebtResponse
 * and writes its invoice date, optional due date, invoice number and one chosen amount into views
 * looked up on the row. getItemLayoutRes and onCreateItemViewHolder supply the row layout and a
 * plain BaseViewHolder to the LoadMoreAdapter base. Every step after the cast runs inside one try,
 * so an error while parsing or formatting is logged and the views not yet written keep whatever
 * text they held before.
 */
package app.debt.invoice;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.common.ViewIds;
import app.dto.response.InvoiceDebtResponse;
import t1.a.p.h.ViewExtensions;
import app.navigation.AppHelper;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.user.platform.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;

public final class DebtInvoiceAdapter extends LoadMoreAdapter {

    // The click listener and the defaults mask are accepted but not used by this adapter.
    public DebtInvoiceAdapter(Context ctx, ArrayList candidateItems, Function1 onItemClick, int defaultsMask) {
        super(ctx, candidateItems);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_provider_debt_detail_invoice;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        return new BaseViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, ListItem listItem, int i) {
        InvoiceDebtResponse invoiceDebtResponse = (InvoiceDebtResponse) listItem;
        View view = holder.itemView;
        try {
            // The invoice date is parsed with the server pattern and reformatted day first; a null
            // item passes null to DateUtils.parse, so what tvDate then shows depends on how that
            // helper treats null.
            Date parse = DateUtils.INSTANCE.parse(invoiceDebtResponse != null ? invoiceDebtResponse.invDate : null, "yyyy-MM-dd'T'HH:mm:ss");
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvDate);
            appCompatTextView.setText(DateUtils.INSTANCE.format(parse, "dd/MM/yyyy"));
            CharSequence dueDate;
            // The due-date title is shown only when dueDate is a non-empty string, and its
            // visibility is set on both branches so it never depends on the view's earlier state.
            if (invoiceDebtResponse != null && (dueDate = invoiceDebtResponse.dueDate) != null && dueDate.length() > 0) {
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvDueDateTitle);
                appCompatTextView2.setVisibility(View.VISIBLE);
                Date parse2 = DateUtils.INSTANCE.parse(invoiceDebtResponse.dueDate, "yyyy-MM-dd'T'HH:mm:ss");
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(ViewIds.tvDueDate);
                appCompatTextView3.setText(DateUtils.INSTANCE.format(parse2, "dd/MM/yyyy"));
            } else {
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(ViewIds.tvDueDateTitle);
                appCompatTextView4.setVisibility(View.GONE);
            }
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(ViewIds.tvInvoiceCode);
            appCompatTextView5.setText(invoiceDebtResponse != null ? invoiceDebtResponse.invNo : null);
            // Only one amount is shown, picked in priority order: remainAmount if positive, else
            // advanceAmount if positive, else returnDiscountAmount if positive, with a null amount
            // counted as 0.0. For example remainAmount 0 and advanceAmount 500 give the advance
            // title and 500, while remainAmount 120 wins over any advance.
            double d = 0;
            double remainAmount = invoiceDebtResponse != null && invoiceDebtResponse.remainAmount != null ? invoiceDebtResponse.remainAmount : 0.0d;
            TextView amountView;
            Double amount;
            // A positive remaining amount gets the payable title and the theme's black text colour
            // resolved from an attribute; every case below first turns the amount text red,
            // including the all-zero case that later clears it.
            if (remainAmount > d) {
                AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(ViewIds.tvAmountTitle);
                appCompatTextView6.setText(view.getContext().getString(R.string.payable_amount_title));
                ((AppCompatTextView) view.findViewById(ViewIds.tvAmount)).setTextColor(ContextCompat.getColor(view.getContext(), ViewExtensions.resolveColorAttr(view, R.attr.theme_textBlack, null, false, 6)));
                amountView = (AppCompatTextView) view.findViewById(ViewIds.tvAmount);
                amount = invoiceDebtResponse != null ? invoiceDebtResponse.remainAmount : null;
            } else {
                ((AppCompatTextView) view.findViewById(ViewIds.tvAmount)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.textRed));
                double advanceAmount = invoiceDebtResponse != null && invoiceDebtResponse.advanceAmount != null ? invoiceDebtResponse.advanceAmount : 0.0d;
                if (advanceAmount > d) {
                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(ViewIds.tvAmountTitle);
                    appCompatTextView7.setText(view.getContext().getString(R.string.addvance_amount));
                    amountView = (AppCompatTextView) view.findViewById(ViewIds.tvAmount);
                    amount = invoiceDebtResponse != null ? invoiceDebtResponse.advanceAmount : null;
                } else {
                    double returnDiscount = 0.0d;
                    if (invoiceDebtResponse != null && invoiceDebtResponse.returnDiscountAmount != null) {
                        returnDiscount = invoiceDebtResponse.returnDiscountAmount;
                    }
                    // When none of the three amounts is positive, binding stops here after the
                    // amount title and text are cleared for this row.
                    if (!(returnDiscount > d)) {
                        ((AppCompatTextView) view.findViewById(ViewIds.tvAmountTitle)).setText("");
                        ((AppCompatTextView) view.findViewById(ViewIds.tvAmount)).setText("");
                        return;
                    }
                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) view.findViewById(ViewIds.tvAmountTitle);
                    appCompatTextView9.setText(view.getContext().getString(R.string.return_discount));
                    amountView = (AppCompatTextView) view.findViewById(ViewIds.tvAmount);
                    amount = invoiceDebtResponse != null ? invoiceDebtResponse.returnDiscountAmount : null;
                }
            }
            // amountView and amount are always set when control reaches here, because the only
            // path that leaves them unset returns early.
            amountView.setText(AppHelper.formatAmount(AppHelper.INSTANCE, amount, null, 0, 0, null, false, 62));
        } catch (Exception e) {
            // Failures anywhere in the binding are logged and not rethrown, so one bad item does
            // not stop the list from binding.
            AppHelper.INSTANCE.logException(e);
        }
    }
}
