/*
 * Binds the cost report card in a multitype RecyclerView list: a three-page ViewPager of time,
 * inventory and unit sections driven by a segmented tab control, plus a period label. The
 * constructor builds the three section fragments once, and onCreateViewHolder plugs them into the
 * pager and attaches the tab, filter and click handlers. A full bind shows either the content or
 * an update notice, based on report version support, then syncs the selected tab and the period
 * label. A bind with a Boolean payload only refreshes the label and the charts. The period label
 * is rebuilt from request parameters cached as JSON in shared preferences.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;
import java.util.List;

import app.auth.session.fragment.BaseFragment;
import app.cache.AppPreferences;
import app.cache.CostByInventoryRequestToken;
import app.cache.CostByTimeRequestToken;
import app.cache.CostByUnitRequestToken;
import app.cache.ReportFinancialBodyRequestToken;
import app.common.ViewIds;
import app.model.enums.DateRangeOption;
import app.model.enums.ReportTab;
import app.navigation.AppHelper;
import app.report.dto.CostReportState;
import app.report.revenue.inventory.InventorySection;
import app.report.revenue.inventory.RevenueByTimeFragment;
import app.report.revenue.inventory.RevenueByUnitFragment;
import app.ui.contract.ReportItemView;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.FragmentPagerList;
import app.user.platform.DateUtils;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class CostReportDelegate extends com.drakeet.multitype.ItemViewBinder {

    /**
     * Starts at TAB_TIME, paired with LEFT alignment, in the constructor.
     */
    public ReportTab currentTab;
    /**
     * The three sections are created once per delegate, so every card it binds shares these same
     * fragment instances.
     */
    public RevenueByTimeFragment timeSection;
    public InventorySection inventorySection;
    public RevenueByUnitFragment unitSection;
    public SegmentTextView.SegmentPosition tabAlignment;
    /**
     * Holds the charts_version argument. When true, every section is put in financial mode and
     * updatePeriodLabel reads the financial-situation cache instead of the per-tab cost caches.
     */
    public boolean useCache;

    public Context context;
    public ReportItemView pageChangeListener;
    public androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * Passed to all three sections as their selection listener. It is null when flag bit 16 is
     * set.
     */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> tabSelectCallback;

    /**
     * As a worked case, flags 24 (8 + 16) keeps charts_version but nulls both listener and
     * callback, while flags 2 forces charts_version to false. fragmentManager and context are
     * taken as given whatever the flags.
     */
    public CostReportDelegate(androidx.fragment.app.FragmentManager fragmentManager, boolean charts_version, Context context, ReportItemView listener, kotlin.jvm.functions.Function1 callback, int flags) {
        // Set bits in flags mark parameters that fall back to their defaults
        charts_version = (flags & 2) != 0 ? false : charts_version;
        listener = (flags & 8) != 0 ? null : listener;
        callback = (flags & 16) != 0 ? null : callback;

        this.fragmentManager = fragmentManager;
        this.useCache = charts_version;
        this.context = context;
        this.pageChangeListener = listener;
        this.tabSelectCallback = callback;

        // Each section gets the same flag and callback, read back from the fields just set, so all
        // three pages run in the same mode.
        boolean financialFlag = this.useCache;
        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> selection = this.tabSelectCallback;
        RevenueByTimeFragment revenueFragment = new RevenueByTimeFragment();
        revenueFragment.setFromFinancial(financialFlag);
        revenueFragment.setOnBarSelected(selection);
        timeSection = revenueFragment;

        boolean inventoryFinancialFlag = this.useCache;
        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> inventorySelection = this.tabSelectCallback;
        InventorySection inventoryFragment = new InventorySection();
        inventoryFragment.setFinancialMode(inventoryFinancialFlag);
        inventoryFragment.setSelectionListener(inventorySelection);
        inventorySection = inventoryFragment;

        boolean unitFlag = this.useCache;
        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> unitSelection = this.tabSelectCallback;
        RevenueByUnitFragment unitFragment = new RevenueByUnitFragment();
        unitFragment.setFinancialSituation(unitFlag);
        unitFragment.setOnItemSelected(unitSelection);
        unitSection = unitFragment;

        tabAlignment = SegmentTextView.SegmentPosition.LEFT;
        currentTab = ReportTab.TAB_TIME;
    }


    /**
     * Sets tvPeriod from cached request parameters. With useCache set, the financial-situation
     * cache is used whatever defaultTab is. Otherwise defaultTab is compared with ReportTab codes
     * to pick the time, inventory or unit cost cache, and a code that matches none leaves the
     * label unchanged. Any failure, including a null context, is caught and logged by the outer
     * handler.
     */
    public final void updatePeriodLabel(int defaultTab, View view) {
        try {
            DateRangeOption periodType;
            if (this.useCache) {
                Calendar calendar = Calendar.getInstance();

                SharedPreferences prefs = AppPreferences.prefsShared;
                // A missing key returns the empty default, which skips parsing and leaves cached
                // null.
                String json = prefs.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                Object cached = null;
                if (json != null && json.length() != 0) {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        // Parsing uses the type carried by the token. Any exception while parsing
                        // leaves cached null, so a corrupt entry reads as no cached request.
                        cached = gsonBuilder.a().a(json, new ReportFinancialBodyRequestToken().b);
                    } catch (Exception e) {
                        cached = null;
                    }
                }
                ReportFinancialBodyRequest request = (ReportFinancialBodyRequest) cached;
                // With no cached request, periodType stays null and is passed on as null.
                periodType = request != null ? request.getCurrentTimeType() : null;
                TextView tvPeriod = (TextView) view.findViewById(ViewIds.tvPeriod);
                Context ctx = context;
                // Turning a null context into an exception sends control to the outer catch, so
                // the label is left as it was and the problem is logged.
                if (ctx == null) throw new NullPointerException();
                // The year passed is one less than the current calendar year only for LAST_YEAR.
                // If the calendar year is Y, LAST_YEAR passes Y - 1 and every other option, null
                // included, passes Y.
                tvPeriod.setText(DateUtils.Companion.getRevenuePeriodLabel(
                        ctx,
                        periodType,
                        periodType == DateRangeOption.LAST_YEAR
                                ? calendar.get(Calendar.YEAR) - 1
                                : calendar.get(Calendar.YEAR)
                ));
                // Returning here stops a per-tab cost label from overwriting the financial label.
                return;
            }

            // defaultTab comes from the pager index in the bind methods, so these enum codes must
            // line up with page positions 0, 1 and 2 for a label to be set.
            if (defaultTab == ReportTab.TAB_TIME.code) {
                TextView tvPeriod = (TextView) view.findViewById(ViewIds.tvPeriod);
                AppHelper appHelper = AppHelper.INSTANCE;
                Context ctx = context;
                if (ctx == null) throw new NullPointerException();
                SharedPreferences prefs = AppPreferences.prefsShared;
                String json = prefs.getString("CACHE_COST_BY_TIME", "");
                Object cached = null;
                if (json != null && json.length() != 0) {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        cached = gsonBuilder.a().a(json, new CostByTimeRequestToken().b);
                    } catch (Exception e) {
                        // An unreadable cache entry is treated as missing
                    }
                }
                // When the cache is empty or unreadable, cached is null, the cast succeeds, and
                // null reaches getReportRangeTitle.
                tvPeriod.setText(appHelper.getReportRangeTitle(ctx, (ReportRevenueBodyRequest) cached));
                return;
            }

            if (defaultTab == ReportTab.TAB_INVENTORY.code) {
                TextView tvPeriod = (TextView) view.findViewById(ViewIds.tvPeriod);
                AppHelper appHelper = AppHelper.INSTANCE;
                Context ctx = context;
                if (ctx == null) throw new NullPointerException();
                SharedPreferences prefs = AppPreferences.prefsShared;
                String json = prefs.getString("CACHE_COST_BY_INVENTORY", "");
                Object cached = null;
                if (json != null && json.length() != 0) {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        cached = gsonBuilder.a().a(json, new CostByInventoryRequestToken().b);
                    } catch (Exception e) {
                        // An unreadable cache entry is treated as missing
                    }
                }
                tvPeriod.setText(appHelper.getReportRangeTitle(ctx, (ReportRevenueBodyRequest) cached));
                return;
            }

            if (defaultTab == ReportTab.TAB_UNIT.code) {
                TextView tvPeriod = (TextView) view.findViewById(ViewIds.tvPeriod);
                AppHelper appHelper = AppHelper.INSTANCE;
                Context ctx = context;
                if (ctx == null) throw new NullPointerException();
                SharedPreferences prefs = AppPreferences.prefsShared;
                String json = prefs.getString("CACHE_COST_BY_UNIT", "");
                Object cached = null;
                if (json != null && json.length() != 0) {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        cached = gsonBuilder.a().a(json, new CostByUnitRequestToken().b);
                    } catch (Exception e) {
                        // An unreadable cache entry is treated as missing
                    }
                }
                tvPeriod.setText(appHelper.getReportRangeTitle(ctx, (ReportRevenueBodyRequest) cached));
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }


    /**
     * Full bind. If report versions are supported, it hides the update frame, shows the content,
     * moves the pager and the segment to the state's current tab, and refreshes the period label.
     * Otherwise it shows an update notice inside frmCost instead of the content.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        CostReportState state = (CostReportState) item;

        View view = baseViewHolder.itemView;

        if (AppHelper.INSTANCE.isReportVersionSupported()) {
            FrameLayout frmCost = (FrameLayout) view.findViewById(ViewIds.frmCost);
            frmCost.setVisibility(View.GONE);
            ((RelativeLayout) view.findViewById(ViewIds.rlContent)).setVisibility(View.VISIBLE);

            ViewPager vpCost = (ViewPager) view.findViewById(ViewIds.vpCost);
            // Moving the pager to the stored index notifies its page-change listeners whenever the
            // index actually changes.
            vpCost.setCurrentItem(state.getCurrentTab());

            // Unlike the page-change path, an index outside 0 to 2 leaves the segment highlight as
            // it was.
            switch (state.getCurrentTab()) {
                case 0:
                    SegmentTextView stvTab1 = (SegmentTextView) view.findViewById(ViewIds.stvTab);
                    stvTab1.updateSelection(SegmentTextView.SegmentPosition.LEFT);
                    break;
                case 1:
                    SegmentTextView stvTab2 = (SegmentTextView) view.findViewById(ViewIds.stvTab);
                    stvTab2.updateSelection(SegmentTextView.SegmentPosition.CENTER);
                    break;
                case 2:
                    SegmentTextView stvTab3 = (SegmentTextView) view.findViewById(ViewIds.stvTab);
                    stvTab3.updateSelection(SegmentTextView.SegmentPosition.RIGHT);
                    break;
            }

            int tab = state.getCurrentTab();
            updatePeriodLabel(tab, view);

            // While loading, the time and inventory sections reload their cached requests and the
            // unit section rebuilds its request body, so all three pages get fresh data.
            if (state.getIsLoading()) {
                timeSection.loadCachedRequest();
                inventorySection.loadCachedRequest();
                unitSection.initRequestBody();
            }

        } else {
            FrameLayout frmCost = (FrameLayout) view.findViewById(ViewIds.frmCost);
            frmCost.setVisibility(View.VISIBLE);

            RelativeLayout rlContent = (RelativeLayout) view.findViewById(ViewIds.rlContent);
            rlContent.setVisibility(View.GONE);

            AppHelper appHelper = AppHelper.INSTANCE;
            Context ctx = view.getContext();
            // The notice text is built from the report_need_update resource with a fixed argument.
            // It is inflated into frmCost, which was just made visible.
            String message = view.getContext().getString(R.string.report_need_update, "R2");
            FrameLayout targetFrame = (FrameLayout) view.findViewById(ViewIds.frmCost);
            appHelper.inflateNeedUpdateView(ctx, message, targetFrame);
        }
    }

    /**
     * Partial bind. A payload list that is empty or does not start with a Boolean falls back to
     * the full bind. Otherwise only the period label and the charts are refreshed, leaving
     * visibility and the selected segment untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, List payloads) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        CostReportState state = (CostReportState) item;

        if (payloads.isEmpty() || !(payloads.get(0) instanceof Boolean)) {
            onBindViewHolder(baseViewHolder, state);
            return;
        }

        int tab = state.getCurrentTab();
        View view = baseViewHolder.itemView;
        updatePeriodLabel(tab, view);

        // While loading, only the current tab's section reloads its request and the others just
        // redraw. For example, tab 1 reloads inventory, redraws the time chart, and then updates
        // the unit chart below. Tab 2 handles the unit section itself and returns early, and any
        // other index returns without redrawing anything.
        if (state.getIsLoading()) {
            int currentTab = state.getCurrentTab();
            if (currentTab != 0) {
                if (currentTab != 1) {
                    if (currentTab != 2) return;
                    unitSection.initRequestBody();
                    timeSection.refreshChart();
                    inventorySection.renderChart();
                    return;
                } else {
                    inventorySection.loadCachedRequest();
                    timeSection.refreshChart();
                }
            } else {
                timeSection.loadCachedRequest();
                inventorySection.renderChart();
            }
        } else {
            // When not loading, all three charts are redrawn from the data they already hold.
            timeSection.refreshChart();
            inventorySection.renderChart();
        }

        unitSection.updateChart();
    }

    /**
     * Builds the card and wires its handlers. Pager setup and segment wiring sit in separate try
     * blocks, so a failure in one is logged without skipping the other. The filter and content
     * click handlers are set outside any try, so a missing view there propagates to the caller.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        BaseViewHolder holder =
                new BaseViewHolder(
                        inflater.inflate(R.layout.item_cost_report, parent, false)
                );

        View itemView = holder.itemView;

        try {
            ViewPager vpCost = (ViewPager) itemView.findViewById(ViewIds.vpCost);
            androidx.fragment.app.FragmentManager fm = fragmentManager;
            // Array order fixes page order: time at 0, inventory at 1 and unit at 2, matching the
            // LEFT, CENTER and RIGHT segments.
            BaseFragment[] fragments = {timeSection, inventorySection, unitSection};
            vpCost.setAdapter(new FragmentPagerList(
                    fm, t1.a.p.h.d_2.a(fragments)
            ));

            ViewPager vpCost2 = (ViewPager) itemView.findViewById(ViewIds.vpCost);
            // A limit of 3 is at least the page count, so all three section pages are kept
            // attached while the user switches between them.
            vpCost2.setOffscreenPageLimit(3);
            ((ViewPager) itemView.findViewById(ViewIds.vpCost)).addOnPageChangeListener(new CostTabPageListener(this, itemView));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        try {
            SegmentTextView stvTab = (SegmentTextView) itemView.findViewById(ViewIds.stvTab);
            // Segment taps go through CostSegmentAction, which receives this delegate and the item
            // view.
            stvTab.onPositionChangedListener = new CostSegmentAction(this, itemView);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        ImageView ivFilter = (ImageView) itemView.findViewById(ViewIds.ivFilter);
        t1.a.p.h.d_2.a(ivFilter, new ToggleHeaderClickAction(this));

        RelativeLayout rlContent = (RelativeLayout) itemView.findViewById(ViewIds.rlContent);
        t1.a.p.h.d_2.a(rlContent, new TabClickAction(this));

        return holder;
    }
}
