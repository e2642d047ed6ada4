/*
 * Shows cost from a report as a pie chart, with a total, a period and a branch line, plus a detail
 * panel for one selected slice. onViewCreated loads the saved request filter, asks
 * RevenueUnitPresenter for the report and then draws. The presenter callbacks showLoading and
 * onCostLoaded write into reportData and redraw through renderChart. Chart taps reach
 * onChartSingleTapped, which turns the touch into a slice index for selectSlice; that method fills
 * the panel and flips the item's isSelected flag. financialMode picks the preference keys and
 * rounding settings, so it must be set before onViewCreated to change which request is loaded.
 */
package app.report.revenue.inventory;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.session.BasePresenterContract;
import app.auth.session.fragment.BaseFragment2;
import app.cache.AppPreferences;
import app.cache.ReportFinancialBodyRequestToken;
import app.cache.ReportRevenueBodyRequestToken1;
import app.feedback.model.BranchParam;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.model.enums.ReportTab;
import app.model.enums.RevenueMode;
import app.navigation.AppHelper;
import app.navigation.ThemeUtils;
import app.report.dto.CostItem;
import app.report.dto.CostReportState;
import app.report.params.ItemListParams;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import r1.j.c.GsonBuilder;

import t1.a.p.h.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.AutofitTextView;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * renderChart registers this fragment as the pie chart's gesture listener.
 */
public final class InventorySection extends BaseFragment2 implements FragmentContract, OnChartGestureListener {
    /**
     * Maps view ids to views and is filled lazily by findCachedView. It is cleared in
     * onDestroyView so that lookups after the view is recreated do not return views from the old
     * hierarchy.
     */
    public HashMap viewCache;
    /**
     * Rebuilt by each renderChart with one entry per cost item, in list order. A slice's index is
     * therefore also the item's index in costByCost, which selectSlice relies on.
     */
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();

    /**
     * Filter used for the report request and for the period and branch text. It is set by
     * loadCachedRequest and, in inventory mode, re-read from preferences on every renderChart. It
     * can be null if nothing could be loaded.
     */
    public ReportRevenueBodyRequest requestBody;
    public String logTag = "chartdev";

    /**
     * Read at click time by InventoryTabClickListener, which calls it with the TAB_INVENTORY code.
     */
    public Function1<? super Integer, Unit> selectionListener;
    /**
     * State shared by this section's methods. showLoading writes isLoading and onCostLoaded writes
     * costByCost. renderChart and selectSlice read costByCost, and the items' isSelected flags
     * record whether the detail panel is open for them.
     */
    public CostReportState reportData = new CostReportState(false, null, null, null, 0, 31);
    /**
     * When true, the report uses the financial-situation rounding setting and cache key; otherwise
     * it uses the inventory ones.
     */
    public boolean financialMode;

    public final void setFinancialMode(boolean financialMode) {
        this.financialMode = financialMode;
    }

    public final void setSelectionListener(Function1<? super Integer, Unit> selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up here (pieChart, sflShimmer, tvTotal,
        // tvPeriod, tvBranch, lnDetail, lnContent and the detail text views). A missing id makes
        // findCachedView return null, and the next not-null check throws.
        return R.layout.fragment_revenue_by_inventory;
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new RevenueUnitPresenter();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Does nothing while the fragment is not added. Finishing a load shows the chart and total but
     * leaves lnDetail hidden, because its visibility is decided by selectSlice.
     */
    @Override
    public void showLoading(boolean loading) {
        if (isAdded()) {
            CostReportState costReportState = this.reportData;
            if (costReportState != null) {
                costReportState.isLoading = loading;
            }
            if (loading) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findCachedView(R.id.sflShimmer);
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "sflShimmer");
                ViewExtensions.show(shimmerFrameLayout);
                ((ShimmerFrameLayout) findCachedView(R.id.sflShimmer)).startShimmer();
                PieChart pieChart = (PieChart) findCachedView(R.id.pieChart);
                Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
                ViewExtensions.hide(pieChart);
                LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.lnDetail);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDetail");
                ViewExtensions.hide(linearLayout);
                TextView textView = (TextView) findCachedView(R.id.tvTotal);
                Intrinsics.checkNotNullExpressionValue(textView, "tvTotal");
                ViewExtensions.hide(textView);
                return;
            }
            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) findCachedView(R.id.sflShimmer);
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "sflShimmer");
            ViewExtensions.hide(shimmerFrameLayout2);
            ((ShimmerFrameLayout) findCachedView(R.id.sflShimmer)).stopShimmer();
            PieChart pieChart2 = (PieChart) findCachedView(R.id.pieChart);
            Intrinsics.checkNotNullExpressionValue(pieChart2, "pieChart");
            ViewExtensions.show(pieChart2);
            TextView textView2 = (TextView) findCachedView(R.id.tvTotal);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvTotal");
            ViewExtensions.show(textView2);
        }
    }

    /**
     * A null or empty result does not replace the previous costByCost, so the chart is redrawn
     * with the old items. The list is still posted on EventBus as ItemListParams tagged
     * TAB_INVENTORY, even when it is null or empty.
     */
    @Override
    public void onCostLoaded(ArrayList<CostItem> arrayList) {
        boolean isEmpty = true;
        if (!(arrayList == null || arrayList.isEmpty())) {
            isEmpty = false;
        }
        if (!isEmpty) {
            CostReportState costReportState = this.reportData;
            if (costReportState != null) {
                costReportState.costByCost = arrayList;
            }
        }
        renderChart();
        EventBus.getDefault().post(new ItemListParams(arrayList, ReportTab.TAB_INVENTORY.code));
    }

    /**
     * Does nothing; only onCostLoaded feeds this section.
     */
    @Override
    public void onRevenueByTimeLoaded(ArrayList<CostItem> arrayList) {
    }

    /**
     * Does nothing; only onCostLoaded feeds this section.
     */
    @Override
    public void onRevenueByUnitLoaded(ArrayList<CostItem> arrayList) {
    }

    /**
     * A null view fails the Kotlin parameter check and throws.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            // loadCachedRequest runs before renderChart so that requestBody is set before the
            // period title is drawn.
            loadCachedRequest();
            renderChart();
            try {
                LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.lnContent);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lnContent");
                // A failure here is only logged, so the chart stays usable without the tab click.
                ViewExtensions.setClickListener(linearLayout, new InventoryTabClickListener(this));
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    /**
     * Draws the total, the period and the pie for the current reportData. Text and chart setup run
     * in separate try blocks, so a failure in the first still lets the chart be drawn.
     */
    public final void renderChart() {
        if (isAdded()) {
            try {
                ArrayList<PieEntry> arrayList = this.pieEntries;
                if (arrayList != null) {
                    // The list is cleared first so that repeated renders do not stack duplicate
                    // slices.
                    arrayList.clear();
                }
                double total = 0.0d;
                CostReportState costReportState = this.reportData;
                if (!(costReportState == null || costReportState.costByCost == null)) {
                    for (CostItem costItem : costReportState.costByCost) {
                        if (!(pieEntries == null || pieEntries == null)) {
                            // Each amount becomes a float by parsing its decimal text; for
                            // example, 1500.0 becomes 1500.0f.
                            pieEntries.add(new PieEntry(Float.parseFloat(String.valueOf(costItem.amount)), Float.valueOf(50.0f)));
                        }
                        // The total sums the signed amounts, so negative items reduce it.
                        total += costItem.amount;
                    }
                }
                MoneyUnit moneyUnit = !this.financialMode ? AppHelper.INSTANCE.getRoundUnitSetting(ReportId.COST_REPORT_INVEN.code) : AppHelper.INSTANCE.getRoundUnitSetting(ReportId.FINANCIAL_SITUATION.code);
                CostReportState costReportState2 = this.reportData;
                double minAmount = 0.0d;
                if (!(costReportState2 == null || costReportState2.costByCost == null)) {
                    // Finds the nonzero item with the smallest absolute amount. For amounts 0,
                    // -3e9 and 2e9, the nonzero items are -3e9 and 2e9, and the pick is 2e9.
                    ArrayList nonZeroItems = new ArrayList();
                    Iterator it = costReportState2.costByCost.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Math.abs(((CostItem) next).amount) > 0) {
                            nonZeroItems.add(next);
                        }
                    }
                    Iterator it2 = nonZeroItems.iterator();
                    if (it2.hasNext()) {
                        Object minItem = it2.next();
                        if (it2.hasNext()) {
                            double abs = Math.abs(((CostItem) minItem).amount);
                            do {
                                Object candidate = it2.next();
                                double candidateAbs = Math.abs(((CostItem) candidate).amount);
                                // A strict greater-than test means that, on equal absolute
                                // amounts, the earlier item is kept.
                                if (Double.compare(abs, candidateAbs) > 0) {
                                    minItem = candidate;
                                    abs = candidateAbs;
                                }
                            } while (it2.hasNext());
                        }
                        // minAmount keeps the sign of the chosen item, so a negative smallest
                        // amount always gives largeValues false.
                        minAmount = ((CostItem) minItem).amount;
                    }
                }
                // True only when the smallest nonzero amount is above one billion. For example,
                // 2e9 / 1e6 = 2000 > 1000 gives true, and 5e8 gives 500, which is false. With no
                // nonzero items, minAmount stays 0 and the flag is false.
                boolean largeValues = (minAmount / 1000000.0d) > 1000.0d;
                TextView textView = (TextView) findCachedView(R.id.tvTotal);
                Intrinsics.checkNotNullExpressionValue(textView, "tvTotal");
                textView.setText(AppHelper.INSTANCE.formatAmountByUnit(getBaseActivity(), moneyUnit, total, largeValues));
                // In inventory mode the cached request is read again on every render, so the
                // period reflects the latest saved filter. Missing or unparsable JSON keeps the
                // current requestBody. Missing prefs throw, and the outer catch logs it, so the period text is
                // skipped.
                if (!this.financialMode) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        String string = sharedPreferences.getString("CACHE_COST_BY_INVENTORY", "");
                        ReportRevenueBodyRequest reportRevenueBodyRequest = null;
                        if (!(string == null || string.length() == 0)) {
                            try {
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                // The same parse steps are repeated in loadCachedRequest for this
                                // cache key.
                                gsonBuilder.j = true;
                                reportRevenueBodyRequest = (ReportRevenueBodyRequest) gsonBuilder.a().a(string, new ReportRevenueBodyRequestToken1().b);
                            } catch (Exception ignored) {
                            }
                        }
                        if (reportRevenueBodyRequest != null) {
                            this.requestBody = reportRevenueBodyRequest;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }
                }
                TextView textView2 = (TextView) findCachedView(R.id.tvPeriod);
                Intrinsics.checkNotNullExpressionValue(textView2, "tvPeriod");
                // If requestBody is still null, getReportRangeTitle receives null.
                textView2.setText(AppHelper.INSTANCE.getReportRangeTitle(getBaseActivity(), this.requestBody));
            } catch (Exception e) {
                // A failure above skips the rest of the text updates but not the chart setup
                // below.
                AppHelper.INSTANCE.logException(e);
            }
            try {
                LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.lnDetail);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDetail");
                // The detail panel is hidden on every render; the automatic selection of the first
                // slice below opens it again.
                linearLayout.setVisibility(View.GONE);
                PieChart pieChart = (PieChart) findCachedView(R.id.pieChart);
                Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
                ComponentBase legend = pieChart.getLegend();
                Intrinsics.checkNotNullExpressionValue(legend, "pieChart.legend");
                legend.setEnabled(false);
                PieChart pieChart2 = (PieChart) findCachedView(R.id.pieChart);
                Intrinsics.checkNotNullExpressionValue(pieChart2, "pieChart");
                ComponentBase description = pieChart2.getDescription();
                Intrinsics.checkNotNullExpressionValue(description, "pieChart.description");
                description.setEnabled(false);
                PieChart pieChart3 = (PieChart) findCachedView(R.id.pieChart);
                Intrinsics.checkNotNullExpressionValue(pieChart3, "pieChart");
                pieChart3.setRotationEnabled(false);
                ((PieChart) findCachedView(R.id.pieChart)).setHoleColor(ContextCompat.getColor(getBaseActivity(), ViewExtensions.getThemeColor(getBaseActivity(), R.attr.theme_colorWhite, null, false, 6)));
                PieChart pieChart4 = (PieChart) findCachedView(R.id.pieChart);
                Intrinsics.checkNotNullExpressionValue(pieChart4, "pieChart");
                // The hole radius is 60 percent of the pie radius, which leaves a ring.
                pieChart4.setHoleRadius(60.0f);
                // With no entries, the chart is cleared and shows the no_data string.
                if (this.pieEntries != null) {
                    ArrayList<PieEntry> entries = this.pieEntries;
                    if (((entries != null ? entries.size() : 0) > 0) == true) {
                        PieDataSet dataSet = new PieDataSet(this.pieEntries, "");
                        ((PieChart) findCachedView(R.id.pieChart)).animateY(1000);
                        PieData pieData = new PieData(dataSet);
                        ThemeUtils themeUtils = ThemeUtils.INSTANCE;
                        int[] colors = ThemeUtils.colors;
                        dataSet.setColors(Arrays.copyOf(colors, colors.length));
                        // Slice values are not drawn; amounts appear only in the detail panel.
                        dataSet.setDrawValues(false);
                        PieChart pieChart5 = (PieChart) findCachedView(R.id.pieChart);
                        Intrinsics.checkNotNullExpressionValue(pieChart5, "pieChart");
                        pieChart5.setData(pieData);
                        PieChart pieChart6 = (PieChart) findCachedView(R.id.pieChart);
                        Intrinsics.checkNotNullExpressionValue(pieChart6, "pieChart");
                        // Registering here is what routes single taps to onChartSingleTapped.
                        pieChart6.setOnChartGestureListener(this);
                        try {
                            CostReportState costReportState3 = this.reportData;
                            ArrayList<CostItem> items;
                            int size;
                            if (costReportState3 != null && (items = costReportState3.costByCost) != null) {
                                size = items.size();
                            } else {
                                size = -1;
                            }
                            // After each render with items, the first slice is highlighted and its
                            // flag is cleared. selectSlice(0) then sees it as unselected, opens
                            // the panel and flips the flag to true, so the first item always
                            // starts out selected.
                            if (size >= 0) {
                                ((PieChart) findCachedView(R.id.pieChart)).highlightValue(0.0f, 0, false);
                                if (size > 0) {
                                    costReportState3.costByCost.get(0).isSelected = false;
                                }
                                selectSlice(0.0f);
                            }
                        } catch (Exception e) {
                            AppHelper.INSTANCE.logException(e);
                        }
                    } else {
                        ((PieChart) findCachedView(R.id.pieChart)).clear();
                        ((PieChart) findCachedView(R.id.pieChart)).setNoDataText(getString(R.string.no_data));
                        ((PieChart) findCachedView(R.id.pieChart)).notifyDataSetChanged();
                    }
                } else {
                    ((PieChart) findCachedView(R.id.pieChart)).clear();
                    ((PieChart) findCachedView(R.id.pieChart)).setNoDataText(getString(R.string.no_data));
                    ((PieChart) findCachedView(R.id.pieChart)).notifyDataSetChanged();
                }
                ((PieChart) findCachedView(R.id.pieChart)).invalidate();
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
        }
    }

    /**
     * Chooses requestBody by mode, requests the report and shows the branch name. In financial
     * mode, the default from loadExpenseReport is always taken first, and the cached financial
     * request is copied onto it. In inventory mode, the cached request is used if it parses, and
     * the default only otherwise. Missing prefs throw, the catch logs it, and then no report is
     * requested and no branch is shown.
     */
    public final void loadCachedRequest() {
        if (isAdded()) {
            try {
                ReportFinancialBodyRequest reportFinancialBodyRequest = null;
                ReportRevenueBodyRequest cachedRequest = null;
                if (this.financialMode) {
                    this.requestBody = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.BY_COST.code, true);
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        String string = sharedPreferences.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                        if (!(string == null || string.length() == 0)) {
                            try {
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                gsonBuilder.j = true;
                                reportFinancialBodyRequest = (ReportFinancialBodyRequest) gsonBuilder.a().a(string, new ReportFinancialBodyRequestToken().b);
                            } catch (Exception ignored) {
                            }
                        }
                        // The cached request is null here when nothing was saved or parsing
                        // failed.
                        AppHelper.INSTANCE.copyFinancialParams(this.requestBody, reportFinancialBodyRequest);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }
                } else {
                    SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                    if (sharedPreferences2 != null) {
                        String string2 = sharedPreferences2.getString("CACHE_COST_BY_INVENTORY", "");
                        if (!(string2 == null || string2.length() == 0)) {
                            try {
                                GsonBuilder gsonBuilder2 = new GsonBuilder();
                                gsonBuilder2.j = true;
                                cachedRequest = (ReportRevenueBodyRequest) gsonBuilder2.a().a(string2, new ReportRevenueBodyRequestToken1().b);
                            } catch (Exception ignored) {
                            }
                        }
                        this.requestBody = cachedRequest;
                        if (cachedRequest == null) {
                            this.requestBody = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.BY_COST.code, true);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }
                }
                // The report is requested only when this version check passes; otherwise
                // reportData keeps whatever it already holds.
                if (AppHelper.INSTANCE.isVersionCodeAtLeast2001003()) {
                    ((RevenueUnitPresenter) getPresenter()).loadReport(this.requestBody);
                }
                TextView textView = (TextView) findCachedView(R.id.tvBranch);
                Intrinsics.checkNotNullExpressionValue(textView, "tvBranch");
                BranchParam branchParam = this.requestBody;
                // A null requestBody passes null to setText, which TextView shows as empty text.
                textView.setText(branchParam != null ? branchParam.getBranchName() : null);
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
        }
    }

    /**
     * Shows the detail panel for the slice at the given index and toggles that item's selection.
     * Tapping the same slice twice opens and then closes the panel. An index at or beyond the item
     * count changes nothing.
     */
    public final void selectSlice(float index) {
        String str = "tvItemName";
        String str2 = "tvPercent";
        String str3 = "tvMoney";
        double total = 0.0d;
        CostReportState costReportState = this.reportData;
        ArrayList<CostItem> items = costReportState != null ? costReportState.costByCost : null;
        CostReportState costReportState2 = this.reportData;

        double minAmount = 0.0d;
        if (costReportState2 != null && costReportState2.costByCost != null) {
            ArrayList nonZeroItems = new ArrayList();
            Iterator it = costReportState2.costByCost.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Math.abs(((CostItem) next).amount) > 0 == true) {
                    nonZeroItems.add(next);
                }
            }
            Iterator<Object> it2 = (Iterator<Object>) nonZeroItems.iterator();
            if (it2.hasNext()) {
                Object minItem = it2.next();
                if (it2.hasNext()) {
                    double abs = Math.abs(((CostItem) minItem).amount);
                    do {
                        Object candidate = it2.next();

                        double candidateAbs = Math.abs(((CostItem) candidate).amount);
                        if (Double.compare(abs, candidateAbs) > 0) {
                            minItem = candidate;
                            abs = candidateAbs;
                        }
                    } while (it2.hasNext());
                }
                minAmount = ((CostItem) minItem).amount;
            }
        }
        // Same smallest-nonzero rule as in renderChart, so the panel's money format matches the
        // total.
        boolean largeValues = (minAmount / 1000000.0d) > 1000.0d;

        if (items != null) {
            for (CostItem costItem : items) {
                total += costItem.amount;
            }
        }
        // The float index is cast to int when reading the item. For example, with 3 items, 2.0
        // selects the third item and 3.0 does nothing.
        if (index < ((items != null) ? (double) items.size() : 0.0d)) {
            CostItem selectedItem = items != null ? items.get((int) index) : null;
            MoneyUnit moneyUnit = !this.financialMode ? AppHelper.INSTANCE.getRoundUnitSetting(ReportId.COST_REPORT_INVEN.code) : AppHelper.INSTANCE.getRoundUnitSetting(ReportId.FINANCIAL_SITUATION.code);
            AutofitTextView autofitTextView = (AutofitTextView) findCachedView(R.id.tvMoney);
            Intrinsics.checkNotNullExpressionValue(autofitTextView, str3);
            autofitTextView.setText(AppHelper.INSTANCE.formatAmountWithUnit(moneyUnit, selectedItem != null ? selectedItem.amount : 0.0d, largeValues));
            // The panel opens only if the item was not selected before this tap. Because the flag
            // is flipped at the end, a second tap on the same slice hides it again.
            if (selectedItem != null && !selectedItem.isSelected == true) {
                LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.lnDetail);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDetail");
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                LinearLayout linearLayout2 = (LinearLayout) findCachedView(R.id.lnDetail);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "lnDetail");
                linearLayout2.setVisibility(View.GONE);
            }
            TextView textView = (TextView) findCachedView(R.id.tvItemName);
            Intrinsics.checkNotNullExpressionValue(textView, str);
            textView.setText(selectedItem != null ? selectedItem.itemName : null);
            TextView textView2 = (TextView) findCachedView(R.id.tvPercent);
            Intrinsics.checkNotNullExpressionValue(textView2, str2);
            // The percent is the item's amount over the total times 100. For example, amounts 300
            // and 100 give 300 / 400 × 100 = 75 for the first item.
            textView2.setText(new StringBuilder().append(AppHelper.formatPercent$default(AppHelper.INSTANCE, selectedItem != null ? Double.valueOf((selectedItem.amount / total) * 100) : null, null, 0, 0, null, false, 62).toString()).append("%").toString());
            if (items != null) {
                int i = 0;

                // Only the tapped slice keeps its selection state; all others are reset.
                for (CostItem item : items) {
                    if (i != ((int) index)) {
                        item.isSelected = false;
                    }
                    i++;
                }
            }
            if (selectedItem != null) {
                // The flip happens after the other flags are cleared, so at most the tapped item
                // stays marked.
                selectedItem.isSelected ^= true;
            }
        }
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Gesture callbacks other than the single tap only write debug log lines under logTag.
     */
    @Override
    public void onChartLongPressed(MotionEvent motionEvent) {
        Log.d(this.logTag, "onChartDoubleTapped: ");
    }

    @Override
    public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        Log.d(this.logTag, "onChartFling: ");
    }

    @Override
    public void onChartGestureEnd(MotionEvent motionEvent, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture gesture) {
        Log.d(this.logTag, "onChartGestureEnd: ");
    }

    @Override
    public void onChartGestureStart(MotionEvent motionEvent, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture gesture) {
        Log.d(this.logTag, "onChartGestureStart: ");
    }

    @Override
    public void onChartDoubleTapped(MotionEvent motionEvent) {
        Log.d(this.logTag, "onChartLongPressed: ");
    }

    @Override
    public void onChartScale(MotionEvent motionEvent, float scaleX, float scaleY) {
        Log.d(this.logTag, "onChartScale: ");
    }

    @Override
    public void onChartTranslate(MotionEvent motionEvent, float dX, float dY) {
        Log.d(this.logTag, "onChartTranslate: ");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onChartSingleTapped(MotionEvent motionEvent) {
        try {
            Highlight highlight = ((PieChart) findCachedView(R.id.pieChart)).getHighlightByTouchPoint(motionEvent != null ? motionEvent.getX() : 0.0f, motionEvent != null ? motionEvent.getY() : 0.0f);
            Intrinsics.checkNotNullExpressionValue(highlight, "pieChart.getHighlightByT…me?.x ?: 0f, me?.y ?: 0f)");
            selectSlice(highlight.getX());
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }
}
