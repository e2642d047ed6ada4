/*
 * Draws the cost-by-time bar chart and its total for one page of the cost report, and passes
 * loaded rows on to the rest of the screen. When the view is created, loadCachedRequest builds the
 * request and hands it to RevenueUnitPresenter, then refreshChart draws whatever rows state
 * already holds. When onRevenueByTimeLoaded is called with rows, it stores them in state, redraws,
 * and posts them on EventBus as an ItemListParams. Views found by id are kept in viewCache until
 * the view is destroyed.
 */
package app.report.revenue.inventory;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.HashMap;

import app.auth.session.BasePresenterContract;
import app.auth.session.fragment.BaseFragment2;
import app.cache.AppPreferences;
import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.model.enums.ReportTab;
import app.model.enums.RevenueMode;
import app.navigation.AppHelper;
import app.report.dto.CostItem;
import app.report.dto.CostReportState;
import app.report.params.ItemListParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;
import t1.a.p.h.ViewExtensions;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * The cost report's time page: one bar per period of the cost-by-time report, the total above
 * them. The request comes from the CACHE_COST_BY_TIME filter, or, opened from the financial
 * situation card, from the default expense request with the card's branch and dates.
 */
public final class RevenueByTimeFragment extends BaseFragment2 implements FragmentContract {
    /**
     * Maps view ids to found views. It is filled lazily by findCachedView and emptied in
     * onDestroyView, so a recreated view is searched afresh instead of serving views of the old
     * one.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Holds the rows of the time page in costByTime; the axis labels read them at draw time.
     */
    public CostReportState state = new CostReportState(false, null, null, null, 0, 31);
    /**
     * True when the smallest non-zero amount is above a billion, so the labels use the short form.
     */
    public boolean largeValues;
    /**
     * loadCachedRequest reads this to choose the request source, and refreshChart reads it to
     * choose the rounding setting (FINANCIAL_SITUATION instead of COST_REPORT_TIME). Set it before
     * onViewCreated, since the request is built there.
     */
    public boolean fromFinancial;
    /**
     * Told the time tab code when the page is tapped.
     */
    public Function1<? super Integer, Unit> onBarSelected;
    /**
     * Holds the request last built by loadCachedRequest and handed to the presenter; it also
     * supplies the branch name shown on the page.
     */
    public ReportRevenueBodyRequest requestBody;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_revenue_by_time;
    }

    @Override
    public BasePresenterContract createPresenter() {
        // loadCachedRequest casts getPresenter() to RevenueUnitPresenter. Any other presenter here
        // would throw ClassCastException there, which is only logged, and no report would be
        // requested.
        return new RevenueUnitPresenter();
    }

    public final void setFromFinancial(boolean fromFinancial) {
        this.fromFinancial = fromFinancial;
    }

    public final void setOnBarSelected(Function1<? super Integer, Unit> onBarSelected) {
        this.onBarSelected = onBarSelected;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The request is built and sent first; refreshChart then draws from the rows state already
        // holds, before any result for this request arrives.
        loadCachedRequest();
        refreshChart();
        try {
            // The click target is cast to LinearLayout. If the layout changes it to another type,
            // this throws, the exception is logged, and the page has no tap handler.
            ViewExtensions.setSafeOnClickListener((LinearLayout) findCachedView(ViewIds.lnContent), new TimeTabClickListener(this));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Builds the request (see the class comment) and asks for the cost by time; the branch name is
     * shown at once.
     */
    public final void loadCachedRequest() {
        // Returns early when the fragment is not attached, since the default request is built from
        // getBaseActivity().
        if (!isAdded()) {
            return;
        }
        try {
            if (fromFinancial) {
                // With fromFinancial set, the CACHE_COST_BY_TIME filter is ignored. The default
                // REVENUE_BY_TIME expense request is built, then given the cached financial
                // situation request through copyFinancialParams.
                requestBody = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.REVENUE_BY_TIME.code, true);
                ReportFinancialBodyRequest financial = AppPreferences.get("CACHE_REVENUE_FINANCIAL_SITUATION", ReportFinancialBodyRequest.class);
                AppHelper.INSTANCE.copyFinancialParams(requestBody, financial);
            } else {
                requestBody = AppPreferences.get("CACHE_COST_BY_TIME", ReportRevenueBodyRequest.class);
                // A missing cached filter falls back to the same default expense request the
                // financial path starts from.
                if (requestBody == null) {
                    requestBody = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.REVENUE_BY_TIME.code, true);
                }
            }
            ((RevenueUnitPresenter) getPresenter()).loadReport(requestBody);
            TextView tvBranch = (TextView) findCachedView(ViewIds.tvBranch);
            // The branch name is set at once from the request, before any result arrives; a null
            // request leaves the label empty.
            tvBranch.setText(requestBody != null ? requestBody.getBranchName() : null);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Redraws the bars and the total from state.costByTime; no rows shows the no-data text.
     */
    public final void refreshChart() {
        // Without a view, findCachedView would return null, so drawing is skipped until the view
        // exists.
        if (getView() == null) {
            return;
        }
        try {
            ArrayList<CostItem> items = state != null ? state.costByTime : null;
            // The rounding unit comes from the setting of the report this page stands for, and it
            // scales both the total and the bar labels.
            MoneyUnit unit = AppHelper.INSTANCE.getRoundUnitSetting(
                    fromFinancial ? ReportId.FINANCIAL_SITUATION.code : ReportId.COST_REPORT_TIME.code);
            double total = 0;
            double smallest = 0;
            double largest = 0;
            ArrayList<BarEntry> entries = new ArrayList<>();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    CostItem item = items.get(i);
                    total += item.amount;
                    double abs = Math.abs(item.amount);
                    // smallest keeps the signed amount with the least non-zero absolute value, and
                    // largest keeps the greatest absolute value; zero amounts never become
                    // smallest. Example: amounts 0, 2.5e9 and 4e9 give smallest 2.5e9 and largest
                    // 4e9.
                    if (abs > 0 && (smallest == 0 || abs < Math.abs(smallest))) {
                        smallest = item.amount;
                    }
                    largest = Math.max(largest, abs);
                    // x values start at 1; InventoryLabelFormatter maps them back to the rows.
                    entries.add(new BarEntry(i + 1, (float) item.amount));
                }
            }
            // Continuing the example: 2.5e9 / 1e6 = 2500 > 1000, so largeValues is true, whereas a
            // smallest of 9e8 gives 900 and keeps it false. With no non-zero amount, smallest
            // stays 0 and largeValues is false.
            largeValues = smallest / 1000000 > 1000;
            TextView tvTotal = (TextView) findCachedView(ViewIds.tvTotal);
            tvTotal.setText(AppHelper.INSTANCE.formatAmountByUnit(getBaseActivity(), unit, total, largeValues));

            BarChart barChart = (BarChart) findCachedView(ViewIds.barChart);
            barChart.getLegend().setEnabled(false);
            barChart.getDescription().setEnabled(false);
            barChart.getAxisLeft().setEnabled(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.setScaleEnabled(false);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Bars sit at x = 1, 2, and so on. Starting the axis at 0.5 with granularity 1 leaves
            // half a step before the first bar and one label per whole x.
            xAxis.setAxisMinimum(0.5f);
            xAxis.setGranularity(1f);
            xAxis.setDrawGridLines(false);
            xAxis.setLabelCount(entries.size());
            xAxis.setValueFormatter(new InventoryLabelFormatter(this));
            if (entries.isEmpty()) {
                // clear() drops the previous data set, so an empty state after a full one leaves
                // no stale bars.
                barChart.clear();
                barChart.setNoDataText(getString(R.string.no_data));
                barChart.notifyDataSetChanged();
            } else {
                // Value labels are drawn only while the widest amount has at most three digits
                // in the chosen unit.
                Ref.IntRef digits = new Ref.IntRef();
                // Example: if the largest amount formats as 12.5 in the chosen unit, dropping the
                // dot leaves 125, three digits, so labels are drawn; 1234.5 gives 12345 and hides
                // them. The count sits in a Ref.IntRef for MoneyValueFormatter to read.
                digits.element = AppHelper.INSTANCE.formatFloatByUnit(unit, largeValues, (float) largest).toString().replace(".", "").length();
                BarDataSet dataSet = new BarDataSet(entries, "");
                // All bars share one fixed colour, and a highlight alpha of 0 leaves a tapped bar
                // looking unchanged.
                dataSet.setColors(new int[]{Color.parseColor("#0088ff")});
                dataSet.setHighLightAlpha(0);
                dataSet.setValueTextSize(11f);
                dataSet.setValueTextColor(ContextCompat.getColor(getBaseActivity(),
                        ViewExtensions.getColorFromAttr(getBaseActivity(), R.attr.theme_textBlack, null, false, 6)));
                dataSet.setValueFormatter(new MoneyValueFormatter(this, digits, unit));
                barChart.setData(new BarData(dataSet));
                // The one-second rise of the bars replays on every refresh that has rows.
                barChart.animateY(1000);
            }
            // This call is needed in both branches so that the cleared chart or the new data set
            // is actually redrawn.
            barChart.invalidate();
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * A null or empty result keeps the previous rows; the rows, as received, also go to the report
     * screen's chart card.
     */
    @Override
    public void onRevenueByTimeLoaded(ArrayList<CostItem> items) {
        // state is a public field and may have been set to null, so it is checked before the rows
        // are stored.
        if (items != null && !items.isEmpty() && state != null) {
            state.costByTime = items;
        }
        refreshChart();
        // The rows are posted even when null or empty, tagged with TAB_TIME's code.
        EventBus.getDefault().post(new ItemListParams(items, ReportTab.TAB_TIME.code));
    }

    /**
     * Results for the other cost pages are ignored on this time page, as is onRevenueByUnitLoaded
     * below.
     */
    @Override
    public void onCostLoaded(ArrayList<CostItem> items) {
    }

    @Override
    public void onRevenueByUnitLoaded(ArrayList<CostItem> items) {
    }

    @Override
    public void showLoading(boolean isLoading) {
        try {
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) findCachedView(ViewIds.sflShimmer);
            BarChart barChart = (BarChart) findCachedView(ViewIds.barChart);
            shimmer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            // While loading, the chart becomes INVISIBLE rather than GONE, so it keeps its place
            // in the layout.
            barChart.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
            if (isLoading) {
                shimmer.startShimmer();
            } else {
                shimmer.stopShimmer();
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public View findCachedView(int id) {
        // The map has no initializer, so the first lookup creates it.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // On a miss the root view is searched; with no view, null is returned and nothing is
        // stored. A null from findViewById is stored but still counts as a miss on the next call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after super.onDestroyView, dropping the references to the old
        // view's children.
        super.onDestroyView();
        clearViewCache();
    }
}
