/*
 * Binds the profit report card in a multitype RecyclerView list, made of a ViewPager holding a
 * revenue fragment and a unit fragment, a two-position segment control, a period label, and filter
 * and content click targets. The constructor builds both fragments once, so every view holder
 * created later shares those instances. onCreateViewHolder wires the pager, segments and clicks,
 * and onBindViewHolder syncs tab, label and loading from ReportListState, with a Boolean payload
 * taking a lighter path. The label text comes from request objects cached as JSON in
 * AppPreferences.
 */
package app.overview.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Calendar;
import java.util.List;

import com.drakeet.multitype.ItemViewBinder;
import app.auth.session.fragment.BaseFragment;
import app.cache.AppPreferences;
import app.cache.ReportFinancialBodyRequestToken;
import app.cache.ReportRevenueBodyRequestToken4;
import app.cache.ReportRevenueBodyRequestToken8;
import app.common.ViewIds;
import app.model.enums.DateRangeOption;
import app.model.enums.ReportTab;
import app.navigation.AppHelper;
import app.report.dto.ReportListState;
import app.report.revenue2.ProfitReportFragment;
import app.report.revenue2.RevenueUnitFragment;
import app.ui.contract.ReportItemView;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.FragmentPagerList;
import app.user.platform.DateUtils;
import t1.a.p.h.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class ProfitReportDelegate extends ItemViewBinder {
    /**
     * Handed to both fragments in the constructor, so reassigning this field afterwards does not
     * reach them.
     */
    public Function1<? super Integer, Unit> onTypeChanged;
    /**
     * Chooses the financial-situation path in updatePeriodLabel and is passed on by
     * FilterClickHandler; the fragments keep the value they got at construction.
     */
    public boolean showsFinancial;
    public Context context;
    public FragmentManager fragmentManager;
    public final ProfitReportFragment revenueFragment;
    public final RevenueUnitFragment costFragment;
    /**
     * Target of both click handlers; while it is null, taps on the filter icon and the content
     * area do nothing.
     */
    public ReportItemView listener;
    public SegmentTextView.SegmentPosition selectedSegment = SegmentTextView.SegmentPosition.LEFT;
    /**
     * Starts as TAB_TIME and is never reassigned in this class; both click handlers send it to the
     * listener.
     */
    public ReportTab timeType = ReportTab.TAB_TIME;

    /**
     * Only bits 4, 8 and 16 are tested, so the fragment manager and context are always used as
     * given; for example mask 12 forces showsFinancial to false and the listener to null but keeps
     * onTypeChanged.
     */
    public ProfitReportDelegate(FragmentManager childFragmentManager, Context context, boolean showsFinancial, ReportItemView reportItemView, Function1 onTypeChanged, int mask) {
        // bits of mask mark parameters left at their default values
        showsFinancial = (mask & 4) != 0 ? false : showsFinancial;
        reportItemView = (mask & 8) != 0 ? null : reportItemView;
        onTypeChanged = (mask & 16) != 0 ? null : onTypeChanged;

        this.fragmentManager = childFragmentManager;
        this.context = context;
        this.showsFinancial = showsFinancial;
        this.listener = reportItemView;
        this.onTypeChanged = onTypeChanged;
        // Both fragments are created before any view exists and receive the masked flag and tab
        // callback; each view holder's pager adapter reuses these same instances.
        ProfitReportFragment profitReportFragment = new ProfitReportFragment();
        profitReportFragment.isFinancialSituation = this.showsFinancial;
        profitReportFragment.unitListener = this.onTypeChanged;
        this.revenueFragment = profitReportFragment;
        boolean flag = this.showsFinancial;
        RevenueUnitFragment revenueUnitFragment = new RevenueUnitFragment();
        revenueUnitFragment.financialSituation = flag;
        revenueUnitFragment.onTabSelected = onTypeChanged;
        this.costFragment = revenueUnitFragment;
    }

    /**
     * Writes the period text into tvPeriod. Financial mode ignores currentTab and uses the cached
     * financial request; otherwise tab 0 reads the cost/profit-by-unit cache, tab 1 the
     * profit-by-unit cache, and any other tab returns with the label untouched. Any exception,
     * including the NullPointerException thrown for a null context, is caught at the end and
     * logged, leaving the text unchanged.
     */
    public final void updatePeriodLabel(int currentTab, View itemView) {
        try {
            if (this.showsFinancial) {
                Calendar calendar = Calendar.getInstance();
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                ReportFinancialBodyRequest reportFinancialBodyRequest = null;
                // A missing or empty entry leaves the request null, and a parse failure is
                // swallowed with the same result, so the label is then built from a null time
                // type.
                String string = sharedPreferences.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                if (!(string == null || string.length() == 0)) {
                    try {
                        Gson create = new GsonBuilder().setLenient().create();
                        reportFinancialBodyRequest = (ReportFinancialBodyRequest) create.fromJson(string, new ReportFinancialBodyRequestToken().getType());
                    }
                    catch (Exception unused) {
                    }
                }
                DateRangeOption currentTimeType = reportFinancialBodyRequest != null ? reportFinancialBodyRequest.getCurrentTimeType() : null;
                TextView textView = (TextView) itemView.findViewById(ViewIds.tvPeriod);
                DateUtils.Companion companion = DateUtils.INSTANCE;
                Context context = this.context;
                // The exception goes to the outer catch, which logs it, and the label is not set.
                if (context == null) {
                    throw new NullPointerException();
                }
                // LAST_YEAR labels the current year minus one; every
                // other option uses the current year.
                textView.setText(companion.getRevenuePeriodLabel(context, currentTimeType, currentTimeType == DateRangeOption.LAST_YEAR ? calendar.get(Calendar.YEAR) - 1 : calendar.get(Calendar.YEAR)));
                return;
            }
            if (currentTab != 0) {
                if (currentTab != 1) {
                    return;
                }
                TextView textView2 = (TextView) itemView.findViewById(ViewIds.tvPeriod);
                AppHelper appHelper = AppHelper.INSTANCE;
                Context context2 = this.context;
                if (context2 == null) {
                    throw new NullPointerException();
                }
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                String string2 = sharedPreferences2.getString("CACHE_PROFIT_BY_UNIT", "");
                ReportRevenueBodyRequest reportRevenueBodyRequest = null;
                if (!(string2 == null || string2.length() == 0)) {
                    try {
                        Gson create2 = new GsonBuilder().setLenient().create();
                        reportRevenueBodyRequest = (ReportRevenueBodyRequest) create2.fromJson(string2, new ReportRevenueBodyRequestToken4().getType());
                    }
                    catch (Exception ignored) {
                    }
                }

                // A null request, from a missing cache entry or bad JSON, is passed straight to
                // getReportRangeTitle.
                textView2.setText(appHelper.getReportRangeTitle(context2, reportRevenueBodyRequest));
                return;
            } else {
                TextView textView3 = (TextView) itemView.findViewById(ViewIds.tvPeriod);
                AppHelper appHelper2 = AppHelper.INSTANCE;
                Context context3 = this.context;
                if (context3 == null) {
                    throw new NullPointerException();
                }
                SharedPreferences sharedPreferences3 = AppPreferences.prefs;
                String string3 = sharedPreferences3.getString("CACHE_REVENUE_COST_PROFIT_BY_UNIT", "");
                ReportRevenueBodyRequest reportRevenueBodyRequest2 = null;
                if (!(string3 == null || string3.length() == 0)) {
                    try {
                        Gson create3 = new GsonBuilder().setLenient().create();
                        reportRevenueBodyRequest2 = (ReportRevenueBodyRequest) create3.fromJson(string3, new ReportRevenueBodyRequestToken8().getType());
                    }
                    catch (Exception ignored) {
                    }
                }
                textView3.setText(appHelper2.getReportRangeTitle(context3, reportRevenueBodyRequest2));
                return;
            }
        }
        catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ReportListState reportListState = (ReportListState) item;
        View view = baseViewHolder.itemView;
        // When this version check fails, the card shows an update notice in frmProfit instead of
        // the report content.
        if (AppHelper.INSTANCE.isVersionCodeAtLeast2001003()) {
            FrameLayout frameLayout = (FrameLayout) view.findViewById(ViewIds.frmProfit);
            frameLayout.setVisibility(View.GONE);
            ((RelativeLayout) view.findViewById(ViewIds.rlContent)).setVisibility(View.VISIBLE);
            // A null tab counts as 0 for both the label and the pager position.
            Integer currentTab = reportListState.currentTab;
            updatePeriodLabel(currentTab != null ? currentTab.intValue() : 0, view);
            ViewPager viewPager = (ViewPager) view.findViewById(ViewIds.vpProfit);
            Integer currentTab2 = reportListState.currentTab;
            viewPager.setCurrentItem(currentTab2 != null ? currentTab2.intValue() : 0);
            Integer currentTab3 = reportListState.currentTab;
            // Only tabs 0 and 1 map to segments, LEFT and RIGHT; any other value leaves the
            // segment as it was while the pager still receives that index.
            if (currentTab3 != null && currentTab3.intValue() == 0) {
                ((SegmentTextView) view.findViewById(ViewIds.stvTab)).updateSelection(SegmentTextView.SegmentPosition.LEFT);
            } else if (currentTab3 != null && currentTab3.intValue() == 1) {
                ((SegmentTextView) view.findViewById(ViewIds.stvTab)).updateSelection(SegmentTextView.SegmentPosition.RIGHT);
            }
            // On a full bind both fragments load, and resetting isLoading to FALSE keeps a later
            // rebind of the same state from loading again.
            if (Boolean.TRUE.equals(reportListState.isLoading)) {
                this.revenueFragment.loadRequest();
                this.costFragment.loadReportData();
                reportListState.isLoading = Boolean.FALSE;
            }
        }
        else {
            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(ViewIds.frmProfit);
            frameLayout2.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(ViewIds.rlContent);
            relativeLayout.setVisibility(View.GONE);
            AppHelper appHelper = AppHelper.INSTANCE;
            Context context = view.getContext();
            // The notice text fills report_need_update with the literal "R2" before it is inflated
            // into frmProfit.
            String string = view.getContext().getString(R.string.report_need_update, "R2");
            FrameLayout frameLayout3 = (FrameLayout) view.findViewById(ViewIds.frmProfit);
            appHelper.inflateNeedUpdateView(context, string, frameLayout3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, List list) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ReportListState reportListState = (ReportListState) item;
        // A Boolean first payload selects the partial update; an empty payload list or any other
        // first element falls back to the full bind.
        if (list.isEmpty() || !(list.get(0) instanceof Boolean)) {
            onBindViewHolder(baseViewHolder, reportListState);
            return;
        }
        Integer currentTab = reportListState.currentTab;
        updatePeriodLabel(currentTab != null ? currentTab.intValue() : 0, baseViewHolder.itemView);
        // When not loading, both fragments only redraw through updateSummary and refreshChart,
        // without starting new requests.
        if (!Boolean.TRUE.equals(reportListState.isLoading)) {
            this.revenueFragment.updateSummary();
            this.costFragment.refreshChart();
            return;
        }
        Integer currentTab2 = reportListState.currentTab;
        // While loading, only the current tab's fragment loads and the other just redraws; unlike
        // the label, a null tab lands in this cost branch, and tab 1 likewise loads costFragment
        // and refreshes the revenue summary.
        if ((currentTab2 == null || currentTab2.intValue() != 0)) {
            this.costFragment.loadReportData();
            this.revenueFragment.updateSummary();
        }
        else {
            this.revenueFragment.loadRequest();
            this.costFragment.refreshChart();
        }
        // Cleared after either branch, so the next Boolean payload takes the redraw-only path.
        reportListState.isLoading = Boolean.FALSE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_profit_report, viewGroup, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(inflate);
        View view = baseViewHolder.itemView;
        // Pager setup and segment setup sit in separate try blocks, so a failure in one is logged
        // and the other still runs; the click handlers below sit outside both.
        try {
            ViewPager viewPager = (ViewPager) view.findViewById(ViewIds.vpProfit);
            // Page order sets the tab indices: revenueFragment is page 0 and costFragment page 1,
            // matching LEFT and RIGHT in onBindViewHolder.
            viewPager.setAdapter(new FragmentPagerList(this.fragmentManager, ViewExtensions.arrayListOf(new BaseFragment[]{this.revenueFragment, this.costFragment})));
            ViewPager viewPager2 = (ViewPager) view.findViewById(ViewIds.vpProfit);
            // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
            // between them.
            viewPager2.setOffscreenPageLimit(2);
            ((ViewPager) view.findViewById(ViewIds.vpProfit)).addOnPageChangeListener(new TabPageChangeListener(this, view));
        }
        catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        try {
            ((SegmentTextView) view.findViewById(ViewIds.stvTab)).onPositionChangedListener = new TabSegmentListener(this, view);
        }
        catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        // Both handlers hold this delegate and read listener, timeType and showsFinancial at click
        // time, not at creation.
        ViewExtensions.setOnClick((ImageView) view.findViewById(ViewIds.ivFilter), new FilterClickHandler(this));
        ViewExtensions.setOnClick((RelativeLayout) view.findViewById(ViewIds.rlContent), new ContentClickHandler(this));
        return baseViewHolder;
    }
}
