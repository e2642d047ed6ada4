/*
 * Shows revenue split by unit as a pie chart, with a total, a reporting period, a branch name and
 * a detail panel for one tapped slice. On view creation it builds the request body from cached
 * preferences or defaults, asks the presenter to load the report, and draws whatever items
 * chartData holds at that point. When the presenter's callback delivers a list,
 * onRevenueByUnitLoaded stores it in chartData, redraws the chart and posts the list on the event
 * bus. Redrawing refills the shared entries list, sets the total text, styles the chart and
 * preselects the first slice through selectEntry, which also runs on every single tap. The
 * financialSituation flag picks which cached request and which rounding setting are used, so it
 * must be set before the view is created.
 */
package app.report.revenue.inventory;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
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
import app.cache.ReportRevenueBodyRequestToken3;
import app.common.ViewIds;
import app.feedback.model.BranchParam;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.model.enums.ReportTab;
import app.model.enums.RevenueMode;
import app.report.params.ItemListParams;
import app.navigation.AppHelper;
import app.navigation.ThemeUtils;
import app.report.dto.CostItem;
import app.report.dto.CostReportState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import com.github.mikephil.charting.data.PieDataSet;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.AutofitTextView;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueByUnitFragment extends BaseFragment2 implements FragmentContract, com.github.mikephil.charting.listener.OnChartGestureListener {
    /**
     * Lazily created map from view id to looked-up view. findCachedView fills it and onDestroyView
     * empties it, so views from an old layout are not handed out.
     */
    public HashMap viewCache;
    /**
     * Pie slices for the current unit list, cleared and rebuilt on every updateChart call in the
     * same order as chartData.costByUnit, so a slice index matches an item index.
     */
    public ArrayList<PieEntry> entries = new ArrayList<>();
    /**
     * Holds the loaded unit list and the loading flag; showLoading and onRevenueByUnitLoaded write
     * it, and updateChart and selectEntry read it.
     */
    public CostReportState chartData = new CostReportState(false, null, null, null, 0, 31);
    /**
     * When true, the financial-situation cache and rounding setting are used instead of the
     * cost-by-unit ones; initRequestBody, updateChart and selectEntry each branch on it.
     */
    public boolean financialSituation;
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemSelected;
    /**
     * Request whose period and branch are shown. It is set by initRequestBody and, outside
     * financial mode, read again from the cache by each updateChart.
     */
    public ReportRevenueBodyRequest requestBody;

    /**
     * Must be called before onViewCreated, because initRequestBody decides there which cache to
     * read.
     */
    public final void setFinancialSituation(boolean financialSituation) {
        this.financialSituation = financialSituation;
    }

    public final void setOnItemSelected(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_revenue_by_unit;
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new RevenueUnitPresenter();
    }

    /**
     * Does nothing once the fragment is detached, since its views can no longer be looked up.
     */
    @Override
    public void showLoading(boolean isLoading) {
        if (!isAdded()) {
            return;
        }
        // Records the loading flag in chartData before any view is touched.
        CostReportState state = this.chartData;
        if (state != null) {
            state.isLoading = isLoading;
        }
        // While loading, the shimmer is started and one helper call is applied to the chart, the
        // detail panel and the total. When loading ends, the shimmer gets that same call and is
        // stopped, and the chart and total get the other helper call. The detail panel is not
        // handled in that branch; its visibility is left to selectEntry.
        if (isLoading) {
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) findCachedView(ViewIds.sflShimmer);
            t1.a.p.h.d_2.c(shimmer);
            ((ShimmerFrameLayout) findCachedView(ViewIds.sflShimmer)).startShimmer();
            PieChart pieChart = (PieChart) findCachedView(ViewIds.pieChart);
            t1.a.p.h.d_2.b(pieChart);
            LinearLayout detailLayout = (LinearLayout) findCachedView(ViewIds.lnDetail);
            t1.a.p.h.d_2.b(detailLayout);
            TextView totalView = (TextView) findCachedView(ViewIds.tvTotalUnit);
            t1.a.p.h.d_2.b(totalView);
        } else {
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) findCachedView(ViewIds.sflShimmer);
            t1.a.p.h.d_2.b(shimmer);
            ((ShimmerFrameLayout) findCachedView(ViewIds.sflShimmer)).stopShimmer();
            PieChart pieChart = (PieChart) findCachedView(ViewIds.pieChart);
            t1.a.p.h.d_2.c(pieChart);
            TextView totalView = (TextView) findCachedView(ViewIds.tvTotalUnit);
            t1.a.p.h.d_2.c(totalView);
        }
    }

    /**
     * Rebuilds the chart from chartData.costByUnit in two try blocks: the first computes slices,
     * total and texts, the second styles and fills the chart, so a failure while formatting text
     * is logged without stopping the chart from being drawn.
     */
    public final void updateChart() {
        if (!isAdded()) {
            return;
        }
        try {
            entries.clear();
            CostReportState state = this.chartData;
            ArrayList<CostItem> items;
            double total;
            // Each item becomes one slice, with its amount as the value and a fixed data object
            // attached, and the signed amounts are summed into the total. With no list the total
            // stays 0 and no slices are made.
            if (state != null && (items = state.costByUnit) != null) {
                Iterator<CostItem> iterator = items.iterator();
                total = 0.0;
                while (iterator.hasNext()) {
                    CostItem item = iterator.next();
                    float value = Float.parseFloat(String.valueOf(item.amount));
                    Float entryData = 50.0F;
                    entries.add(new PieEntry(value, entryData));
                    total += item.amount;
                }
            } else {
                total = 0.0;
            }
            AppHelper helper;
            ReportId reportId;
            // The rounding unit setting is looked up by the report id that matches the current
            // mode.
            if (!financialSituation) {
                helper = AppHelper.INSTANCE;
                reportId = ReportId.COST_REPORT_UNIT;
            } else {
                helper = AppHelper.INSTANCE;
                reportId = ReportId.FINANCIAL_SITUATION;
            }
            MoneyUnit unit = helper.getRoundUnitSetting(reportId.code);
            CostReportState currentState = this.chartData;
            ArrayList<CostItem> currentItems;
            CostItem smallestItem;
            // Finds the item with the smallest non-zero absolute amount. Ties keep the earlier
            // item, because the candidate is replaced only when the current minimum is strictly
            // larger. For amounts 0, -300 and 200, the zero is dropped, -300 is taken first and
            // 200 replaces it, giving 200.
            if (currentState != null && (currentItems = currentState.costByUnit) != null) {
                ArrayList<CostItem> nonZeroItems = new ArrayList<>();
                for (CostItem item : currentItems) {
                    if (Math.abs(item.amount) > 0) {
                        nonZeroItems.add(item);
                    }
                }
                Iterator<CostItem> iterator = nonZeroItems.iterator();
                CostItem candidate;
                if (!iterator.hasNext()) {
                    candidate = null;
                } else {
                    candidate = iterator.next();
                    if (iterator.hasNext()) {
                        double minAbs = Math.abs(candidate.amount);
                        do {
                            CostItem next = iterator.next();
                            double nextAbs = Math.abs(next.amount);
                            if (Double.compare(minAbs, nextAbs) > 0) {
                                candidate = next;
                                minAbs = nextAbs;
                            }
                        } while (iterator.hasNext());
                    }
                }
                smallestItem = candidate;
            } else {
                smallestItem = null;
            }
            // true when even the smallest non-zero amount is above 1000 million
            boolean largeAmounts = (smallestItem != null ? smallestItem.amount / 1000000 : 0.0) > 1000;
            TextView totalView = (TextView) findCachedView(ViewIds.tvTotalUnit);
            // Formats the summed total with the chosen unit and passes along the flag derived from
            // the smallest amount.
            totalView.setText(AppHelper.INSTANCE.formatAmountByUnit(getBaseActivity(), unit, total, largeAmounts));
            // Outside financial mode the request is read back from the cost-by-unit cache on every
            // redraw. An empty cache or a parse failure leaves requestBody null and the period
            // text unchanged.
            if (!financialSituation) {
                SharedPreferences prefs = AppPreferences.prefsShared;
                String cached = prefs.getString("CACHE_COST_BY_UNIT", "");
                Object parsed;
                if (cached != null && cached.length() != 0) {
                    try {
                        r1.j.c.l builder = new r1.j.c.l();
                        builder.j = true;
                        parsed = builder.a().a(cached, new ReportRevenueBodyRequestToken3().b);
                    } catch (Exception e) {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                requestBody = (ReportRevenueBodyRequest) parsed;
            }
            // In financial mode the request set by initRequestBody is kept and used for the period
            // title.
            if (requestBody != null) {
                TextView periodView = (TextView) findCachedView(ViewIds.tvPeriod);
                periodView.setText(AppHelper.INSTANCE.getReportRangeTitle(getBaseActivity(), requestBody));
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        try {
            // Chart styling runs on every call: the legend and description are hidden, rotation is
            // off, the hole gets a themed colour, and the hole radius is 60.
            PieChart legendChart = (PieChart) findCachedView(ViewIds.pieChart);
            com.github.mikephil.charting.components.ComponentBase legend = legendChart.getLegend();
            legend.setEnabled(false);
            PieChart descriptionChart = (PieChart) findCachedView(ViewIds.pieChart);
            com.github.mikephil.charting.components.ComponentBase description = descriptionChart.getDescription();
            description.setEnabled(false);
            PieChart rotationChart = (PieChart) findCachedView(ViewIds.pieChart);
            rotationChart.setRotationEnabled(false);
            ((PieChart) findCachedView(ViewIds.pieChart))
                    .setHoleColor(ContextCompat.getColor(getBaseActivity(), t1.a.p.h.d_2.a(getBaseActivity(), R.attr.theme_colorWhite, null, false, 6)));
            PieChart pieChart = (PieChart) findCachedView(ViewIds.pieChart);
            pieChart.setHoleRadius(60.0F);
            // With at least one slice, the data set is built, animated over 1000 ms, given its own
            // copy of the theme colours and no value labels, and this fragment becomes the gesture
            // listener so that taps reach onChartSingleTapped. With no slices, the chart is
            // cleared and shows the no-data string instead.
            if (entries.size() > 0) {
                PieDataSet dataSet = new PieDataSet(entries, "");
                ((PieChart) findCachedView(ViewIds.pieChart)).animateY(1000);
                com.github.mikephil.charting.data.PieData pieData = new com.github.mikephil.charting.data.PieData(dataSet);
                int[] colors = ThemeUtils.colors;
                dataSet.setColors(Arrays.copyOf(colors, colors.length));
                dataSet.setDrawValues(false);
                PieChart dataChart = (PieChart) findCachedView(ViewIds.pieChart);
                dataChart.setData(pieData);
                PieChart listenerChart = (PieChart) findCachedView(ViewIds.pieChart);
                listenerChart.setOnChartGestureListener(this);
                // Preselects the first slice. Its item's flag is cleared first so that selectEntry
                // opens its detail and then marks it selected. Errors here are logged separately,
                // so the chart is still invalidated afterwards.
                try {
                    CostReportState state = this.chartData;
                    ArrayList<CostItem> items;
                    int size;
                    if (state != null && (items = state.costByUnit) != null) {
                        size = items.size();
                    } else {
                        size = -1;
                    }
                    if (size >= 0) {
                        ((PieChart) findCachedView(ViewIds.pieChart)).highlightValue(0.0F, 0, false);
                        state.costByUnit.get(0).isSelected = false;
                        selectEntry(0.0F);
                    }
                } catch (Exception e) {
                    AppHelper.INSTANCE.logException(e);
                }
            } else {
                ((PieChart) findCachedView(ViewIds.pieChart)).clear();
                ((PieChart) findCachedView(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
                ((PieChart) findCachedView(ViewIds.pieChart)).notifyDataSetChanged();
            }
            ((PieChart) findCachedView(ViewIds.pieChart)).invalidate();
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Shows the detail for the item at the given slice index and toggles its selection. It
     * recomputes the total and the large-amount flag the same way updateChart does, writes the
     * amount, name and percentage, and clears the flag on every other item, so at most one item
     * stays selected. Because the panel opens only when the item was not yet selected, tapping the
     * same slice twice first shows and then hides the detail.
     */
    public final void selectEntry(float position) {
        CostReportState state = this.chartData;
        ArrayList<CostItem> items;
        if (state != null) {
            items = state.costByUnit;
        } else {
            items = null;
        }
        CostReportState totalState = this.chartData;
        ArrayList<CostItem> totalItems;
        double total;
        if (totalState != null && (totalItems = totalState.costByUnit) != null) {
            total = 0.0;
            for (CostItem item : totalItems) {
                total += item.amount;
            }
        } else {
            total = 0.0;
        }
        CostReportState currentState = this.chartData;
        ArrayList<CostItem> currentItems;
        CostItem smallestItem;
        if (currentState != null && (currentItems = currentState.costByUnit) != null) {
            ArrayList<CostItem> nonZeroItems = new ArrayList<>();
            for (CostItem item : currentItems) {
                if (Math.abs(item.amount) > 0) {
                    nonZeroItems.add(item);
                }
            }
            Iterator<CostItem> iterator = nonZeroItems.iterator();
            CostItem candidate;
            if (!iterator.hasNext()) {
                candidate = null;
            } else {
                candidate = iterator.next();
                if (iterator.hasNext()) {
                    double minAbs = Math.abs(candidate.amount);
                    do {
                        CostItem next = iterator.next();
                        double nextAbs = Math.abs(next.amount);
                        if (Double.compare(minAbs, nextAbs) > 0) {
                            candidate = next;
                            minAbs = nextAbs;
                        }
                    } while (iterator.hasNext());
                }
            }
            smallestItem = candidate;
        } else {
            smallestItem = null;
        }
        // true when even the smallest non-zero amount is above 1000 million
        boolean largeAmounts = (smallestItem != null ? smallestItem.amount / 1000000 : 0.0) > 1000;
        AppHelper helper;
        ReportId reportId;
        if (!financialSituation) {
            helper = AppHelper.INSTANCE;
            reportId = ReportId.COST_REPORT_UNIT;
        } else {
            helper = AppHelper.INSTANCE;
            reportId = ReportId.FINANCIAL_SITUATION;
        }
        MoneyUnit roundUnitSetting = helper.getRoundUnitSetting(reportId.code);
        // The float position is truncated to an int index. A position at or past the list size, or
        // a missing list, leaves every view and flag unchanged.
        if (position < (items != null ? items.size() : 0)) {
            CostItem costItem;
            if (items != null) {
                costItem = items.get((int) position);
            } else {
                costItem = null;
            }
            TextView textView = (AutofitTextView) findCachedView(ViewIds.tvMoney);
            textView.setText(AppHelper.INSTANCE.formatAmountWithUnit(roundUnitSetting, costItem != null ? costItem.amount : 0.0, largeAmounts));
            // Visibility uses the flag as it was before the toggle below: an unselected item opens
            // the panel, and an already selected one closes it.
            if (costItem != null && !costItem.isSelected) {
                LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.lnDetail);
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.lnDetail);
                linearLayout.setVisibility(View.GONE);
            }
            TextView textView2 = (TextView) findCachedView(ViewIds.tvItemName);
            textView2.setText(costItem != null ? costItem.itemName : null);
            TextView textView3 = (TextView) findCachedView(ViewIds.tvPercent);
            // Share of the total in percent. For example, an amount of 250 out of a total of 1000
            // gives 25, which goes to the formatter and then gets a trailing % sign.
            textView3.setText(new StringBuilder()
                    .append(AppHelper.formatPercent$default(AppHelper.INSTANCE, costItem != null ? Double.valueOf(costItem.amount / total * 100) : null, null, 0,
                    0, null, false, 62).toString()).append("%").toString());
            // Every other item loses its selection; the tapped item is left for the toggle below.
            if (items != null) {
                int index = 0;
                for (CostItem item : items) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        t1.a.p.h.d_2.a();
                        throw null;
                    }
                    if (index != (int) position) {
                        item.isSelected = false;
                    }
                    index = nextIndex;
                }
            }
            // Flips the tapped item's flag, so the next tap on the same slice takes the hide
            // branch above.
            if (costItem != null) {
                costItem.isSelected ^= true;
            }
        }
    }

    /**
     * Builds requestBody for the current mode, starts the load through the presenter and shows the
     * branch name. Any error is logged and leaves the screen as it was.
     */
    public final void initRequestBody() {
        if (!isAdded()) {
            return;
        }
        try {
            // Financial mode starts from the default request for the revenue-by-unit mode and
            // copies in the parameters parsed from the financial-situation cache. Those parameters
            // are null when that cache is empty or cannot be parsed.
            if (this.financialSituation) {
                this.requestBody = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, true);
                SharedPreferences prefsShared = AppPreferences.prefsShared;
                String string = prefsShared.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                Object parsed;
                if (!(string == null || string.length() == 0)) {
                    try {
                        r1.j.c.l gson = new r1.j.c.l();
                        gson.j = true;
                        parsed = gson.a().a(string, new ReportFinancialBodyRequestToken().b);
                    } catch (Exception e) {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                ReportFinancialBodyRequest reportFinancialBodyRequest = (ReportFinancialBodyRequest) parsed;
                AppHelper.INSTANCE.copyFinancialParams(this.requestBody, reportFinancialBodyRequest);
            } else {
                // Otherwise the cost-by-unit cache is used, with a fallback to the default request
                // when the cache is empty or cannot be parsed.
                SharedPreferences prefsShared2 = AppPreferences.prefsShared;
                String string2 = prefsShared2.getString("CACHE_COST_BY_UNIT", "");
                Object parsed;
                if (!(string2 == null || string2.length() == 0)) {
                    try {
                        r1.j.c.l gson2 = new r1.j.c.l();
                        gson2.j = true;
                        parsed = gson2.a().a(string2, new ReportRevenueBodyRequestToken3().b);
                    } catch (Exception e) {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                this.requestBody = (ReportRevenueBodyRequest) parsed;
                if (this.requestBody == null) {
                    this.requestBody = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, true);
                }
            }
            // The report is requested only when this version check passes; otherwise the screen
            // keeps whatever chartData already holds.
            if (AppHelper.INSTANCE.isVersionCodeAtLeast2001003()) {
                ((RevenueUnitPresenter) getPresenter()).loadReport(this.requestBody);
            }
            TextView textView = (TextView) findCachedView(ViewIds.tvBranch);
            // The request also serves as the branch parameter, so its branch name labels the
            // screen, and a null request clears the label.
            BranchParam branchParam = this.requestBody;
            textView.setText(branchParam != null ? branchParam.getBranchName() : null);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public void onRevenueByUnitLoaded(ArrayList<CostItem> items) {
        if (items != null && !items.isEmpty()) {
            CostReportState costReportState = this.chartData;
            if (costReportState != null) {
                costReportState.costByUnit = items;
            }
        }
        updateChart();
        EventBus.getDefault().post(new ItemListParams(items, ReportTab.TAB_UNIT.code));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The request is prepared and loading is started before the first draw, which uses
        // whatever items chartData holds at that moment.
        super.onViewCreated(view, bundle);
        initRequestBody();
        updateChart();
        try {
            LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.lnContent);
            // Passes the content layout and a UnitTabClickListener for this fragment to the
            // helper; a failure is only logged.
            t1.a.p.h.d_2.a(linearLayout, new UnitTabClickListener(this));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public void onCostLoaded(ArrayList<CostItem> items) {
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onRevenueByTimeLoaded(ArrayList<CostItem> items) {
    }

    @Override
    public void onChartLongPressed(MotionEvent event) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent event) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent event) {
        try {
            com.github.mikephil.charting.highlight.Highlight highlight = ((PieChart) findCachedView(ViewIds.pieChart))
                    .getHighlightByTouchPoint(event != null ? event.getX() : 0.0F, event != null ? event.getY() : 0.0F);
            selectEntry(highlight.getX());
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent event, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture gesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent event, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture gesture) {
    }

    @Override
    public void onChartScale(MotionEvent event, float first, float second) {
    }

    @Override
    public void onChartFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
    }

    @Override
    public void onChartTranslate(MotionEvent event, float first, float second) {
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
}
