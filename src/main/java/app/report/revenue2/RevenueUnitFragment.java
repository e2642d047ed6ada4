/*
 * Shows a list of cost items as a pie chart, with a formatted total, branch and category labels,
 * and a detail panel for the selected slice. onViewCreated runs loadReportData, which builds
 * revenueRequest from cached preference strings or AppHelper.loadProfitReport and attaches a
 * RevenueReportCallback to the presenter; it then draws once. Items arriving through showItems are
 * stored in reportData.dataUnit and trigger refreshChart, which rebuilds pieEntries in list order
 * and preselects slice 0 through selectPieItem, the same method single taps use. The
 * financialSituation flag chooses the cache key and the rounding setting, and all view lookups
 * share a cache that onDestroyView clears.
 */
package app.report.revenue2;

import androidx.core.content.ContextCompat;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import app.auth.session.BasePresenterContract;
import app.auth.session.fragment.BaseFragment2;
import app.cache.AppPreferences;
import app.cache.ReportFinancialBodyRequestToken;
import app.cache.ReportRevenueBodyRequestToken4;
import app.common.ViewIds;
import app.feedback.model.BranchParam;
import app.feedback.model.RevenueItem;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.model.enums.RevenueMode;
import app.navigation.AppHelper;
import app.navigation.ThemeUtils;
import app.report.dto.CostItem;
import app.report.dto.LoadingState;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.github.mikephil.charting.data.PieDataSet;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.AutofitTextView;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueUnitFragment extends BaseFragment2 implements RevenueUnitContract, com.github.mikephil.charting.listener.OnChartGestureListener {
    /**
     * Maps view ids to looked-up views. It is created lazily by _$_findCachedViewById and cleared
     * in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * Chooses between the financial-situation and profit-by-unit paths: the cache key and request
     * source in loadReportData, and the ReportId whose rounding setting formats amounts.
     */
    public boolean financialSituation;
    /**
     * Optional listener. TimeTabClickListener passes ReportTab.TAB_TIME's code to it when
     * lnContent is clicked.
     */
    public Function1<? super Integer, Unit> onTabSelected;
    /**
     * Built by loadReportData and may be null. refreshChart reads the category ID and name, and
     * the branch name, from it for the header texts.
     */
    public ReportRevenueBodyRequest revenueRequest;
    /**
     * Rebuilt by refreshChart with one entry per CostItem in dataUnit order. This keeps a slice's
     * highlight x equal to the list index that selectPieItem uses.
     */
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();
    /**
     * Holds the shown item list in dataUnit, which showItems replaces. No other field of it is
     * read here.
     */
    public LoadingState reportData = new LoadingState(false, false, false, false, null, null, null, 0, 255);

    /**
     * Fills the detail panel for the item at index f, truncated to int, and toggles that item's
     * selection. The total d is the signed sum of all amounts and serves as the base for the
     * percent. If the list is null or f is not below its size, nothing changes. Example: amounts
     * 200, 300 and 500 with f = 1 give a total of 1000, show 300 in tvMoney, and show 30% in
     * tvPercent.
     */
    public final void selectPieItem(float f) {
        double d;
        LoadingState loadingState = this.reportData;
        ArrayList<CostItem> arrayList = loadingState != null ? loadingState.dataUnit : null;
        LoadingState loadingState2 = this.reportData;
        if (loadingState2 == null || loadingState2.dataUnit == null) {
            d = 0.0d;
        } else {
            Iterator<CostItem> it2 = loadingState2.dataUnit.iterator();
            double d3 = 0.0d;
            while (it2.hasNext()) {
                d3 += it2.next().amount;
            }
            d = d3;
        }
        // Smallest non-zero amount (by absolute value)
        LoadingState loadingState3 = this.reportData;
        CostItem smallestItem = null;
        if (loadingState3 != null && loadingState3.dataUnit != null) {
            double smallestAmount = 0.0d;
            for (CostItem item : loadingState3.dataUnit) {
                // Zero amounts are skipped, so empty items do not drive the unit choice. Ties keep
                // the earlier item, because only a strictly smaller absolute value replaces the
                // current one.
                if (Math.abs(item.amount) > 0) {
                    double absAmount = Math.abs(item.amount);
                    if (smallestItem == null || Double.compare(smallestAmount, absAmount) > 0) {
                        smallestItem = item;
                        smallestAmount = absAmount;
                    }
                }
            }
        }
        // Use the larger unit when even the smallest amount exceeds a thousand million
        boolean useLargeUnit = (smallestItem != null ? smallestItem.amount / ((double) 1000000) : 0.0d) > ((double) 1000);
        // useLargeUnit, computed above, divides the signed amount. For example, a smallest amount
        // of 2,500,000,000 gives 2500 > 1000 and selects the large unit, while a negative smallest
        // amount never does.
        if (f < (arrayList != null ? arrayList.size() : 0)) {
            CostItem costItem2 = arrayList != null ? arrayList.get((int) f) : null;
            // The same rounding-unit choice as refreshChart, so the slice value and the total are
            // formatted alike.
            MoneyUnit roundUnitSetting = financialSituation ? AppHelper.INSTANCE.getRoundUnitSetting(ReportId.FINANCIAL_SITUATION.code) : AppHelper.INSTANCE.getRoundUnitSetting(ReportId.PROFIT_REPORT_UNIT.code);
            TextView textView = (AutofitTextView) _$_findCachedViewById(ViewIds.tvMoney);
            textView.setText(AppHelper.INSTANCE.formatAmountWithUnit(roundUnitSetting, costItem2 != null ? costItem2.amount : 0.0d, useLargeUnit));
            // The panel is shown when the item was not yet selected, before the toggle below flips
            // it. Tapping the same slice a second time therefore hides the panel, and a third tap
            // shows it again.
            if (costItem2 != null && !costItem2.isSelected) {
                LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnDetail);
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ViewIds.lnDetail);
                linearLayout2.setVisibility(View.GONE);
            }
            TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvItemName);
            textView2.setText(costItem2 != null ? costItem2.itemName : null);
            TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.tvPercent);
            // A null item passes null to formatNumber. The other arguments are forwarded unchanged
            // to AppHelper's defaults helper.
            textView3.setText(AppHelper.formatNumber$default(AppHelper.INSTANCE, costItem2 != null ? Double.valueOf((costItem2.amount / d) * 100) : null, null, 0, 0, null, false, 62).toString() + "%");
            // Deselect every other item, then toggle the tapped one
            if (arrayList != null) {
                // i tracks list positions so that only the tapped index keeps its flag, leaving it
                // for the toggle below.
                int i = 0;
                for (CostItem item : arrayList) {
                    if (i != ((int) f)) {
                        item.isSelected = false;
                    }
                    i++;
                }
            }
            if (costItem2 != null) {
                costItem2.isSelected = !costItem2.isSelected;
            }
        }
    }

    /**
     * Called from onDestroyView so that, once a new view is created, lookups do not return views
     * from the destroyed one.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id i. Otherwise it looks the id up in the current root view,
     * caches the result and returns it. While the fragment has no view, it returns null and caches
     * nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public BasePresenterContract createPresenter() {
        // loadReportData casts getPresenter() to RevenueReportPresenter, so this factory must keep
        // returning that type.
        return new RevenueReportPresenter();
    }

    @Override
    public void onChartLongPressed(MotionEvent motionEvent) {
    }

    @Override
    public void onChartScale(MotionEvent motionEvent, float f, float f2) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent motionEvent) {
        // A null event is treated as a tap at (0, 0). The highlight's x is used as the list index,
        // and any exception during lookup or selection is logged, not rethrown.
        try {
            com.github.mikephil.charting.highlight.Highlight highlight = ((PieChart) _$_findCachedViewById(ViewIds.pieChart))
                    .getHighlightByTouchPoint(motionEvent != null ? motionEvent.getX() : 0.0f, motionEvent != null ? motionEvent.getY() : 0.0f);
            selectPieItem(highlight.getX());
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public void onChartTranslate(MotionEvent motionEvent, float f, float f2) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent motionEvent) {
    }

    @Override
    public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
    }

    @Override
    public void onChartGestureStart(MotionEvent motionEvent, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture gesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent motionEvent, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture gesture) {
    }

    /**
     * Rebuilds the slices, the texts and the chart from reportData, and does nothing while the
     * fragment is not added. Data and texts are handled in the first try block and chart setup in
     * the second, so a failure logged in one does not skip the other.
     */
    public final void refreshChart() {
        double d;
        if (!isAdded()) {
            return;
        }
        try {
            // Cleared first so that repeated refreshes do not append duplicate slices.
            this.pieEntries.clear();
            LoadingState loadingState = this.reportData;
            if (loadingState == null || loadingState.dataUnit == null) {
                d = 0.0d;
            } else {
                Iterator<CostItem> it = loadingState.dataUnit.iterator();
                double d2 = 0.0d;
                while (it.hasNext()) {
                    CostItem costItem = it.next();
                    // The amount becomes a float by parsing its decimal string, so precision
                    // beyond float is dropped; for example, 1234567.89 becomes 1234567.9. The 50.0
                    // second argument is passed unchanged.
                    this.pieEntries.add(new PieEntry(Float.parseFloat(String.valueOf(costItem.amount)), Float.valueOf((float) 50.0d)));
                    d2 += costItem.amount;
                }
                d = d2;
            }
            // Smallest non-zero amount (by absolute value)
            LoadingState loadingState2 = this.reportData;
            CostItem smallestItem = null;
            if (loadingState2 != null && loadingState2.dataUnit != null) {
                double smallestAmount = 0.0d;
                for (CostItem item : loadingState2.dataUnit) {
                    if (Math.abs(item.amount) > 0) {
                        double absAmount = Math.abs(item.amount);
                        if (smallestItem == null || Double.compare(smallestAmount, absAmount) > 0) {
                            smallestItem = item;
                            smallestAmount = absAmount;
                        }
                    }
                }
            }
            boolean useLargeUnit = (smallestItem != null ? smallestItem.amount / ((double) 1000000) : 0.0d) > 1000.0d;
            // The rounding setting comes from FINANCIAL_SITUATION or PROFIT_REPORT_UNIT, matching
            // selectPieItem.
            MoneyUnit roundUnitSetting = financialSituation ? AppHelper.INSTANCE.getRoundUnitSetting(ReportId.FINANCIAL_SITUATION.code) : AppHelper.INSTANCE.getRoundUnitSetting(ReportId.PROFIT_REPORT_UNIT.code);
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvTotalUnit);
            textView.setText(AppHelper.INSTANCE.formatAmountByUnit(getBaseActivity(), roundUnitSetting, d, useLargeUnit));
            // tvPeriod is made visible and filled only for a non-empty category ID. Otherwise its
            // visibility and text are left as they were.
            if (this.revenueRequest != null) {
                ReportRevenueBodyRequest reportRevenueBodyRequest = this.revenueRequest;
                if (reportRevenueBodyRequest != null) {
                    CharSequence inventoryItemCategoryID = reportRevenueBodyRequest.getInventoryItemCategoryID();
                    if (inventoryItemCategoryID != null && inventoryItemCategoryID.length() > 0) {
                        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvPeriod);
                        textView2.setVisibility(View.VISIBLE);
                        TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.tvPeriod);
                        ReportRevenueBodyRequest reportRevenueBodyRequest2 = this.revenueRequest;
                        textView3.setText(reportRevenueBodyRequest2 != null ? reportRevenueBodyRequest2.getInventoryItemCategoryName() : null);
                    }
                }
            }
            TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.tvBranch);
            // The request is read through its BranchParam type here. A null request sets a null
            // branch text.
            BranchParam branchParam = this.revenueRequest;
            textView4.setText(branchParam != null ? branchParam.getBranchName() : null);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        try {
            PieChart pieChart = (PieChart) _$_findCachedViewById(ViewIds.pieChart);
            // The legend, description and rotation are turned off. The hole takes the theme's
            // white attribute colour and a radius of 60.
            com.github.mikephil.charting.components.ComponentBase legend = pieChart.getLegend();
            legend.setEnabled(false);
            PieChart pieChart2 = (PieChart) _$_findCachedViewById(ViewIds.pieChart);
            com.github.mikephil.charting.components.ComponentBase description = pieChart2.getDescription();
            description.setEnabled(false);
            PieChart pieChart3 = (PieChart) _$_findCachedViewById(ViewIds.pieChart);
            pieChart3.setRotationEnabled(false);
            ((PieChart) _$_findCachedViewById(ViewIds.pieChart)).setHoleColor(ContextCompat.getColor(getBaseActivity(), ViewExtensions.resolveAttribute$default(getBaseActivity(), R.attr.theme_colorWhite, null, false, 6)));
            PieChart pieChart4 = (PieChart) _$_findCachedViewById(ViewIds.pieChart);
            pieChart4.setHoleRadius(60.0f);
            // With entries, builds the data and preselects slice 0. Without entries, including
            // when dataUnit is null, the chart is cleared and the no-data text is shown.
            if (this.pieEntries.size() > 0) {
                PieDataSet dataSet = new PieDataSet(this.pieEntries, "");
                ((PieChart) _$_findCachedViewById(ViewIds.pieChart)).animateY(1000);
                com.github.mikephil.charting.data.PieData pieData = new com.github.mikephil.charting.data.PieData(dataSet);
                int[] iArr = ThemeUtils.colors;
                // Arrays.copyOf gives the data set its own colour array, separate from
                // ThemeUtils.colors.
                dataSet.setColors(Arrays.copyOf(iArr, iArr.length));
                dataSet.setDrawValues(false);
                PieChart pieChart5 = (PieChart) _$_findCachedViewById(ViewIds.pieChart);
                pieChart5.setData(pieData);
                PieChart pieChart6 = (PieChart) _$_findCachedViewById(ViewIds.pieChart);
                // Registers this fragment for gestures so that taps reach onChartSingleTapped.
                pieChart6.setOnChartGestureListener(this);
                try {
                    LoadingState loadingState3 = this.reportData;
                    // size() is never negative, so this test fails only when reportData or
                    // dataUnit is null, which yields -1.
                    if ((loadingState3 != null && loadingState3.dataUnit != null ? loadingState3.dataUnit.size() : -1) >= 0) {
                        ((PieChart) _$_findCachedViewById(ViewIds.pieChart)).highlightValue(0.0f, 0, false);
                        if (!loadingState3.dataUnit.isEmpty()) {
                            // Clearing the first item's flag means selectPieItem(0) always ends
                            // with that item selected and the detail panel visible.
                            loadingState3.dataUnit.get(0).isSelected = false;
                        }
                        selectPieItem(0.0f);
                    }
                } catch (Exception e2) {
                    AppHelper.INSTANCE.logException(e2);
                }
            } else {
                ((PieChart) _$_findCachedViewById(ViewIds.pieChart)).clear();
                ((PieChart) _$_findCachedViewById(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
                ((PieChart) _$_findCachedViewById(ViewIds.pieChart)).notifyDataSetChanged();
            }
            ((PieChart) _$_findCachedViewById(ViewIds.pieChart)).invalidate();
        } catch (Exception e3) {
            AppHelper.INSTANCE.logException(e3);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_revenue_by_unit;
    }

    /**
     * Builds revenueRequest and then starts loading through the presenter. In the
     * financial-situation path the request always comes from loadProfitReport, and the cached
     * financial value, if present and converted, goes to copyFinancialParams with it. In the other
     * path the cached CACHE_PROFIT_BY_UNIT value becomes the request, and loadProfitReport is the
     * fallback when that value is missing, empty or fails to convert.
     */
    public final void loadReportData() {
        if (!isAdded()) {
            return;
        }
        try {
            Object obj = null;
            if (this.financialSituation) {
                this.revenueRequest = AppHelper.INSTANCE.loadProfitReport(getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, true);
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                // With an empty default, a missing key skips conversion and leaves obj null.
                String string = sharedPreferences.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                if (string != null && string.length() != 0) {
                    try {
                        r1.j.c.l builder = new r1.j.c.l();
                        builder.j = true;
                        obj = builder.a().a(string, new ReportFinancialBodyRequestToken().b);
                    } catch (Exception unused) {
                        obj = null;
                    }
                }
                // obj is null here when nothing was cached or conversion threw.
                AppHelper.INSTANCE.copyFinancialParams(this.revenueRequest, (ReportFinancialBodyRequest) obj);
            } else {
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                String string2 = sharedPreferences2.getString("CACHE_PROFIT_BY_UNIT", "");
                if (string2 != null && string2.length() != 0) {
                    try {
                        r1.j.c.l builder2 = new r1.j.c.l();
                        builder2.j = true;
                        obj = builder2.a().a(string2, new ReportRevenueBodyRequestToken4().b);
                    } catch (Exception unused2) {
                        obj = null;
                    }
                }
                this.revenueRequest = (ReportRevenueBodyRequest) obj;
                if (this.revenueRequest == null) {
                    this.revenueRequest = AppHelper.INSTANCE.loadProfitReport(getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, true);
                }
            }
            // attachView receives a RevenueReportCallback built from the presenter and the
            // request. Any exception in this method is logged.
            RevenueReportPresenter revenueReportPresenter = (RevenueReportPresenter) getPresenter();
            ReportRevenueBodyRequest reportRevenueBodyRequest = this.revenueRequest;
            revenueReportPresenter.attachView(new RevenueReportCallback(revenueReportPresenter, reportRevenueBodyRequest));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * While loading, the chart, detail panel and total are hidden behind a running shimmer; when
     * loading ends, the shimmer stops and all three are shown again. Calls made while the fragment
     * is not added are ignored.
     */
    @Override
    public void showLoading(boolean loading) {
        if (!isAdded()) {
            return;
        }
        if (loading) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) _$_findCachedViewById(ViewIds.sflShimmer);
            ViewExtensions.show(shimmerFrameLayout);
            ((ShimmerFrameLayout) _$_findCachedViewById(ViewIds.sflShimmer)).startShimmer();
            PieChart pieChart = (PieChart) _$_findCachedViewById(ViewIds.pieChart);
            ViewExtensions.hide(pieChart);
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnDetail);
            ViewExtensions.hide(linearLayout);
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvTotalUnit);
            ViewExtensions.hide(textView);
            return;
        }
        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) _$_findCachedViewById(ViewIds.sflShimmer);
        ViewExtensions.hide(shimmerFrameLayout2);
        ((ShimmerFrameLayout) _$_findCachedViewById(ViewIds.sflShimmer)).stopShimmer();
        PieChart pieChart2 = (PieChart) _$_findCachedViewById(ViewIds.pieChart);
        ViewExtensions.show(pieChart2);
        LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ViewIds.lnDetail);
        ViewExtensions.show(linearLayout2);
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvTotalUnit);
        ViewExtensions.show(textView2);
    }

    /**
     * Branch lists are not displayed by this fragment; the call is accepted and ignored.
     */
    @Override
    public void showBranches(ArrayList<RevenueItem> arrayList) {
    }

    /**
     * Any list, including null, is stored as is. For a null or empty list, refreshChart then shows
     * the no-data state.
     */
    @Override
    public void showItems(ArrayList<CostItem> arrayList) {
        LoadingState loadingState = this.reportData;
        if (loadingState != null) {
            loadingState.dataUnit = arrayList;
        }
        refreshChart();
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after super so that stale views from the destroyed layout are not
        // reused.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Starts loading and then draws once from the current reportData. showItems redraws when
        // items arrive.
        loadReportData();
        refreshChart();
        try {
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnContent);
            // A click on lnContent reports ReportTab.TAB_TIME through onTabSelected.
            ViewExtensions.setOnClick(linearLayout, new TimeTabClickListener(this));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }
}
