/*
 * Shows a pie chart of inventory revenue items, the total amount and a detail panel for the
 * selected slice, all built from reportData.dataInventory and bodyRequest. onViewCreated and
 * refreshContent call loadChartData. It rebuilds pieEntries in list order, shows the total,
 * configures the chart and preselects slice 0 through selectPieSlice. Chart taps map to an entry
 * index and also go to selectPieSlice. That method fills the name, percent and amount, toggles the
 * item's isSelected flag and attaches ItemClickAction handlers. Amount texts use a unit picked
 * from the smallest non-zero item amount: AppHelper.dispatchUnitCallback runs one of four
 * ScreenActions callbacks. Views come from the findCachedView cache, which onDestroyView clears.
 */
package app.report.revenue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import app.auth.session.fragment.BaseFragment;
import app.ui.contract.ScreenActions;
import app.report.dto.CostItem;
import app.report.dto.LoadingState;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.feedback.model.BranchParam;
import app.navigation.AppHelper;
import app.navigation.ThemeUtils;
import t1.a.p.h.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.AutofitTextView;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class RevenueByInventoryFragment extends BaseFragment implements OnChartGestureListener {
    /**
     * Set by newInstance; when true, selectPieSlice attaches ItemClickAction types 1 to 4
     * (OtherActivity), otherwise types 0 and 5 (added in place).
     */
    public boolean isHighlighted;
    public ReportRevenueBodyRequest bodyRequest;
    /**
     * Holds the item list that drives the chart, the totals and the selection; when it is null the
     * chart gets no entries and shows the no-data text.
     */
    public LoadingState reportData;
    /**
     * Switches the rounding setting lookup from REVENUE_REPORT_PRODUCT to FINANCIAL_SITUATION in
     * both amount formatters.
     */
    public boolean isFinancialSituation;
    /**
     * Lazily created map from view id to the view found for it, filled by findCachedView.
     */
    public HashMap viewCache;
    public Function0<Unit> onClose;
    /**
     * One entry per item in list order, so a slice's entry index equals the item's position in
     * dataInventory, which selectPieSlice relies on.
     */
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();
    /**
     * Starts at 1 and is overwritten from the request in loadChartData only when there are
     * entries; ItemClickAction reads it at click time.
     */
    public int categoryGrade = 1;
    public String logTag = "devuser";

    public final void showTotalAmount(final double amount) {
        try {
            ReportId reportId;
            AppHelper helper;
            if (!isFinancialSituation) {
                helper = AppHelper.INSTANCE;
                reportId = ReportId.REVENUE_REPORT_PRODUCT;
            } else {
                helper = AppHelper.INSTANCE;
                reportId = ReportId.FINANCIAL_SITUATION;
            }
            // The user's rounding setting for this report; selectAmountUnit combines it with the
            // smallest amount below to choose the display unit.
            MoneyUnit roundUnit = helper.getRoundUnitSetting(reportId.code);
            // The display unit is picked from the smallest non-zero amount
            CostItem smallestItem = null;
            ArrayList<CostItem> items = reportData != null ? reportData.dataInventory : null;
            if (items != null) {
                // Zero amounts are dropped first so they cannot become the smallest and force the
                // finest unit.
                ArrayList<CostItem> nonZeroItems = new ArrayList<>();
                for (CostItem candidate : items) {
                    if (Math.abs(candidate.amount) > 0) {
                        nonZeroItems.add(candidate);
                    }
                }
                double smallestAbs = 0.0;
                for (CostItem candidate : nonZeroItems) {
                    double candidateAbs = Math.abs(candidate.amount);
                    // The null check lets the first candidate win even though smallestAbs starts
                    // at 0. For amounts 5000, -200, 0 and 3000000, the result is the -200 item,
                    // and its signed amount is what gets passed on.
                    if (smallestItem == null || Double.compare(smallestAbs, candidateAbs) > 0) {
                        smallestItem = candidate;
                        smallestAbs = candidateAbs;
                    }
                }
            }
            // With no items, or only zero amounts, 0.0 is passed as the reference amount.
            MoneyUnit amountUnit = helper.selectAmountUnit(roundUnit, smallestItem != null ? smallestItem.amount : 0.0);
            final AppHelper finalHelper = helper;
            // dispatchUnitCallback calls one of these four methods according to the unit. The
            // divisors show the scale: onStart shows billions, onStop millions, onRefresh the
            // unscaled amount and onDestroy thousands.
            helper.dispatchUnitCallback(amountUnit, new ScreenActions() {
                @Override
                public void onStart() {
                    TextView tvTotal = (TextView) findCachedView(R.id.tvTotal);
                    String orDefault = getString(R.string.billion_value);
                    // The total is divided by 1e9 and placed into the billion_value format, so
                    // 2500000000 is formatted as 2.5 before the string is applied.
                    String format = String.format(orDefault, Arrays.copyOf(new Object[]{AppHelper.formatAmount(finalHelper, amount / (double) 1000000000, null, 0, 0, null, true, 30)}, 1));
                    tvTotal.setText(format);
                }

                @Override
                public void onStop() {
                    TextView tvTotal = (TextView) findCachedView(R.id.tvTotal);
                    String orDefault = getString(R.string.million_value);
                    String format = String.format(orDefault, Arrays.copyOf(new Object[]{AppHelper.formatAmount(finalHelper, amount / (double) 1000000, null, 0, 0, null, false, 30)}, 1));
                    tvTotal.setText(format);
                }

                @Override
                public void onRefresh() {
                    TextView tvTotal = (TextView) findCachedView(R.id.tvTotal);
                    String orDefault = getString(R.string.vnd_value);
                    String format = String.format(orDefault, Arrays.copyOf(new Object[]{AppHelper.formatAmount(finalHelper, amount, null, 0, 0, null, false, 30)}, 1));
                    tvTotal.setText(format);
                }

                @Override
                public void onDestroy() {
                    TextView tvTotal = (TextView) findCachedView(R.id.tvTotal);
                    String orDefault = getString(R.string.thousand_value);
                    String format = String.format(orDefault, Arrays.copyOf(new Object[]{AppHelper.formatAmount(finalHelper, amount / (double) 1000, null, 0, 0, null, false, 30)}, 1));
                    tvTotal.setText(format);
                }
            });
        } catch (Exception e) {
            // Any failure, including a missing tvTotal before the view exists, is logged and
            // leaves the previous text in place.
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        try {
            PieChart pieChart = (PieChart) findCachedView(R.id.pieChart);
            // A null event falls back to (0, 0). For a pie chart the highlight's x is the slice's
            // entry index, so it can go straight to selectPieSlice.
            Highlight highlightByTouchPoint = pieChart.getHighlightByTouchPoint(me != null ? me.getX() : 0.0F, me != null ? me.getY() : 0.0F);
            // A tap outside every slice gives a null highlight; the resulting exception is caught
            // and logged, and the selection stays as it was.
            selectPieSlice(highlightByTouchPoint.getX());
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chart and the preselected slice are built before the content click listener is
        // attached.
        loadChartData();
        try {
            LinearLayout lnContent = (LinearLayout) findCachedView(R.id.lnContent);
            ViewExtensions.setOnClickListener(lnContent, new NotifyClickListener(this));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    public final void loadChartData() {
        try {
            if (pieEntries != null) {
                // Cleared first so that each reload, including those from refreshContent, does not
                // append duplicate slices.
                pieEntries.clear();
            }
            double totalAmount = 0.0;
            ArrayList<CostItem> reportList = reportData != null ? reportData.dataInventory : null;
            if (reportList != null) {
                for (CostItem costItem : reportList) {
                    if (pieEntries != null) {
                        // The double amount goes through its decimal text to become a float, so
                        // 1234.5 becomes the float 1234.5 for the slice value.
                        pieEntries.add(new PieEntry(Float.parseFloat(String.valueOf(costItem.amount)), Float.valueOf(50.0f)));
                    }
                    // The running total is signed and covers every item, zero ones included;
                    // showTotalAmount receives it.
                    totalAmount += costItem.amount;
                }
            }
            showTotalAmount(totalAmount);
            if (bodyRequest != null) {
                ReportRevenueBodyRequest reportRevenueBodyRequest = bodyRequest;
                if (reportRevenueBodyRequest != null) {
                    String categoryId = reportRevenueBodyRequest.getInventoryItemCategoryID();
                    // The category label is shown only for a non-empty category id; otherwise
                    // tvPeriod keeps whatever visibility the layout or an earlier load gave it.
                    if (categoryId != null && categoryId.length() > 0) {
                        TextView tvPeriod = (TextView) findCachedView(R.id.tvPeriod);
                        tvPeriod.setVisibility(View.VISIBLE);
                        TextView tvPeriod2 = (TextView) findCachedView(R.id.tvPeriod);
                        ReportRevenueBodyRequest reportRevenueBodyRequest2 = bodyRequest;
                        tvPeriod2.setText(reportRevenueBodyRequest2 != null ? reportRevenueBodyRequest2.getInventoryItemCategoryName() : null);
                    }
                }
            }
            TextView tvBranch = (TextView) findCachedView(R.id.tvBranch);
            // Assigning bodyRequest to a BranchParam compiles only because
            // ReportRevenueBodyRequest is a BranchParam type, and this is where the branch name
            // comes from.
            BranchParam branchParam = bodyRequest;
            tvBranch.setText(branchParam != null ? branchParam.getBranchName() : null);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        try {
            // A separate try block, so the chart is still configured even if the text updates
            // above failed. The detail panel is hidden first and only shown again by
            // selectPieSlice.
            LinearLayout lnDetail = (LinearLayout) findCachedView(R.id.lnDetail);
            lnDetail.setVisibility(View.GONE);
            PieChart pieChart = (PieChart) findCachedView(R.id.pieChart);
            ComponentBase legend = pieChart.getLegend();
            legend.setEnabled(false);
            PieChart pieChart2 = (PieChart) findCachedView(R.id.pieChart);
            ComponentBase description = pieChart2.getDescription();
            description.setEnabled(false);
            PieChart pieChart3 = (PieChart) findCachedView(R.id.pieChart);
            pieChart3.setRotationEnabled(false);
            PieChart pieChart4 = (PieChart) findCachedView(R.id.pieChart);
            Context activity = getBaseActivity();
            Context themeContext = getBaseActivity();
            pieChart4.setHoleColor(ContextCompat.getColor(activity, ViewExtensions.resolveThemeColor(themeContext, R.attr.theme_colorWhite, null, false, 6)));
            PieChart pieChart5 = (PieChart) findCachedView(R.id.pieChart);
            pieChart5.setHoleRadius(60.0f);
            if (pieEntries != null) {
                ArrayList<PieEntry> arrayList = pieEntries;
                if ((arrayList != null ? arrayList.size() : 0) > 0) {
                    ReportRevenueBodyRequest reportRevenueBodyRequest3 = bodyRequest;
                    // Grade comes from the request, or 1 when there is no request; ItemClickAction
                    // adds 1 for item drill-downs.
                    categoryGrade = reportRevenueBodyRequest3 != null ? reportRevenueBodyRequest3.getInventoryItemCategoryGrade() : 1;
                    PieDataSet pieDataSet2 = new PieDataSet(pieEntries, "");
                    PieChart pieChart6 = (PieChart) findCachedView(R.id.pieChart);
                    pieChart6.animateY(1000);
                    PieData pieData = new PieData(pieDataSet2);
                    int[] colors = ThemeUtils.colors;
                    // The set gets a copy of the shared ThemeUtils palette, so later changes to
                    // the set's colors do not touch the shared array.
                    pieDataSet2.setColors(Arrays.copyOf(colors, colors.length));
                    pieDataSet2.setDrawValues(false);
                    PieChart pieChart7 = (PieChart) findCachedView(R.id.pieChart);
                    pieChart7.setData(pieData);
                    PieChart pieChart8 = (PieChart) findCachedView(R.id.pieChart);
                    // Routes chart gestures here, so only onChartSingleTapped acts and the other
                    // callbacks just log.
                    pieChart8.setOnChartGestureListener(this);
                    try {
                        ArrayList<CostItem> source = reportData != null ? reportData.dataInventory : null;
                        // A null list yields -1 and skips the preselection.
                        if ((source != null ? source.size() : -1) >= 0) {
                            PieChart pieChart9 = (PieChart) findCachedView(R.id.pieChart);
                            // Highlights slice 0 without invoking the value-selected listener, so
                            // the preselection is done explicitly by the calls below.
                            pieChart9.highlightValue(0.0f, 0, false);
                            // Clearing the flag first makes selectPieSlice show the detail panel
                            // and then toggle the item to selected, so the first item is on
                            // display after each load.
                            source.get(0).isSelected = false;
                            selectPieSlice(0.0f);
                        }
                    } catch (Exception e2) {
                        AppHelper.INSTANCE.logException(e2);
                    }
                } else {
                    PieChart pieChart10 = (PieChart) findCachedView(R.id.pieChart);
                    // With no entries the old data is cleared and the no-data text is shown
                    // instead of an empty ring.
                    pieChart10.clear();
                    ((PieChart) findCachedView(R.id.pieChart)).setNoDataText(getString(R.string.no_data));
                    PieChart pieChart11 = (PieChart) findCachedView(R.id.pieChart);
                    pieChart11.notifyDataSetChanged();
                }
            } else {
                PieChart pieChart12 = (PieChart) findCachedView(R.id.pieChart);
                pieChart12.clear();
                ((PieChart) findCachedView(R.id.pieChart)).setNoDataText(getString(R.string.no_data));
                PieChart pieChart13 = (PieChart) findCachedView(R.id.pieChart);
                pieChart13.notifyDataSetChanged();
            }
            PieChart pieChart14 = (PieChart) findCachedView(R.id.pieChart);
            // Forces a redraw after all the chart settings above have been changed.
            pieChart14.invalidate();
        } catch (Exception e3) {
            AppHelper.INSTANCE.logException(e3);
        }
    }

    /**
     * Uses the same unit choice as showTotalAmount, based on the smallest non-zero amount across
     * all items and not on this item, so every item is shown in one shared unit. A null item
     * passes null to formatAmount.
     */
    public final void showItemAmount(final CostItem item) {
        ReportId reportId;
        AppHelper helper;
        if (!isFinancialSituation) {
            helper = AppHelper.INSTANCE;
            reportId = ReportId.REVENUE_REPORT_PRODUCT;
        } else {
            helper = AppHelper.INSTANCE;
            reportId = ReportId.FINANCIAL_SITUATION;
        }
        MoneyUnit roundUnit = helper.getRoundUnitSetting(reportId.code);
        // The display unit is picked from the smallest non-zero amount
        CostItem smallestItem = null;
        ArrayList<CostItem> items = reportData != null ? reportData.dataInventory : null;
        if (items != null) {
            ArrayList<CostItem> nonZeroItems = new ArrayList<>();
            for (CostItem candidate : items) {
                if (Math.abs(candidate.amount) > 0) {
                    nonZeroItems.add(candidate);
                }
            }
            double smallestAbs = 0.0;
            for (CostItem candidate : nonZeroItems) {
                double candidateAbs = Math.abs(candidate.amount);
                if (smallestItem == null || Double.compare(smallestAbs, candidateAbs) > 0) {
                    smallestItem = candidate;
                    smallestAbs = candidateAbs;
                }
            }
        }
        MoneyUnit amountUnit = helper.selectAmountUnit(roundUnit, smallestItem != null ? smallestItem.amount : 0.0d);
        final AppHelper finalHelper = helper;
        helper.dispatchUnitCallback(amountUnit, new ScreenActions() {
            @Override
            public void onStart() {
                AutofitTextView tvMoney = (AutofitTextView) findCachedView(R.id.tvMoney);
                AppHelper appHelper2 = finalHelper;
                CostItem costItem = item;
                // Billion branch: an amount of 750000000 is passed as 0.75, and this is the only
                // branch that passes true in that argument position.
                tvMoney.setText(AppHelper.formatAmount(appHelper2, costItem != null ? Double.valueOf(costItem.amount / (double) 1000000000) : null, null, 0, 0, null, true, 30));
            }

            @Override
            public void onStop() {
                AutofitTextView tvMoney = (AutofitTextView) findCachedView(R.id.tvMoney);
                Double d2 = null;
                AppHelper appHelper2 = finalHelper;
                CostItem costItem = item;
                if (costItem != null) {
                    d2 = Double.valueOf(costItem.amount / (double) 1000000);
                }
                tvMoney.setText(AppHelper.formatAmount(appHelper2, d2, null, 0, 0, null, false, 30));
            }

            @Override
            public void onRefresh() {
                AutofitTextView tvMoney = (AutofitTextView) findCachedView(R.id.tvMoney);
                AppHelper appHelper2 = finalHelper;
                CostItem costItem = item;
                tvMoney.setText(AppHelper.formatAmount(appHelper2, costItem != null ? Double.valueOf(costItem.amount) : null, null, 0, 0, null, false, 30));
            }

            @Override
            public void onDestroy() {
                AutofitTextView tvMoney = (AutofitTextView) findCachedView(R.id.tvMoney);
                AppHelper appHelper2 = finalHelper;
                CostItem costItem = item;
                tvMoney.setText(AppHelper.formatAmount(appHelper2, costItem != null ? Double.valueOf(costItem.amount / (double) 1000) : null, null, 0, 0, null, false, 30));
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void selectPieSlice(final float selectIndex) {
        int nextPosition = 0;
        boolean isItemIdEmpty = false;
        int position = 0;
        try {
            ArrayList<CostItem> arrayList = reportData != null ? reportData.dataInventory : null;
            // The float index is truncated, so 2.0 gives item 2.
            int index = (int) selectIndex;
            double total = 0.0;
            ArrayList<CostItem> source = reportData != null ? reportData.dataInventory : null;
            if (source != null) {
                for (CostItem costItem : source) {
                    // The sum of all amounts is the base for the percentage shown below.
                    total += costItem.amount;
                }
            }
            // An index at or past the list size, or a null list, leaves every view untouched.
            if (index < (arrayList != null ? arrayList.size() : 0)) {
                CostItem costItem2 = null;
                if (arrayList != null) {
                    costItem2 = arrayList.get(index);
                }
                // A null item or an already selected item hides the panel, which makes a repeated
                // tap on the same slice close it.
                if (costItem2 == null || costItem2.isSelected) {
                    LinearLayout lnDetail = (LinearLayout) findCachedView(R.id.lnDetail);
                    lnDetail.setVisibility(View.GONE);
                } else {
                    LinearLayout lnDetail2 = (LinearLayout) findCachedView(R.id.lnDetail);
                    lnDetail2.setVisibility(View.VISIBLE);
                }
                TextView tvItemName = (TextView) findCachedView(R.id.tvItemName);
                tvItemName.setText(costItem2 != null ? costItem2.itemName : null);
                TextView tvPercent = (TextView) findCachedView(R.id.tvPercent);
                tvPercent.setVisibility(View.VISIBLE);
                TextView tvPercent2 = (TextView) findCachedView(R.id.tvPercent);
                // The share is amount / total * 100 with a "%" suffix; an item of 250 out of a
                // total of 1000 shows as 25%.
                tvPercent2.setText(new StringBuilder().append(AppHelper.formatAmount$default(AppHelper.INSTANCE, costItem2 != null ? Double.valueOf(costItem2.amount / total * 100) : null, null, 0, 0, null, 30).toString()).append("%").toString());
                showItemAmount(costItem2);
                if (arrayList != null) {
                    // Deselects every other item so that at most the tapped one can end up
                    // selected after the toggle below.
                    for (Object obj : arrayList) {
                        nextPosition = position + 1;
                        // Position can only go negative after int overflow; that case is handed to
                        // ViewExtensions.throwIndexOverflow.
                        if (position < 0) {
                            ViewExtensions.throwIndexOverflow();
                            position = nextPosition;
                            break;
                        }
                        CostItem obj2 = (CostItem) obj;
                        if (position != index) {
                            obj2.isSelected = false;
                        }
                        position = nextPosition;
                    }
                }
                if (costItem2 != null) {
                    // Done after the panel visibility check above, which used the old value; on
                    // this path the panel is shown exactly when the flag becomes true.
                    costItem2.isSelected = !costItem2.isSelected;
                }
                TextView tvItemName2;
                ItemClickAction with;
                // In highlighted mode the name is always coloured primary, and both labels open
                // the detail screen through OtherActivity.
                if (isHighlighted) {
                    Resources resources;
                    Context context = getContext();
                    if (!(context == null || (resources = context.getResources()) == null)) {
                        ((TextView) findCachedView(R.id.tvItemName)).setTextColor(resources.getColor(R.color.colorPrimary));
                    }
                    CostItem costItem3 = costItem2;
                    String str = costItem3 != null ? costItem3.itemId : null;
                    if (str == null || str.length() == 0) {
                        isItemIdEmpty = true;
                    }
                    // With no itemId, types 3 and 4 reopen the current category from the request;
                    // otherwise types 1 and 2 drill into the item's own id.
                    if (isItemIdEmpty) {
                        tvItemName2 = (TextView) findCachedView(R.id.tvItemName);
                        tvItemName = tvItemName2;
                        with = new ItemClickAction(3, this, costItem2);
                        // The name label gets its listener here; the percent label's handler goes
                        // in `with` and is attached after the branches end.
                        ViewExtensions.setOnClickListener(tvItemName, with);
                        tvItemName2 = (TextView) findCachedView(R.id.tvPercent);
                        tvPercent = tvItemName2;
                        with = new ItemClickAction(4, this, costItem2);
                    } else {
                        tvItemName2 = (TextView) findCachedView(R.id.tvItemName);
                        tvItemName = tvItemName2;
                        with = new ItemClickAction(1, this, costItem2);
                        ViewExtensions.setOnClickListener(tvItemName, with);
                        tvItemName2 = (TextView) findCachedView(R.id.tvPercent);
                        tvPercent = tvItemName2;
                        with = new ItemClickAction(2, this, costItem2);
                    }
                } else {
                    boolean isItemIdBlank;
                    Context activity;
                    Resources resources2;
                    String str2 = null;
                    if (costItem2 != null) {
                        str2 = costItem2.itemId;
                    }
                    if (str2 == null || str2.length() == 0) {
                        isItemIdBlank = true;
                    } else {
                        isItemIdBlank = false;
                    }
                    // In plain mode an item without an id is drawn in the theme's black text and
                    // the method returns before any click listener is attached here.
                    if (isItemIdBlank) {
                        activity = getBaseActivity();
                        Context themeContext = getBaseActivity();
                        ((TextView) findCachedView(R.id.tvItemName)).setTextColor(ContextCompat.getColor(activity, ViewExtensions.resolveThemeColor(themeContext, R.attr.theme_textBlack, null, false, 6)));
                        return;
                    }
                    Context context2 = getContext();
                    if (!(context2 == null || (resources2 = context2.getResources()) == null)) {
                        ((TextView) findCachedView(R.id.tvItemName)).setTextColor(resources2.getColor(R.color.colorPrimary));
                    }
                    tvItemName2 = (TextView) findCachedView(R.id.tvItemName);
                    tvItemName = tvItemName2;
                    // Types 5 and 0 both add the detail fragment inside the current activity, one
                    // for the name label and one for the percent label.
                    with = new ItemClickAction(5, this, costItem2);
                    ViewExtensions.setOnClickListener(tvItemName, with);
                    tvItemName2 = (TextView) findCachedView(R.id.tvPercent);
                    tvPercent = tvItemName2;
                    with = new ItemClickAction(0, this, costItem2);
                }
                // Attaches the handler chosen in whichever branch ran to the percent label.
                ViewExtensions.setOnClickListener(tvPercent, with);
            }
        } catch (Exception e) {
            // Exceptions from any of the view lookups or the list access are logged, and the panel
            // is left in the state reached so far.
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Sets the report data, the request and the highlight mode directly on the new instance's
     * fields; no arguments Bundle is used.
     */
    public static final RevenueByInventoryFragment newInstance(final LoadingState loadingState, ReportRevenueBodyRequest reportRevenueBodyRequest, boolean highlighted) {
        RevenueByInventoryFragment fragment = new RevenueByInventoryFragment();
        fragment.reportData = loadingState;
        fragment.bodyRequest = reportRevenueBodyRequest;
        fragment.isHighlighted = highlighted;
        return fragment;
    }

    @Override
    public View findCachedView(int id) {
        // Created on first use, and cleared by clearViewCache.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // Before the view exists, or after it is destroyed, this returns null and stores nothing;
        // the callers' method calls then throw and their catch blocks log.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        // A null result from findViewById is stored too, but a null hit is treated as a miss
        // above, so that id is looked up again next time.
        viewCache.put(id, findViewById);
        return findViewById;
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        // This and the other gesture callbacks apart from single tap only write a debug log line
        // under logTag.
        Log.d(logTag, "onChartDoubleTapped: ");
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        Log.d(logTag, "onChartScale: ");
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        Log.d(logTag, "onChartFling: ");
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.d(logTag, "onChartGestureStart: ");
    }

    public final void refreshContent(boolean isShowShimmer) {
        // Skipped while the fragment is not attached, since getString and the view lookups need a
        // host.
        if (isAdded()) {
            try {
                TextView tvBranch = (TextView) findCachedView(R.id.tvBranch);
                BranchParam branchParam = bodyRequest;
                tvBranch.setText(branchParam != null ? branchParam.getBranchName() : null);
                // The data is reloaded before the shimmer is shown, so the chart is ready when the
                // shimmer is later hidden.
                loadChartData();
                if (isShowShimmer) {
                    // Loading state: the shimmer is shown and animated while the chart, the detail
                    // panel and the total are hidden.
                    ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findCachedView(R.id.sflShimmer);
                    ViewExtensions.show(sflShimmer);
                    ((ShimmerFrameLayout) findCachedView(R.id.sflShimmer)).startShimmer();
                    PieChart pieChart = (PieChart) findCachedView(R.id.pieChart);
                    ViewExtensions.hide(pieChart);
                    LinearLayout lnDetail = (LinearLayout) findCachedView(R.id.lnDetail);
                    ViewExtensions.hide(lnDetail);
                    TextView tvTotal = (TextView) findCachedView(R.id.tvTotal);
                    ViewExtensions.hide(tvTotal);
                    return;
                }
                ShimmerFrameLayout sflShimmer2 = (ShimmerFrameLayout) findCachedView(R.id.sflShimmer);
                // Chart and total are restored only when the shimmer is showing; the detail
                // panel's visibility stays as loadChartData and selectPieSlice left it.
                if (sflShimmer2.getVisibility() == View.VISIBLE) {
                    ShimmerFrameLayout sflShimmer3 = (ShimmerFrameLayout) findCachedView(R.id.sflShimmer);
                    ViewExtensions.hide(sflShimmer3);
                    ((ShimmerFrameLayout) findCachedView(R.id.sflShimmer)).stopShimmer();
                    PieChart pieChart2 = (PieChart) findCachedView(R.id.pieChart);
                    ViewExtensions.show(pieChart2);
                    TextView tvTotal2 = (TextView) findCachedView(R.id.tvTotal);
                    ViewExtensions.show(tvTotal2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.d(logTag, "onChartTranslate: ");
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.d(logTag, "onChartGestureEnd: ");
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        Log.d(logTag, "onChartLongPressed: ");
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            // Dropping cached views ties the cache to one view hierarchy, so a recreated view is
            // not served views from the old one.
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_revenue_by_inventory;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass tears down the view, so the next findCachedView call looks up
        // the new view hierarchy.
        clearViewCache();
    }
}
