/*
 * Rewrites the same four text views of an overview card to show one total and two due amounts at
 * one of four scales, one scale per ScreenActions callback. Due amounts are divided by one billion
 * in onStart, one million in onStop, one in onRefresh and one thousand in onDestroy. Each callback
 * then sets a matching unit string. In every callback, total gets a factor one million times the
 * factor given to the due amounts, so total is held in units a million times larger than those
 * amounts. The callbacks share no mutable state, so each can run in any order and any number of
 * times.
 */
package app.debt.overview;

import android.view.View;
import android.widget.TextView;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.report.dto.DebtDueAmounts;
import app.report.dto.DebtSituationInfo;
import app.ui.contract.ScreenActions;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class InventoryValueDisplay implements ScreenActions {
    public final View itemView;
    /**
     * Null is passed on to formatAmount as null, unscaled, in every callback.
     */
    public final Double total;
    public final DebtDueAmounts stockSummary;
    /**
     * Only null-checked at the start of each callback. A null value makes every callback throw
     * before it touches any view.
     */
    public final DebtOverviewDelegate formatter;

    @Override
    public void onStart() {
        DebtOverviewDelegate formatter = this.formatter;
        View itemView = this.itemView;
        Double total = this.total;
        DebtDueAmounts stockSummary = this.stockSummary;
        // throw null raises a NullPointerException.
        if (formatter == null) {
            throw null;
        }
        TextView tvTotal = (TextView) itemView.findViewById(ViewIds.tvTotal);
        Intrinsics.checkExpressionValueIsNotNull(tvTotal, "tvTotal");
        AppHelper appHelper = AppHelper.INSTANCE;
        Double totalValue = null;
        if (total != null) {
            // Example: a total of 2500 becomes 2.5, and an inDueAmount of 2,500,000,000 below also
            // becomes 2.5, both shown under the same unit label.
            totalValue = total / 1000;
        }
        // The sixth argument is true here and false in the other three callbacks. It is the only
        // formatting argument that differs between them.
        tvTotal.setText(AppHelper.formatAmount$default(appHelper, totalValue, null, 0, 0, null, true, 30));
        TextView tvInDueDate = (TextView) itemView.findViewById(ViewIds.tvInDueDate);
        Intrinsics.checkExpressionValueIsNotNull(tvInDueDate, "tvInDueDate");
        AppHelper appHelper2 = AppHelper.INSTANCE;
        Double inDue = null;
        if (stockSummary != null) {
            inDue = Double.valueOf(stockSummary.inDueAmount / ((double) 1000000000));
        }
        tvInDueDate.setText(AppHelper.formatAmount$default(appHelper2, inDue, null, 0, 0, null, true, 30));
        TextView tvOverDueDate = (TextView) itemView.findViewById(ViewIds.tvOverDueDate);
        Intrinsics.checkExpressionValueIsNotNull(tvOverDueDate, "tvOverDueDate");
        AppHelper appHelper3 = AppHelper.INSTANCE;
        Double overDue = null;
        if (stockSummary != null) {
            overDue = Double.valueOf(stockSummary.overDueAmount / ((double) 1000000000));
        }
        tvOverDueDate.setText(AppHelper.formatAmount$default(appHelper3, overDue, null, 0, 0, null, true, 30));
        // The unit label is set last, after the three numbers, with a string taken from the card
        // view's own context.
        TextView tvUnit = (TextView) this.itemView.findViewById(ViewIds.tvUnit);
        Intrinsics.checkExpressionValueIsNotNull(tvUnit, "tvUnit");
        tvUnit.setText(this.itemView.getContext().getString(R.string.billion_unit));
    }

    @Override
    public void onStop() {
        DebtOverviewDelegate formatter = this.formatter;
        View itemView = this.itemView;
        Double total = this.total;
        DebtDueAmounts stockSummary = this.stockSummary;
        if (formatter == null) {
            throw null;
        }
        TextView tvTotal = (TextView) itemView.findViewById(ViewIds.tvTotal);
        Intrinsics.checkExpressionValueIsNotNull(tvTotal, "tvTotal");
        // total is shown exactly as held here. Example: an inDueAmount of 7,500,000 divided by 1e6
        // shows as 7.5.
        tvTotal.setText(AppHelper.formatAmount$default(AppHelper.INSTANCE, total, null, 0, 0, null, false, 30));
        TextView tvInDueDate = (TextView) itemView.findViewById(ViewIds.tvInDueDate);
        Intrinsics.checkExpressionValueIsNotNull(tvInDueDate, "tvInDueDate");
        AppHelper appHelper = AppHelper.INSTANCE;
        Double inDue = null;
        if (stockSummary != null) {
            inDue = Double.valueOf(stockSummary.inDueAmount / ((double) 1000000));
        }
        tvInDueDate.setText(AppHelper.formatAmount$default(appHelper, inDue, null, 0, 0, null, false, 30));
        TextView tvOverDueDate = (TextView) itemView.findViewById(ViewIds.tvOverDueDate);
        Intrinsics.checkExpressionValueIsNotNull(tvOverDueDate, "tvOverDueDate");
        AppHelper appHelper2 = AppHelper.INSTANCE;
        Double overDue = null;
        if (stockSummary != null) {
            overDue = Double.valueOf(stockSummary.overDueAmount / ((double) 1000000));
        }
        tvOverDueDate.setText(AppHelper.formatAmount$default(appHelper2, overDue, null, 0, 0, null, false, 30));
        TextView tvUnit = (TextView) this.itemView.findViewById(ViewIds.tvUnit);
        Intrinsics.checkExpressionValueIsNotNull(tvUnit, "tvUnit");
        tvUnit.setText(this.itemView.getContext().getString(R.string.million_unit));
    }

    @Override
    public void onRefresh() {
        DebtOverviewDelegate formatter = this.formatter;
        View itemView = this.itemView;
        Double total = this.total;
        DebtDueAmounts stockSummary = this.stockSummary;
        if (formatter == null) {
            throw null;
        }
        TextView tvTotal = (TextView) itemView.findViewById(ViewIds.tvTotal);
        Intrinsics.checkExpressionValueIsNotNull(tvTotal, "tvTotal");
        AppHelper appHelper = AppHelper.INSTANCE;
        Double totalValue = null;
        if (total != null) {
            // Example: a total of 0.25 becomes 250000, on the same scale as the due amounts, which
            // are shown unscaled below.
            totalValue = total * ((double) 1000000);
        }
        tvTotal.setText(AppHelper.formatAmount$default(appHelper, totalValue, null, 0, 0, null, false, 30));
        TextView tvInDueDate = (TextView) itemView.findViewById(ViewIds.tvInDueDate);
        Intrinsics.checkExpressionValueIsNotNull(tvInDueDate, "tvInDueDate");
        AppHelper appHelper2 = AppHelper.INSTANCE;
        Double inDue = null;
        if (stockSummary != null) {
            // This is the only callback that passes the due amounts through without any scaling.
            inDue = Double.valueOf(stockSummary.inDueAmount);
        }
        tvInDueDate.setText(AppHelper.formatAmount$default(appHelper2, inDue, null, 0, 0, null, false, 30));
        TextView tvOverDueDate = (TextView) itemView.findViewById(ViewIds.tvOverDueDate);
        Intrinsics.checkExpressionValueIsNotNull(tvOverDueDate, "tvOverDueDate");
        AppHelper appHelper3 = AppHelper.INSTANCE;
        Double overDue = null;
        if (stockSummary != null) {
            overDue = Double.valueOf(stockSummary.overDueAmount);
        }
        tvOverDueDate.setText(AppHelper.formatAmount$default(appHelper3, overDue, null, 0, 0, null, false, 30));
        TextView tvUnit = (TextView) this.itemView.findViewById(ViewIds.tvUnit);
        Intrinsics.checkExpressionValueIsNotNull(tvUnit, "tvUnit");
        tvUnit.setText(this.itemView.getContext().getString(R.string.vnd_unit));
    }

    @Override
    public void onDestroy() {
        DebtOverviewDelegate formatter = this.formatter;
        View itemView = this.itemView;
        Double total = this.total;
        DebtDueAmounts stockSummary = this.stockSummary;
        if (formatter == null) {
            throw null;
        }
        TextView tvTotal = (TextView) itemView.findViewById(ViewIds.tvTotal);
        Intrinsics.checkExpressionValueIsNotNull(tvTotal, "tvTotal");
        AppHelper appHelper = AppHelper.INSTANCE;
        Double totalValue = null;
        if (total != null) {
            // Multiplying total by 1000 and dividing the dues by 1000 keeps the million-fold
            // ratio. A total of 1.2 shows 1200, and an inDueAmount of 1,200,000 also shows 1200.
            totalValue = total * ((double) 1000);
        }
        tvTotal.setText(AppHelper.formatAmount$default(appHelper, totalValue, null, 0, 0, null, false, 30));
        TextView tvInDueDate = (TextView) itemView.findViewById(ViewIds.tvInDueDate);
        Intrinsics.checkExpressionValueIsNotNull(tvInDueDate, "tvInDueDate");
        AppHelper appHelper2 = AppHelper.INSTANCE;
        Double inDue = null;
        if (stockSummary != null) {
            inDue = Double.valueOf(stockSummary.inDueAmount / ((double) 1000));
        }
        tvInDueDate.setText(AppHelper.formatAmount$default(appHelper2, inDue, null, 0, 0, null, false, 30));
        TextView tvOverDueDate = (TextView) itemView.findViewById(ViewIds.tvOverDueDate);
        Intrinsics.checkExpressionValueIsNotNull(tvOverDueDate, "tvOverDueDate");
        AppHelper appHelper3 = AppHelper.INSTANCE;
        Double overDue = null;
        if (stockSummary != null) {
            overDue = Double.valueOf(stockSummary.overDueAmount / ((double) 1000));
        }
        tvOverDueDate.setText(AppHelper.formatAmount$default(appHelper3, overDue, null, 0, 0, null, false, 30));
        TextView tvUnit = (TextView) this.itemView.findViewById(ViewIds.tvUnit);
        Intrinsics.checkExpressionValueIsNotNull(tvUnit, "tvUnit");
        tvUnit.setText(this.itemView.getContext().getString(R.string.thousand_unit));
    }

    /**
     * Keeps the references as given. total, stockSummary and formatter are not checked here, so
     * null values reach the callbacks.
     */
    public InventoryValueDisplay(View itemView2, Double total2, DebtDueAmounts stockSummary2, DebtOverviewDelegate formatter2, DebtSituationInfo debtSituationInfo) {
        this.itemView = itemView2;
        this.total = total2;
        this.stockSummary = stockSummary2;
        this.formatter = formatter2;
    }
}
