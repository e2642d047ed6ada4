/*
 * Paged list adapter for invoice debt rows, one InvoiceDebtResponse each. bindItem formats the
 * invoice date and shows or hides the due date. It sets the invoice number, then shows one amount
 * by precedence: remaining amount, then advance amount, then return discount, otherwise blank. All
 * binding runs inside one try block, so an exception is logged through AppHelper and the row is
 * left partly bound.
 */
package app.debt.research.invoice;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.dto.response.InvoiceDebtResponse;
import t1.a.p.h.ViewExtensions;
import app.navigation.AppHelper;
import app.ui.pagination.BaseViewHolder;
import app.model.list.ListItem;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class InvoiceDebtAdapter extends LoadMoreAdapter {
    // the click callback and the defaults mask are accepted but not used
    public InvoiceDebtAdapter(Context context, ArrayList<InvoiceDebtResponse> arrayList, Function1<? super InvoiceDebtResponse, Unit> onItemClick, int i) {
        super(context, arrayList);
        int defaultMask = i & 4;
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        }
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_provider_debt_detail_invoice;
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
        Double returnDiscountAmount;
        if (baseViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        // A null item is tolerated; its absent fields reach the date and amount helpers as null
        // values.
        InvoiceDebtResponse invoiceDebtResponse = (InvoiceDebtResponse) listItem;
        Log.d("MTAG", "onBindContentViewHolder: " + i);
        View view = baseViewHolder.itemView;
        try {
            // The invoice date is parsed with the yyyy-MM-dd'T'HH:mm:ss pattern and shown as
            // dd/MM/yyyy. A different DateUtils class handles the due date below.
            Date date = app.user.platform.DateUtils.INSTANCE.stringToDate(invoiceDebtResponse != null ? invoiceDebtResponse.invDate : null, "yyyy-MM-dd'T'HH:mm:ss");
            AppCompatTextView dateView = (AppCompatTextView) view.findViewById(ViewIds.tvDate);
            Intrinsics.checkNotNullExpressionValue(dateView, "tvDate");
            dateView.setText(app.user.platform.DateUtils.INSTANCE.dateToString(date, "dd/MM/yyyy"));
            // The due date is parsed only when present; a null dueDate, or a parse that returns
            // null, takes the hiding branch.
            Calendar calendar = null;
            if ((invoiceDebtResponse != null ? invoiceDebtResponse.dueDate : null) != null) {
                calendar = app.ui.util.DateUtils.parseDateWithFormat(invoiceDebtResponse.dueDate, "yyyy-MM-dd'T'HH:mm:ss");
            }
            if (calendar != null) {
                TextView dueDateView = (AppCompatTextView) view.findViewById(ViewIds.tvDueDate);
                Intrinsics.checkNotNullExpressionValue(dueDateView, "tvDueDate");
                ViewExtensions.visible(dueDateView);
                TextView dueDateTitleView = (AppCompatTextView) view.findViewById(ViewIds.tvDueDateTitle);
                Intrinsics.checkNotNullExpressionValue(dueDateTitleView, "tvDueDateTitle");
                ViewExtensions.visible(dueDateTitleView);
                TextView dueDateTextView = (AppCompatTextView) view.findViewById(ViewIds.tvDueDate);
                Intrinsics.checkNotNullExpressionValue(dueDateTextView, "tvDueDate");
                dueDateTextView.setText(app.ui.util.DateUtils.formatDate(calendar, "dd/MM/yyyy"));
            } else {
                // Both the label and the value are hidden and the text is cleared, so a recycled
                // row shows no earlier due date.
                TextView dueDateView = (AppCompatTextView) view.findViewById(ViewIds.tvDueDate);
                Intrinsics.checkNotNullExpressionValue(dueDateView, "tvDueDate");
                ViewExtensions.invisible(dueDateView);
                TextView dueDateTitleView = (AppCompatTextView) view.findViewById(ViewIds.tvDueDateTitle);
                Intrinsics.checkNotNullExpressionValue(dueDateTitleView, "tvDueDateTitle");
                ViewExtensions.invisible(dueDateTitleView);
                TextView dueDateTextView = (AppCompatTextView) view.findViewById(ViewIds.tvDueDate);
                Intrinsics.checkNotNullExpressionValue(dueDateTextView, "tvDueDate");
                dueDateTextView.setText("");
            }
            AppCompatTextView invoiceCodeView = (AppCompatTextView) view.findViewById(ViewIds.tvInvoiceCode);
            Intrinsics.checkNotNullExpressionValue(invoiceCodeView, "tvInvoiceCode");
            invoiceCodeView.setText(invoiceDebtResponse != null ? invoiceDebtResponse.invNo : null);
            Double remainAmount = invoiceDebtResponse != null ? invoiceDebtResponse.remainAmount : null;
            // hasReturnDiscount starts true and is cleared only on the no-advance path, when the
            // return discount is not positive.
            boolean hasReturnDiscount = true;
            // A strictly positive remainAmount wins and binding stops there; null counts as 0.
            // Example: remainAmount 200.0 with advanceAmount 50.0 shows only 200.0 under
            // receivable_amount_title.
            if ((remainAmount != null ? remainAmount.doubleValue() : 0.0d) > ((double) 0)) {
                AppCompatTextView amountTitleView = (AppCompatTextView) view.findViewById(ViewIds.tvAmountTitle);
                Intrinsics.checkNotNullExpressionValue(amountTitleView, "tvAmountTitle");
                amountTitleView.setText(view.getContext().getString(R.string.receivable_amount_title));
                ((AppCompatTextView) view.findViewById(ViewIds.tvAmount)).setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), ViewExtensions.resolveAttr$default(view, R.attr.theme_textBlack, null, false, 6)));
                AppCompatTextView amountView = (AppCompatTextView) view.findViewById(ViewIds.tvAmount);
                Intrinsics.checkNotNullExpressionValue(amountView, "tvAmount");
                amountView.setText(AppHelper.formatAmount$default(AppHelper.INSTANCE, invoiceDebtResponse != null ? invoiceDebtResponse.remainAmount : null, null, 0, 0, null, false, 62));
                return;
            }
            ((AppCompatTextView) view.findViewById(ViewIds.tvAmount)).setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.textRed));
            Double advanceAmount = invoiceDebtResponse != null ? invoiceDebtResponse.advanceAmount : null;
            double returnDiscount = 0.0d;
            // advanceAmount is checked before returnDiscountAmount. A positive advance skips this
            // block and goes to the advance display at its end. Example: remain 0, advance 30.0,
            // discount 10.0 shows the addvance_amount title and 30.0.
            if (!((advanceAmount != null ? advanceAmount.doubleValue() : 0.0d) > ((double) 0))) {
                if (invoiceDebtResponse != null) {
                    returnDiscountAmount = invoiceDebtResponse.returnDiscountAmount;
                } else {
                    returnDiscountAmount = null;
                }
                if (returnDiscountAmount != null) {
                    returnDiscount = returnDiscountAmount.doubleValue();
                }
                // A null, zero or negative discount falls through to the blank case. Example:
                // remain 0, advance 0, discount 15.0 shows the return_discount title and 15.0.
                if (!(returnDiscount > ((double) 0))) {
                    hasReturnDiscount = false;
                }
                if (hasReturnDiscount) {
                    AppCompatTextView amountTitleView = (AppCompatTextView) view.findViewById(ViewIds.tvAmountTitle);
                    Intrinsics.checkNotNullExpressionValue(amountTitleView, "tvAmountTitle");
                    amountTitleView.setText(view.getContext().getString(R.string.return_discount));
                    AppCompatTextView amountView = (AppCompatTextView) view.findViewById(ViewIds.tvAmount);
                    Intrinsics.checkNotNullExpressionValue(amountView, "tvAmount");
                    amountView.setText(AppHelper.formatAmount$default(AppHelper.INSTANCE, invoiceDebtResponse != null ? invoiceDebtResponse.returnDiscountAmount : null, null, 0, 0, null, false, 62));
                    return;
                }
                // If no amount is positive, the title and amount are cleared so a reused row
                // shows no earlier amount.
                AppCompatTextView emptyTitleView = (AppCompatTextView) view.findViewById(ViewIds.tvAmountTitle);
                Intrinsics.checkNotNullExpressionValue(emptyTitleView, "tvAmountTitle");
                emptyTitleView.setText("");
                AppCompatTextView emptyAmountView = (AppCompatTextView) view.findViewById(ViewIds.tvAmount);
                Intrinsics.checkNotNullExpressionValue(emptyAmountView, "tvAmount");
                emptyAmountView.setText("");
                return;
            }
            // Reached only when remainAmount is not positive and advanceAmount is strictly
            // positive.
            AppCompatTextView amountTitleView = (AppCompatTextView) view.findViewById(ViewIds.tvAmountTitle);
            Intrinsics.checkNotNullExpressionValue(amountTitleView, "tvAmountTitle");
            amountTitleView.setText(view.getContext().getString(R.string.addvance_amount));
            AppCompatTextView amountView = (AppCompatTextView) view.findViewById(ViewIds.tvAmount);
            Intrinsics.checkNotNullExpressionValue(amountView, "tvAmount");
            amountView.setText(AppHelper.formatAmount$default(AppHelper.INSTANCE, invoiceDebtResponse != null ? invoiceDebtResponse.advanceAmount : null, null, 0, 0, null, false, 62));
        } catch (Exception e) {
            // Any exception from parsing or binding is logged and swallowed. Fields after the
            // failing step keep whatever the recycled row showed before.
            AppHelper.INSTANCE.logException(e);
        }
    }
}
