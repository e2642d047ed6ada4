/*
 * Binds the money card of a multi-type list from a DebtSituationHolder, showing cash, deposits and
 * their sum. The isFinancialSituation flag selects which report's rounding setting applies. With
 * MINIMUM_AMOUNT, the unit is recomputed from the smallest non-zero amount among the deposit
 * details, cash and deposit. All three figures are formatted with that one unit. A progress bar
 * animates the cash share of the total, starting from the index stored on the holder, and that
 * index is then updated for the next bind. The holder's visible flag switches between the shimmer
 * and the content.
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

import app.common.ViewIds;
import app.dto.response.CashDepositResponse;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.navigation.AppHelper;
import app.report.dto.BankAccountInfo;
import app.report.dto.DebtSituationHolder;
import app.ui.contract.ActionCallback;
import app.ui.pagination.BaseViewHolder;
import app.ui.util.DateUtils;

import java.util.Calendar;

import t1.a.p.h.d_2;

import unnamed.OptionalCallbackClickListener;

import vn.com.cyretro.smemobile.R;

public final class MoneyOverviewDelegate extends com.drakeet.multitype.ItemViewBinder {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(
            R.layout.item_money_overview, parent, false
        );
        return new BaseViewHolder(inflate);
    }
    
    /**
     * When true, the FINANCIAL_SITUATION rounding setting is used; when false, the MONEY_REPORT
     * setting is used.
     */
    public boolean isFinancialSituation;
    public ActionCallback listener;
    
    public MoneyOverviewDelegate(boolean isFinancialSituation,
                                 ActionCallback listener) {
        this.isFinancialSituation = isFinancialSituation;
        this.listener = listener;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        DebtSituationHolder data = (DebtSituationHolder) item;
        View view = ((BaseViewHolder) holder).itemView;
        TextView tvTitleCash = view.findViewById(ViewIds.tvTitleCash);
        tvTitleCash.setText(view.getContext().getString(R.string.cash));
        
        TextView tvTitleDeposit = view.findViewById(ViewIds.tvTitleDeposit);
        tvTitleDeposit.setText(view.getContext().getString(R.string.deposits));
        TextView tvTitle = view.findViewById(ViewIds.tvTitle);
        tvTitle.setText(view.getContext().getString(R.string.money));
        
        Double d = null;
        
        CashDepositResponse debtSituation = data.getDebtSituation();
        Double valueOf = debtSituation != null ? debtSituation.getCashMoney() : null;
        
        // total of cash and deposits, only when the cash amount is known
        if (valueOf != null) {
            CashDepositResponse debtSituation2 = data.getDebtSituation();
            d = debtSituation2 != null ? debtSituation2.getDepositMoney() : null;
            // Example: cash 100 and deposit 50 give 150, and cash 100 with no deposit gives 100.
            // When cash is null the sum stays null even if a deposit exists, so the total shows 0
            // and the progress bar is not animated.
            valueOf += d != null ? d.doubleValue() : 0.0;
        }
        
        MoneyUnit currentMultipleSetting = !isFinancialSituation ? AppHelper.INSTANCE.getRoundUnitSetting(ReportId.MONEY_REPORT.code) : AppHelper.INSTANCE.getRoundUnitSetting(ReportId.FINANCIAL_SITUATION.code);
        // Only MINIMUM_AMOUNT is refined from the amounts; any other setting is used as
        // configured.
        if (currentMultipleSetting == MoneyUnit.MINIMUM_AMOUNT) {
            Iterable<BankAccountInfo> details = debtSituation != null ? debtSituation.getListDepositDetail() : null;
            // deposit detail with the smallest non-zero absolute amount
            BankAccountInfo minDetail = null;
            if (details != null) {
                double minAbs = 0.0;
                for (BankAccountInfo detail : details) {
                    Double amount = detail.getAmount();
                    double abs = Math.abs(amount != null ? amount.doubleValue() : 0.0);
                    // Example: detail amounts 0, 200 and -50 give abs 0, 200 and 50. The 0 is
                    // skipped, 200 is picked first, and -50 replaces it, so minDetail holds -50
                    // with its sign.
                    if (abs > 0 && (minDetail == null || Double.compare(minAbs, abs) > 0)) {
                        minDetail = detail;
                        minAbs = abs;
                    }
                }
            }
            Double detailAmount = minDetail != null ? minDetail.getAmount() : null;
            Double cashMoney = debtSituation != null ? debtSituation.getCashMoney() : null;
            Double depositMoney = debtSituation != null ? debtSituation.getDepositMoney() : null;
            // The smallest detail amount is compared with the result of comparing cash against
            // deposit, with every null read as 0.0; a null result is passed on as 0.0.
            Double min = AppHelper.INSTANCE.pickSmallerNonZeroAbs(
                detailAmount != null ? detailAmount : 0.0,
                AppHelper.INSTANCE.pickSmallerNonZeroAbs(
                    cashMoney != null ? cashMoney : 0.0,
                    depositMoney != null ? depositMoney : 0.0
                )
            );
            currentMultipleSetting = AppHelper.INSTANCE.selectAmountUnit(
                currentMultipleSetting, min != null ? min.doubleValue() : 0.0
            );
        }
                                                             
        // The total, cash and deposit texts all use the single unit settled above, so they always
        // agree with the unit label.
        TextView tvTotal = view.findViewById(ViewIds.tvTotal);
        tvTotal.setText(
            AppHelper.INSTANCE.formatAmountWithUnit(
                currentMultipleSetting, valueOf != null ? valueOf.doubleValue() : 0.0, false
            )
        );
        // tvInDueDate shows the cash amount and tvOverDueDate the deposit amount; each shows 0
        // when its value is missing.
        TextView tvInDueDate = view.findViewById(ViewIds.tvInDueDate);
        AppHelper appHelper = AppHelper.INSTANCE;
        CashDepositResponse debtSituation3 = data.getDebtSituation();
        Double valueOf2 = debtSituation3 != null ? debtSituation3.getCashMoney() : null;
        tvInDueDate.setText(
            appHelper.formatAmountWithUnit(
                currentMultipleSetting, valueOf2 != null ? valueOf2.doubleValue() : 0.0, false
            )
        );
        TextView tvOverDueDate = view.findViewById(ViewIds.tvOverDueDate);
        AppHelper appHelper2 = AppHelper.INSTANCE;
        CashDepositResponse debtSituation4 = data.getDebtSituation();
        Double valueOf3 = debtSituation4 != null ? debtSituation4.getDepositMoney() : null;
        tvOverDueDate.setText(
            appHelper2.formatAmountWithUnit(
                currentMultipleSetting, valueOf3 != null ? valueOf3.doubleValue() : 0.0, false
            )
        );
        
        // The final unit and a UnitTextBinder for this row are handed to dispatchUnitCallback; the
        // binder sets tvUnit from whichever of its methods is called.
        AppHelper.INSTANCE.dispatchUnitCallback(currentMultipleSetting, new UnitTextBinder(view));
        AnimateHorizontalProgressBar progressBarMus = view.findViewById(ViewIds.progressBarMus);
        // A max of 100 matches the percentage computed below.
        progressBarMus.setMax(100);
        
        AnimateHorizontalProgressBar progressBarMus2 = view.findViewById(ViewIds.progressBarMus);
        // The bar first jumps to the index saved on the holder by the previous bind, so the
        // animation below starts from the old share rather than from zero.
        progressBarMus2.setProgress(data.getIndex());
        if (valueOf != null) {
            // share of cash in the total, in percent
            int index = (int) ((
                (debtSituation != null ? debtSituation.getCashMoney() : null) != null ?
                (debtSituation != null ? debtSituation.getCashMoney() : null).doubleValue() : 0.0) / valueOf * 100);
            // Example: cash 30 and deposit 70 give 30 / 100 * 100 = 30. Cash 1 and deposit 2 give
            // 33.3, which the cast truncates to 33. Cash and deposit both 0 give 0 / 0, which is
            // NaN and casts to 0.
            data.setIndex(index);
            ((AnimateHorizontalProgressBar) view.findViewById(ViewIds.progressBarMus)).setProgressWithAnim(index);
        }
        
        CashDepositResponse debtSituation5 = data.getDebtSituation();
        Double valueOf5 = debtSituation5 != null ? debtSituation5.getCashMoney() : null;
        // Zero or positive cash, including missing cash read as 0, is shown green; negative cash
        // is shown red.
        if ((valueOf5 != null ? valueOf5.doubleValue() : 0.0) >= 0) {
            TextView tvInDueDate2 = view.findViewById(ViewIds.tvInDueDate);
            tvInDueDate2.setTextColor(ContextCompat.getColor(
                view.getContext(), R.color.colorPrimaryGreen
            ));
        } else {
            TextView tvInDueDate3 = view.findViewById(ViewIds.tvInDueDate);
            tvInDueDate3.setTextColor(ContextCompat.getColor(
                view.getContext(), R.color.textRed
            ));
        }
        // The to-date label always shows today's date as dd/MM/yyyy, not a date taken from the
        // data.
        Calendar instance = Calendar.getInstance();
        TextView tvToDate = view.findViewById(ViewIds.tvToDate);
        tvToDate.setText(view.getContext().getString(R.string.template_to_date, DateUtils.formatDate(instance, "dd/MM/yyyy")));
        
        // Both listeners receive this delegate and differ only in their first argument: 0 for the
        // filter icon and 1 for the card. Wiring failures are logged, so the shimmer state below
        // is still applied.
        try {
            ImageView ivFilter = view.findViewById(ViewIds.ivFilter);
            d_2.a(ivFilter, new OptionalCallbackClickListener(0, this));
            
            CardView lnContent = view.findViewById(ViewIds.lnContent);
            d_2.a(lnContent, new OptionalCallbackClickListener(1, this));
            
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        // When the visible flag is set, the shimmer runs and the total, its title, rlExpired and
        // the progress bar go through d_2.b. Otherwise the shimmer stops and those four views go
        // through d_2.c.
        if (data.isVisible()) {
            ShimmerFrameLayout sflShimmer = view.findViewById(ViewIds.sflShimmer);
            d_2.c(sflShimmer);
            ((ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer)).startShimmer();
            
            TextView tvTotal2 = view.findViewById(ViewIds.tvTotal);
            d_2.b(tvTotal2);
            
            TextView tvTotalTitle = view.findViewById(ViewIds.tvTotalTitle);
            d_2.b(tvTotalTitle);
            
            RelativeLayout rlExpired = view.findViewById(ViewIds.rlExpired);
            d_2.b(rlExpired);
            
            AnimateHorizontalProgressBar progressBarMus3 = view.findViewById(ViewIds.progressBarMus);
            d_2.b(progressBarMus3);
        } else {
            ShimmerFrameLayout sflShimmer2 = view.findViewById(ViewIds.sflShimmer);
            d_2.b(sflShimmer2);
            
            ((ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer)).stopShimmer();
            
            TextView tvTotal3 = view.findViewById(ViewIds.tvTotal);
            d_2.c(tvTotal3);
            
            TextView tvTotalTitle2 = view.findViewById(ViewIds.tvTotalTitle);
            d_2.c(tvTotalTitle2);
            
            RelativeLayout rlExpired2 = view.findViewById(ViewIds.rlExpired);
            d_2.c(rlExpired2);
            
            AnimateHorizontalProgressBar progressBarMus4 = view.findViewById(ViewIds.progressBarMus);
            d_2.c(progressBarMus4);
        }
    }
}
