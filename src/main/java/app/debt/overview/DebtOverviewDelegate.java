/*
 * Binds a DebtSituationInfo to the debt overview card in a multitype RecyclerView list.
 * onBindViewHolder adds the in-due and overdue amounts into a total in millions and also finds the
 * non-zero amount nearest zero. That amount and the report's rounding setting choose a money unit,
 * which AppHelper dispatches with an InventoryValueDisplay. The debt type then sets the title, the
 * subtitle color and which of two progress bars shows the in-due share, and that share is written
 * back into the item's level field so the next bind starts from it. includeNegative switches the
 * card between the running-shimmer state and the normal state.
 */
package app.debt.overview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.jetbrains.annotations.NotNull;

import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.model.enums.ReceivableKind;
import app.model.enums.ReportId;
import app.navigation.AppHelper;
import app.report.dto.DebtDueAmounts;
import app.report.dto.DebtSituationInfo;
import app.ui.contract.ValueChangeListener;
import app.ui.pagination.BaseViewHolder;
import app.ui.util.DateUtils;
import unnamed.ViewActionHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.com.cyretro.smemobile.R;

public final class DebtOverviewDelegate extends com.drakeet.multitype.ItemViewBinder {

    /**
     * Set by the constructor and kept public; onBindViewHolder passes this delegate into each
     * ViewActionHandler it builds.
     */
    public ValueChangeListener listener;

    public DebtOverviewDelegate(ValueChangeListener listener) {
        this.listener = listener;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            return new BaseViewHolder(layoutInflater.inflate(R.layout.view_debt_overview, viewGroup, false));
    }



    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, @NotNull Object o) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // The bound item must be a DebtSituationInfo; any other type fails this cast with
        // ClassCastException.
        DebtSituationInfo debtSituationInfo = (DebtSituationInfo) o;
            final View view = viewHolder.itemView;
        // debtSituation may be null; every use below either checks for null or falls back to 0.0.
        DebtDueAmounts due = debtSituationInfo.debtSituation;
        double inDueAmount;
        // total of in-due and overdue amounts, in millions
        Double inDueAmountDayTemp;
        if (due != null) {
            inDueAmountDayTemp = (due.inDueAmount + due.overDueAmount) / 1000000;
        } else {
            inDueAmountDayTemp = null;
        }
        // Both amounts go into one list so the loops below can drop zeros and pick the smallest
        // magnitude; a missing record contributes two zeros.
        List<Double> inDueAmountList = new ArrayList<>();
        inDueAmountList.add(due != null ? due.inDueAmount : 0.0);
        inDueAmountList.add(due != null ? due.overDueAmount : 0.0);

        List<Double> amounts = new ArrayList<>();
        for (Double amount : inDueAmountList) {
            if (Math.abs(amount) > 0) {
                amounts.add(amount);
            }
        }
        // the non-zero amount closest to zero
        Double smallestAmount = null;
        for (Double amount : amounts) {
            // Magnitudes are compared but the sign is kept: with in-due 5,000,000 and overdue
            // -200,000 the result is -200,000.
            if (smallestAmount == null || Double.compare(Math.abs(smallestAmount), Math.abs(amount)) > 0) {
                smallestAmount = amount;
            }
        }
        if (null != smallestAmount ) {
            inDueAmount = smallestAmount;
        } else {
            // With both amounts zero or no record, the unit is chosen for 0.
            inDueAmount =  0;
        }
        // Only the receivable type reads the DEBT_AVAILABLE rounding setting; every other debt
        // type, DEBT_MONEY included, reads DEBT_PAYMENT.
        ReportId reportType = debtSituationInfo.debtType == ReceivableKind.DEBT_RECEIVABLE.code ? ReportId.DEBT_AVAILABLE : ReportId.DEBT_PAYMENT;
        MoneyUnit roundAmountUnit = AppHelper.INSTANCE.getRoundUnitSetting(reportType.code);
        // The configured unit and the smallest non-zero amount go to selectAmountUnit, and its
        // result replaces the configured unit.
        roundAmountUnit = AppHelper.INSTANCE.selectAmountUnit(roundAmountUnit, inDueAmount);

        // The chosen unit is dispatched with an InventoryValueDisplay holding the view, the
        // millions total, the raw amounts, this delegate and the item; the filter icon is then
        // hidden when includeZero is set.
        AppHelper.INSTANCE.dispatchUnitCallback(roundAmountUnit, new InventoryValueDisplay(view, inDueAmountDayTemp, due, this, debtSituationInfo));
        ((ImageView) view.findViewById(ViewIds.ivFilter)).setVisibility(debtSituationInfo.includeZero ? View.GONE : View.VISIBLE);

        // Blue is the default and stays for a debt type matching none of the three branches, which
        // also leave the title and bars untouched.
        int subTitleColor = R.color.colorPrimaryBlue;

        if (debtSituationInfo.debtType == ReceivableKind.DEBT_RECEIVABLE.code) {
            ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.debt_to_receive));
            subTitleColor = R.color.colorPrimaryBlue;
            ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBar)).setMax(100);
            ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBar)).setProgress(debtSituationInfo.level);
            // The bar was first set to the level stored by the last bind; a missing record or zero
            // total animates to 0 without dividing and leaves the stored level unchanged.
            if (inDueAmountDayTemp == null || inDueAmountDayTemp == 0.0) {
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBar)).setProgressWithAnim(0);
            } else {
                // Truncated in-due percentage of the total: in-due 3,000,000 and overdue 1,000,000
                // give 3,000,000 / (4.0 × 1,000,000) × 100 = 75, stored on the item so the next
                // bind sets the bar to 75 before animating.
                int level = (int) (due.inDueAmount / (inDueAmountDayTemp * 1000000) * 100);
                debtSituationInfo.level = level;
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBar)).setProgressWithAnim(level);
            }
        } else if (debtSituationInfo.debtType == ReceivableKind.DEBT_MUS_RETURN.code) {
            ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.debt_to_pay));
            subTitleColor = R.color.textOrange;
            ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setMax(100);
            ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setProgress(debtSituationInfo.level);
            if (inDueAmountDayTemp == null || inDueAmountDayTemp == 0.0) {
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setProgressWithAnim(0);
            } else {
                int level = (int) (due.inDueAmount / (inDueAmountDayTemp * 1000000) * 100);
                debtSituationInfo.level = level;
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setProgressWithAnim(level);
            }
            subTitleColor = R.color.textOrange;
        } else if (debtSituationInfo.debtType == ReceivableKind.DEBT_MONEY.code) {
            ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setMax(100);
            ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setProgress(debtSituationInfo.level);
            if (inDueAmountDayTemp == null || inDueAmountDayTemp == 0.0) {
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setProgressWithAnim(0);
            } else {
                int level = (int) (due.inDueAmount / (inDueAmountDayTemp * 1000000) * 100);
                debtSituationInfo.level = level;
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setProgressWithAnim(level);
            }
            // This branch sets no title, so tvTitle keeps whatever text the view already has;
            // green is applied to the in-due date below.
            subTitleColor = R.color.colorPrimaryGreen;
        }

        ((TextView) view.findViewById(ViewIds.tvInDueDate)).setTextColor(ContextCompat.getColor(view.getContext(), subTitleColor));

        ((TextView) view.findViewById(ViewIds.tvToDate)).setText(view.getContext().getString(R.string.template_to_date,
                DateUtils.formatDate(Calendar.getInstance(), "dd/MM/yyyy")));

        // Exceptions from wiring the two ViewActionHandlers are logged and swallowed, so the
        // shimmer and bar visibility below is still applied.
        try {
            // 0 handles the filter icon, 1 the content card
            t1.a.p.h.d_2.a((ImageView) view.findViewById(ViewIds.ivFilter), new ViewActionHandler(0, this, debtSituationInfo));
            t1.a.p.h.d_2.a((CardView) view.findViewById(ViewIds.lnContent), new ViewActionHandler(1, this, debtSituationInfo));
        } catch (Exception ex) {
            AppHelper.INSTANCE.logException(ex);
        }
        if (debtSituationInfo.includeNegative){
            // While includeNegative is set the shimmer runs and each bar is INVISIBLE or GONE; the
            // else branch calls b and c on the same views with the roles swapped and stops the
            // shimmer.
            t1.a.p.h.d_2.c((ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer));
            ((ShimmerFrameLayout)view.findViewById(ViewIds.sflShimmer)).startShimmer();
            t1.a.p.h.d_2.b((TextView) view.findViewById(ViewIds.tvTotal));
            t1.a.p.h.d_2.b((TextView) view.findViewById(ViewIds.tvTotalTitle));
            t1.a.p.h.d_2.b((RelativeLayout) view.findViewById(ViewIds.rlExpired));
            // INVISIBLE keeps the matching bar's space in the layout, while the other bar is GONE.
            if (debtSituationInfo.debtType == ReceivableKind.DEBT_RECEIVABLE.code) {
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setVisibility(View.GONE);
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBar)).setVisibility(View.INVISIBLE);
            } else if (debtSituationInfo.debtType == ReceivableKind.DEBT_MUS_RETURN.code ||
                    debtSituationInfo.debtType == ReceivableKind.DEBT_MONEY.code ) {
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBar)).setVisibility(View.GONE);
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setVisibility(View.INVISIBLE);
            }
        } else {
            t1.a.p.h.d_2.b((ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer));
            ((ShimmerFrameLayout)view.findViewById(ViewIds.sflShimmer)).stopShimmer();
            t1.a.p.h.d_2.c((TextView) view.findViewById(ViewIds.tvTotal));
            t1.a.p.h.d_2.c((TextView) view.findViewById(ViewIds.tvTotalTitle));
            t1.a.p.h.d_2.c((RelativeLayout) view.findViewById(ViewIds.rlExpired));
            // Here each debt type shows only its own bar; DEBT_MONEY uses progressBarMus, as
            // DEBT_MUS_RETURN does.
            if (debtSituationInfo.debtType == ReceivableKind.DEBT_RECEIVABLE.code) {
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setVisibility(View.GONE);
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBar)).setVisibility(View.VISIBLE);
            } else if (debtSituationInfo.debtType == ReceivableKind.DEBT_MUS_RETURN.code ) {
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBar)).setVisibility(View.GONE);
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setVisibility(View.VISIBLE);
            } else if (debtSituationInfo.debtType == ReceivableKind.DEBT_MONEY.code ) {
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBar)).setVisibility(View.GONE);
                ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setVisibility(View.VISIBLE);
            }
        }

    }
}
