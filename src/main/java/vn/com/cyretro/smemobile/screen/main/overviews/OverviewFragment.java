/*
 * Runs a dashboard screen whose RecyclerView shows one card object per report section (summary,
 * revenue, cost, profit, receivable, must-return, cash, deposits), followed by a
 * dashboard-configuration item. Report filters come from SharedPreferences JSON or are built as
 * defaults, stamped with branch, user and database, and passed to OverviewPresenter tasks. Results
 * return through the OverviewView methods, which store data on the long-lived card objects, clear
 * their loading flags and redraw only the changed adapter position. Event-bus subscribers rewrite,
 * persist and reload filters when the user changes a filter, the dashboard or the database.
 * onViewCreated must run first, because it builds the adapter, chart fragments and cached filters
 * that every later call reads.
 */
package vn.com.cyretro.smemobile.screen.main.overviews;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import activity.BaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseApiPresenter;
import base.BasePresenter;
import base.RequestUtils;

import basics.KeyValuePair;
import basics.UnitValue;

import binders.CashBinder;
import binders.DashboardConfigBinder;
import binders.DebtBinder;
import binders.StockBinder;
import binders.SummaryBinder;

import bus.EventHub;
import bus.Subscriber;

import chartbinders.CostBinder;
import chartbinders.ProfitBinder;
import chartbinders.RevenueBinder;

import t1.a.p.h.ViewExtensions;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.CommonExtensions;

import dates.CalendarFormatter;

import dialogs.FilterDialog;
import dialogs.SyncDialog;

import entities.BranchFilter;
import entities.DatabaseInfo;
import entities.MoneyDetail;
import entities.UserInfo;

import enums.ReportTab;

import events.ChooseInventoryEvent;
import events.DashboardChangedEvent;
import events.DatabaseChangedEvent;
import events.DebtFilterEvent;
import events.MoneyDetailFilterEvent;
import events.RefreshOverviewEvent;
import events.RevenueFilterEvent;

import extensions.BundleHelper;
import extensions.JsonHelper;

import filters.PermissionCache;
import filters.ReportFilterBody;

import format.DateFormatter;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import listadapter.ItemTypeAdapter;

import listeners.RefreshListener;

import notifications.NotificationFragment;

import org.greenrobot.eventbus.ThreadMode;

import overviewlogic.DebtHandler;
import overviewlogic.FilterHandler;
import overviewlogic.FilterResultHandler;
import overviewlogic.FinancialTask;
import overviewlogic.ItemHandler;
import overviewlogic.MoneyDetailCallback;
import overviewlogic.MustReturnTask;
import overviewlogic.NoPermissionClickHandler;
import overviewlogic.OverviewPresenter;
import overviewlogic.OverviewView;
import overviewlogic.ProfitHandler;
import overviewlogic.ReceivableTask;
import overviewlogic.RevenueHandler;
import overviewlogic.RevenueTask;
import overviewlogic.SummaryHandler;
import overviewlogic.TimeFilterHandler;
import overviewlogic.UnitFilterHandler;

import overviewmodels.CashItem;
import overviewmodels.ChartEntry;
import overviewmodels.CostItem;
import overviewmodels.DashboardConfigItem;
import overviewmodels.DashboardSelection;
import overviewmodels.DebtItem;
import overviewmodels.DebtSummary;
import overviewmodels.InventoryOption;
import overviewmodels.PermissionInfo;
import overviewmodels.ProfitItem;
import overviewmodels.RevenueItem;
import overviewmodels.StockItem;
import overviewmodels.SummaryData;
import overviewmodels.SummaryEntry;
import overviewmodels.SummaryItem;

import revenuecharts.RevenueByInventoryFragment;
import revenuecharts.RevenueByTimeFragment;
import revenuecharts.RevenueByUnitFragment;

import text.StringHelper;

import ui.BaseFragment;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.base.sharef.MISACache;
import vn.com.cyretro.smemobile.base.sharef.MISACache$getCacheFinancialSituation$$inlined$toGenericObject$1;
import vn.com.cyretro.smemobile.base.sharef.MISACache$getCacheMoneyDetail$$inlined$toGenericObject$1;
import vn.com.cyretro.smemobile.base.sharef.MISACache$getCacheRevenueByInventory$$inlined$toGenericObject$1;
import vn.com.cyretro.smemobile.base.sharef.MISACache$getCacheRevenueByTime$$inlined$toGenericObject$1;
import vn.com.cyretro.smemobile.base.sharef.MISACache$getCacheRevenueByUnit$$inlined$toGenericObject$1;
import vn.com.cyretro.smemobile.common.MISACommon;
import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest;
import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;
import vn.com.cyretro.smemobile.data.params.ResearchParam;
import vn.com.cyretro.smemobile.screen.OtherActivity;
import vn.com.cyretro.smemobile.screen.main.report.revenue.RevenueReportFragment;

/**
 * Every card is a final field, so the same object can be found in items with indexOf, changed in
 * place and redrawn by position. The items list itself is final: it is cleared and refilled but
 * never reassigned.
 */
public final class OverviewFragment extends BaseFragment implements OverviewView {

    public static final int initialTab;
    public RevenueByUnitFragment revenueByUnitFragment;
    /**
     * Receivable filter, kept equal to report-filter slot 4 by cacheDebt; its branch feeds
     * buildDebtRequest in refreshData.
     */
    public PermissionCache debtCache;
    /**
     * Must-return filter held in report-filter slot 5; it is assigned directly and saved next to
     * the assignment, since cacheDebt only writes slot 4.
     */
    public PermissionCache debtCacheAlt;
    /**
     * Branch resolved for permission code 11, the same code that gates the cash card; set again on
     * view creation and on database change.
     */
    public BranchFilter currentBranch;
    /**
     * Body for FinancialTask, which feeds the summary card; read from
     * CACHE_REVENUE_FINANCIAL_SITUATION or replaced by a default in loadFinancialSituationCache,
     * and reset on database change.
     */
    public ReportFinancialBodyRequest financialRequest;
    /**
     * Profit filters: applyNewFilter stores the ReportTab.TAB_TIME filter here and every other
     * profit tab's filter in profitCacheRequest.
     */
    public ReportRevenueBodyRequest revenueCacheRequest;
    public ReportRevenueBodyRequest profitCacheRequest;
    /**
     * Cost filters for the three cost tabs, chosen by ReportTab ordinal 0, 1 and 2 in
     * applyNewFilter.
     */
    public ReportRevenueBodyRequest costByTimeRequest;
    public ReportRevenueBodyRequest costByInventoryRequest;
    public ReportRevenueBodyRequest costByUnitRequest;
    /**
     * Filter for the cash card's money-detail request, persisted as CACHE_MONEY_DETAIL and
     * replaced whole by MoneyDetailFilterEvent.
     */
    public ReportFilterBody moneyDetail;
    /**
     * Last dialog opened by showDialogFilter, kept so onEventChooseInventory can pass a picked
     * inventory into it; null until a dialog has been opened.
     */
    public FilterDialog filterDialog;
    public SyncDialog pendingSync;
    /**
     * Null until onViewCreated creates it, which is why every notify call checks it first.
     */
    public ItemTypeAdapter adapter;
    /**
     * Set on the first setupDashboard call and reused after that; buildDebtRequest formats it as
     * the toDate of both debt requests.
     */
    public Calendar calendar;
    public RevenueByTimeFragment revenueByTimeFragment;
    public RevenueByInventoryFragment revenueByInventoryFragment;
    /**
     * Maps a view id to its View for findCachedView; emptied in onDestroyView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Adapter contents: card objects in display order, with dashboardItems added last on each
     * rebuild.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Revenue chart filters for the by-time, by-inventory and by-unit tabs. loadRevenueCaches,
     * which loadData calls when revenue is viewable, overwrites these blank bodies with cached or
     * default filters.
     */
    public ReportRevenueBodyRequest revenueTimeFilter = new ReportRevenueBodyRequest(null, 0, 0, null, null, null, null,
            0, false, 0, null, null, null, null, null, false, 0, 131071, null);
    public ReportRevenueBodyRequest revenueInventoryFilter = new ReportRevenueBodyRequest(null, 0, 0, null, null, null,
            null, 0, false, 0, null, null, null, null, null, false, 0, 131071, null);
    public ReportRevenueBodyRequest revenueUnitFilter = new ReportRevenueBodyRequest(null, 0, 0, null, null, null, null,
            0, false, 0, null, null, null, null, null, false, 0, 131071, null);
    /**
     * Summary card. Its entries come from buildSummaryItems, with null values while loading, or
     * from buildDefaultSummaryItems, with zeros when overview permission is missing.
     */
    public final SummaryItem summaryItem = new SummaryItem(new ArrayList(), 2);
    public final RevenueItem revenueCard = new RevenueItem(null);
    public final CostItem costCard = new CostItem(null);
    public final ProfitItem profitCard = new ProfitItem(null);
    /**
     * The two debt cards share the DebtItem type and one DebtBinder. Their first constructor
     * argument differs: 0 for the card fed by ReceivableTask and 1 for the card fed by
     * MustReturnTask.
     */
    public final DebtItem receivableCard = new DebtItem(0, 30);
    public final DebtItem mustReturnCard = new DebtItem(1, 30);
    public final CashItem cashCard = new CashItem(59);
    public final StockItem depositCard = new StockItem(0);
    /**
     * Configuration item added after the cards on each rebuild; its shown and hidden lists reflect
     * the cached dashboard selection.
     */
    public final DashboardConfigItem dashboardItems = new DashboardConfigItem();
    /**
     * Default selection with card types 0 to 7, all selected; setupDashboard fills it and uses it
     * when no selection is cached.
     */
    public final ArrayList<DashboardSelection> dashboardSelections = new ArrayList<>();

    static {
        initialTab = 0;
    }

    // Applies the branch of the given permission, the current user and the current database to a report filter.
    public static void refreshObject(ReportFilterBody filterBody, int permission) {
        // The permission JSON is parsed with a Gson that serialises nulls. A missing, empty or
        // unparsable value leaves permissionInfo null, and that null is passed on to
        // getBranchByPermission.
        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
        String string = sharedPreferences.getString("CACHE_PERMISSION", "");
        Object parsed;
        if (string != null && string.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                parsed = builder.create().fromJson(string,
                        new OverviewFragment$refreshObject$$inlined$toGenericObject$1().type);
            } catch (Exception exception) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        PermissionInfo permissionInfo = (PermissionInfo) parsed;
        BranchFilter branch = MISACommon.getBranchByPermission(permissionInfo, permission);
        // Each setter has its own null guard, so a null filterBody still costs a permission parse
        // but changes nothing. A root branch sets includeDependentBranch to TRUE. A non-root or
        // absent branch sets null there, not FALSE, and the branch id and name become null when no
        // branch is found.
        if (filterBody != null) {
            filterBody.setIncludeDependentBranch(branch != null && branch.isRoot() ? Boolean.TRUE : null);
        }
        if (filterBody != null) {
            filterBody.setBranchID(branch != null ? branch.branchId : null);
        }
        if (filterBody != null) {
            filterBody.setBranchName(branch != null ? branch.branchName : null);
        }
        if (filterBody != null) {
            // User and database ids come from the application's current session fields; a missing
            // user or database gives a null id.
            UserInfo user = MisaApplication.currentUser;
            filterBody.setUserID(user != null ? user.userId : null);
        }
        if (filterBody != null) {
            DatabaseInfo database = MisaApplication.currentDatabase;
            filterBody.setDatabaseID(database != null ? database.databaseId : null);
        }
    }

    /**
     * Opens RevenueReportFragment in OtherActivity with KEY_POSITION 1 and KEY_CURRENT_TAB equal
     * to the tab's mapped value minus one. For a tab of ordinal 1, tabMapping gives 2, so
     * KEY_CURRENT_TAB is 1. A null tab gives -1 and an ordinal past 2 maps to 0, and both return
     * without starting anything.
     */
    public static final void openRevenueReport(OverviewFragment fragment, ReportTab tab) {
        int position = tab == null ? -1 : WhenMappings.tabMapping[tab.ordinal()];
        OtherActivity.Starter starter;
        Bundle bundle;
        if (position == 1) {
            starter = OtherActivity.Companion.from(fragment.getBaseActivity());
            bundle = BundleHelper.bundleOf(new KeyValuePair[]{new KeyValuePair<>("KEY_POSITION", 1),
                    new KeyValuePair<>("KEY_CURRENT_TAB", 0)});
        } else if (position == 2) {
            starter = OtherActivity.Companion.from(fragment.getBaseActivity());
            bundle = BundleHelper.bundleOf(new KeyValuePair[]{new KeyValuePair<>("KEY_POSITION", 1),
                    new KeyValuePair<>("KEY_CURRENT_TAB", 1)});
        } else if (position == 3) {
            starter = OtherActivity.Companion.from(fragment.getBaseActivity());
            bundle = BundleHelper.bundleOf(new KeyValuePair[]{new KeyValuePair<>("KEY_POSITION", 1),
                    new KeyValuePair<>("KEY_CURRENT_TAB", 2)});
        } else {
            return;
        }
        // The extras go on the starter before start, so the opened fragment receives the chosen
        // tab.
        starter.extras = bundle;
        starter.start(RevenueReportFragment.class);
    }

    /**
     * Builds the seven summary rows with a value of 0.0 each, for use without overview permission,
     * so the card shows zeros instead of a loading state. Labels, colours and trailing codes match
     * buildSummaryItems row for row. The receivable, must-return, cash and deposit rows have no
     * colour, and the last two rows share code 10.
     */
    public final ArrayList<SummaryEntry> buildDefaultSummaryItems() {
        Double zero = 0.0;
        return ViewExtensions.arrayListOf(new SummaryEntry[]{
                new SummaryEntry(getString(R.string.revenue), zero, R.color.colorPrimaryBlue, 1),
                new SummaryEntry(getString(R.string.cost), zero, R.color.textOrange, 2),
                new SummaryEntry(getString(R.string.profit), zero, R.color.colorPrimaryGreen, 3),
                new SummaryEntry(getString(R.string.receivable), zero, null, 4),
                new SummaryEntry(getString(R.string.must_return), zero, null, 5),
                new SummaryEntry(getString(R.string.cash), zero, null, 10),
                new SummaryEntry(getString(R.string.deposits), zero, null, 10)});
    }

    /**
     * Makes sure both debt filters carry a branch. Slot 4 is read and written back through
     * cacheDebt; when it has no branch, a new filter takes the branch for permission code 2. Slot
     * 5 is handled the same way with permission code 1 but assigned directly. A root branch gets
     * includeDependentBranch TRUE and any other branch gets null.
     */
    public final void createCacheDefaultDebt() {
        cacheDebt(MISACache.getReportFilter(4));
        PermissionCache permissionCache = this.debtCache;
        if ((permissionCache != null ? permissionCache.branch : null) == null) {
            String permission = MISACache.getPermission();
            Object parsed;
            if (permission != null && permission.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.serializeNulls();
                    parsed = builder.create().fromJson(permission,
                            new OverviewFragment$createCacheDefaultDebt$$inlined$toGenericObject$1().type);
                } catch (Exception exception) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            PermissionInfo permissionInfo = (PermissionInfo) parsed;
            BranchFilter branch = MISACommon.getBranchByPermission(permissionInfo, 2);
            Boolean includeDependent = branch != null && branch.isRoot() ? Boolean.TRUE : null;
            cacheDebt(new PermissionCache(includeDependent, branch));
        }
        // Slot 5 is saved right after it is read, including when the read returned null, and then
        // replaced below if it has no branch.
        this.debtCacheAlt = MISACache.getReportFilter(5);
        MISACache.saveReportFilter(this.debtCacheAlt, 5);
        PermissionCache permissionCache2 = this.debtCacheAlt;
        if ((permissionCache2 != null ? permissionCache2.branch : null) == null) {
            String permission = MISACache.getPermission();
            Object parsed;
            if (permission != null && permission.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.serializeNulls();
                    parsed = builder.create().fromJson(permission,
                            new OverviewFragment$createCacheDefaultDebt$$inlined$toGenericObject$2().type);
                } catch (Exception exception) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            PermissionInfo permissionInfo = (PermissionInfo) parsed;
            BranchFilter branch = MISACommon.getBranchByPermission(permissionInfo, 1);
            Boolean includeDependent = branch != null && branch.isRoot() ? Boolean.TRUE : null;
            this.debtCacheAlt = new PermissionCache(includeDependent, branch);
            MISACache.saveReportFilter(this.debtCacheAlt, 5);
        }
    }

    /**
     * Reads the summary filter from CACHE_REVENUE_FINANCIAL_SITUATION. An empty value or a parse
     * failure leaves parsed null, and createDefaultFinancialRequest(true) then supplies the
     * filter.
     */
    public final void loadFinancialSituationCache() {
        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
        Object parsed = null;
        String string = sharedPreferences.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
        if (string != null && string.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                parsed = builder.create().fromJson(string,
                        new MISACache$getCacheFinancialSituation$$inlined$toGenericObject$1().type);
            } catch (Exception ignored) {
            }
        }
        this.financialRequest = (ReportFinancialBodyRequest) parsed;
        if (this.financialRequest == null) {
            this.financialRequest = MISACommon.createDefaultFinancialRequest(true);
        }
    }

    /**
     * Turns a stored debt filter into a request dated by calendar. Both subBranchName and
     * branchName receive the branch name. For a root branch, the stored includeDependentBranch
     * flag is carried over and root is true. For a non-root branch, includeDependentBranch is null
     * and root is false. With no branch, every branch field is null. permissionCache itself must
     * not be null, so callers check it first.
     */
    public final ReportDebtBodyRequest buildDebtRequest(PermissionCache permissionCache) {
        ReportDebtBodyRequest reportDebtBodyRequest = new ReportDebtBodyRequest(null, null, null, null, 15, null);
        reportDebtBodyRequest.setToDate(CalendarFormatter.format(this.calendar, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        BranchFilter branchFilter = permissionCache.branch;
        reportDebtBodyRequest.setSubBranchName(branchFilter != null ? branchFilter.branchName : null);
        BranchFilter branchFilter2 = permissionCache.branch;
        reportDebtBodyRequest.setBranchID(branchFilter2 != null ? branchFilter2.branchId : null);
        BranchFilter branchFilter3 = permissionCache.branch;
        reportDebtBodyRequest.setBranchName(branchFilter3 != null ? branchFilter3.branchName : null);
        BranchFilter branchFilter4 = permissionCache.branch;
        reportDebtBodyRequest.setIncludeDependentBranch(
                branchFilter4 != null && branchFilter4.isRoot() ? permissionCache.includeDependentBranch : null);
        BranchFilter branchFilter5 = permissionCache.branch;
        reportDebtBodyRequest.setRoot(branchFilter5 != null && branchFilter5.isRoot());
        return reportDebtBodyRequest;
    }

    /**
     * Rebuilds items from the selected dashboard cards and refreshes the header texts. A non-empty
     * cached selection is split by its selected flag into shown and hidden. Otherwise every
     * default type is shown and that list is saved so later reads find it. The calendar is set
     * here, so this must run before refreshData builds the debt requests.
     */
    public final void setupDashboard() {
        // Records the current screen with Firebase Analytics under a fixed screen name; the base
        // activity serves as both context and activity.
        FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "T\u1ed5ng quan", null);
        ArrayList<DashboardSelection> defaults = this.dashboardSelections;
        defaults.add(new DashboardSelection(0, true));
        defaults.add(new DashboardSelection(1, true));
        defaults.add(new DashboardSelection(2, true));
        defaults.add(new DashboardSelection(3, true));
        defaults.add(new DashboardSelection(4, true));
        defaults.add(new DashboardSelection(5, true));
        defaults.add(new DashboardSelection(6, true));
        defaults.add(new DashboardSelection(7, true));
        ArrayList<DashboardSelection> hidden = new ArrayList<>();
        ArrayList<DashboardSelection> shown = new ArrayList<>();
        ArrayList cached = MISACache.getDashboardItems();
        if ((cached != null ? cached.size() : 0) > 0) {
            Iterable iterable = MISACache.getDashboardItems();
            if (iterable != null) {
                for (DashboardSelection selection : (Iterable<DashboardSelection>) iterable) {
                    if (selection != null ? selection.selected : false) {
                        shown.add(selection);
                        continue;
                    }
                    hidden.add(selection);
                }
            }
        } else {
            // With nothing cached, all eight default types are shown and hidden stays empty; the
            // JSON is written under Content-CACHE_ITEM_SELECT_DASHBOARD_V2, and a write failure is
            // only logged.
            shown.addAll(defaults);
            String json = new Gson().toJson(shown);
            try {
                SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("Content-CACHE_ITEM_SELECT_DASHBOARD_V2", json);
                editor.apply();
            } catch (Exception exception) {
                String message = exception.getMessage();
                if (message != null) {
                    Log.e("AppPreferences", message);
                }
            }
        }
        updateCompanyName();
        TextView departmentView = (TextView) findCachedView(R.id.tvOverviewDepartment);
        Object[] args = new Object[1];
        BaseActivity activity = getBaseActivity();
        DatabaseInfo database = MisaApplication.currentDatabase;
        // The header shows the database's last-update time formatted into template_updated_data; a
        // missing database passes null to formatDate.
        args[0] = DateFormatter.formatDate(activity, database != null ? database.lastUpdated : null);
        departmentView.setText(getString(R.string.template_updated_data, args));
        DashboardConfigItem config = this.dashboardItems;
        config.shown = shown;
        config.hidden = hidden;
        Calendar current = this.calendar;
        // The first call sets the calendar to now, and later calls keep that value, so debt
        // requests stay dated at the first setup.
        this.calendar = current == null ? Calendar.getInstance() : current;
        ArrayList<Object> list = this.items;
        list.clear();
        SummaryItem summary = this.summaryItem;
        // Summary entries start with null values, the loading state, until onSummaryLoaded
        // supplies totals.
        summary.entries = buildSummaryItems(null);
        // Card types map to cards and permission codes: 0 summary (3), 1 revenue (12), 2 cost (4),
        // 3 profit (8), 4 receivable (2), 5 must-return (1), 6 cash (11), and 7 deposits (10, plus
        // canViewCashAndStock). Cards keep the order of the selection. Null entries, unknown types
        // and cards without permission are skipped. A selection [4, 0, 7] with every permission
        // yields receivable, summary, deposits, then config.
        for (DashboardSelection selection : shown) {
            if (selection != null && selection.type == 0) {
                if (MISACommon.hasPermission(3)) {
                    list.add(summary);
                }
                continue;
            }
            Object card;
            if (selection != null && selection.type == 1) {
                if (!MISACommon.hasPermission(12)) {
                    continue;
                }
                card = this.revenueCard;
            } else if (selection != null && selection.type == 3) {
                if (!MISACommon.hasPermission(8)) {
                    continue;
                }
                card = this.profitCard;
            } else if (selection != null && selection.type == 4) {
                if (!MISACommon.hasPermission(2)) {
                    continue;
                }
                card = this.receivableCard;
            } else if (selection != null && selection.type == 5) {
                if (!MISACommon.hasPermission(1)) {
                    continue;
                }
                card = this.mustReturnCard;
            } else if (selection != null && selection.type == 2) {
                if (!MISACommon.hasPermission(4)) {
                    continue;
                }
                card = this.costCard;
            } else if (selection != null && selection.type == 6) {
                if (!MISACommon.hasPermission(11)) {
                    continue;
                }
                card = this.cashCard;
            } else {
                if (selection == null || selection.type != 7) {
                    continue;
                }
                if (!MISACommon.canViewCashAndStock() || !MISACommon.hasPermission(10)) {
                    continue;
                }
                card = this.depositCard;
            }
            list.add(card);
        }
        // The configuration item always goes after the cards. removeHiddenSections then drops
        // cards the view rules exclude, and a full redraw follows because any position may have
        // moved.
        list.add(config);
        removeHiddenSections();
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks every card as loading, then starts one request per permitted section. Without a
     * current database id, it only hides the progress and shows the no-database view in
     * frmOverview. Exceptions go to handleException, and the adapter is fully redrawn in every
     * case so the loading flags appear.
     */
    public final void refreshData() {
        DebtItem receivable = this.receivableCard;
        receivable.loading = true;
        DebtItem mustReturn = this.mustReturnCard;
        mustReturn.loading = true;
        this.cashCard.loading = true;
        this.summaryItem.loading = true;
        RevenueItem revenueItem = this.revenueCard;
        revenueItem.timeLoading = true;
        revenueItem.inventoryLoading = true;
        revenueItem.unitLoading = true;
        this.profitCard.loading = Boolean.TRUE;
        this.costCard.loading = true;
        try {
            DatabaseInfo database = MisaApplication.currentDatabase;
            ReportDebtBodyRequest mustReturnRequest = null;
            if ((database != null ? database.databaseId : null) == null) {
                hideLoading();
                MISACommon.showNoDatabase(getBaseActivity(), (FrameLayout) findCachedView(R.id.frmOverview));
            } else {
                if (MISACommon.hasPermission(3)) {
                    // FinancialTask supplies the summary totals, which arrive in onSummaryLoaded.
                    OverviewPresenter presenter = (OverviewPresenter) getPresenter();
                    presenter.runTask(new FinancialTask(presenter, this.financialRequest));
                }
                boolean canViewRevenue = MISACommon.canViewRevenue();
                ArrayList<Object> list = this.items;
                // When revenue is viewable and permission 12 is held, three RevenueTask runs
                // start, one per chart tab, each with its own filter.
                if (canViewRevenue) {
                    revenueItem.enabled = true;
                    if (MISACommon.hasPermission(12)) {
                        OverviewPresenter presenter = (OverviewPresenter) getPresenter();
                        presenter.runTask(new RevenueTask(presenter, this.revenueTimeFilter));
                        OverviewPresenter presenter2 = (OverviewPresenter) getPresenter();
                        presenter2.runTask(new RevenueTask(presenter2, this.revenueInventoryFilter));
                        OverviewPresenter presenter3 = (OverviewPresenter) getPresenter();
                        presenter3.runTask(new RevenueTask(presenter3, this.revenueUnitFilter));
                    }
                } else if (list.indexOf(revenueItem) > -1) {
                    RecyclerView.Adapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(list.indexOf(revenueItem));
                    }
                }
                PermissionCache permissionCache = this.debtCache;
                // A null debtCache gives a null receivable request; when permission 2 is held,
                // that value is still what ReceivableTask receives.
                ReportDebtBodyRequest receivableRequest = permissionCache != null ? buildDebtRequest(permissionCache) : null;
                // The loading flag is set again just before the redraw so the card shows as
                // loading while its request runs.
                receivable.loading = true;
                if (list.indexOf(receivable) > -1) {
                    RecyclerView.Adapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(list.indexOf(receivable));
                    }
                }
                if (MISACommon.hasPermission(2)) {
                    OverviewPresenter presenter = (OverviewPresenter) getPresenter();
                    presenter.runTask(new ReceivableTask(presenter, receivableRequest));
                }
                PermissionCache permissionCache2 = this.debtCacheAlt;
                if (permissionCache2 != null) {
                    // The must-return request is built the same way from debtCacheAlt and stays
                    // null when that filter is missing.
                    mustReturnRequest = buildDebtRequest(permissionCache2);
                }
                mustReturn.loading = true;
                if (list.indexOf(mustReturn) > -1) {
                    RecyclerView.Adapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(list.indexOf(mustReturn));
                    }
                }
                if (MISACommon.hasPermission(1)) {
                    OverviewPresenter presenter = (OverviewPresenter) getPresenter();
                    presenter.runTask(new MustReturnTask(presenter, mustReturnRequest));
                }
                if (MISACommon.hasPermission(8)) {
                    getPresenter();
                    getPresenter();
                }
                if (MISACommon.hasPermission(4)) {
                    getPresenter();
                    getPresenter();
                    getPresenter();
                }
                // Cash data needs both canViewCashAndStock and permission 11. It is fetched
                // directly through the presenter's service instead of a task, and only while the
                // presenter's view reference still holds a view.
                if (MISACommon.canViewCashAndStock() && MISACommon.hasPermission(11)) {
                    BaseApiPresenter apiPresenter = (OverviewPresenter) getPresenter();
                    ReportFilterBody body = this.moneyDetail;
                    Reference viewRef = apiPresenter.viewRef;
                    if (viewRef != null && viewRef.get() != null) {
                        OverviewView view = (OverviewView) apiPresenter.viewRef.get();
                        // RequestUtils.enqueue sends the getMoneyDetail call built from
                        // moneyDetail, with MoneyDetailCallback bound to the same view.
                        RequestUtils.enqueue(view, apiPresenter.service.getMoneyDetail(body), new MoneyDetailCallback(view));
                    }
                }
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens FilterDialog on a copy of the filter made by a Gson round trip, so the dialog works on
     * that copy and not on the caller's object. typeChart is read from the original request and is
     * 0 when the request is null. FilterResultHandler receives the copy and permissionEnum. The
     * dialog is stored in filterDialog so inventory picks can reach it.
     */
    public final void showDialogFilter(ReportTab mode, ReportRevenueBodyRequest request, int permissionEnum) {
        try {
            String json = new Gson().toJson(request);
            Object parsed;
            if (json != null && json.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.serializeNulls();
                    parsed = builder.create().fromJson(json,
                            new OverviewFragment$showDialogFilter$$inlined$toGenericObject$1().type);
                } catch (Exception exception) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            ReportRevenueBodyRequest requestCopy = (ReportRevenueBodyRequest) parsed;
            int typeChart = request != null ? request.getTypeChart() : 0;
            FilterResultHandler listener = new FilterResultHandler(this, requestCopy, permissionEnum);
            FilterDialog dialog = new FilterDialog(listener, mode, typeChart, false, requestCopy);
            this.filterDialog = dialog;
            // p0 is called with the child fragment manager and an empty tag.
            dialog.p0(getChildFragmentManager(), "");
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    /**
     * Writes the company name into tvOverviewUserName. Both strings are upper-cased before the
     * contains check, so letter case does not matter. A name that already contains the company2
     * text is shown as it is; any other name, including null, is formatted into the company
     * template.
     */
    public final void updateCompanyName() {
        DatabaseInfo database = MisaApplication.currentDatabase;
        boolean isCompanyName;
        if (database != null && database.companyName != null) {
            String upperName = database.companyName.toUpperCase();
            String company = getString(R.string.company2);
            String upperCompany = company.toUpperCase();
            isCompanyName = StringHelper.contains(upperName, upperCompany, false);
        } else {
            isCompanyName = false;
        }
        String text = null;
        TextView textView;
        if (isCompanyName) {
            textView = (TextView) findCachedView(R.id.tvOverviewUserName);
            DatabaseInfo current = MisaApplication.currentDatabase;
            if (current != null) {
                text = current.companyName;
            }
        } else {
            textView = (TextView) findCachedView(R.id.tvOverviewUserName);
            Object[] args = new Object[1];
            DatabaseInfo current = MisaApplication.currentDatabase;
            if (current != null) {
                text = current.companyName;
            }
            args[0] = text;
            text = getString(R.string.company, args);
        }
        textView.setText(text);
    }

    @Override
    public final void onRevenueTabRefreshed(Integer tab) {
        RevenueItem revenueItem = this.revenueCard;
        if (tab != null && tab.intValue() == 0) {
            revenueItem.timeLoading = false;
        } else if (tab != null && tab.intValue() == 1) {
            revenueItem.inventoryLoading = false;
        } else if (tab != null && tab.intValue() == 3) {
            revenueItem.unitLoading = false;
        }
        ArrayList<Object> list = this.items;
        if (list.indexOf(revenueItem) > -1) {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(list.indexOf(revenueItem), tab);
            }
        }
    }

    @Override
    public final void onReceivableLoaded(DebtSummary summary) {
        DebtItem receivable = this.receivableCard;
        try {
            receivable.loading = false;
            receivable.data = summary;
            ArrayList<Object> list = this.items;
            if (list.indexOf(receivable) > -1) {
                RecyclerView.Adapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyItemChanged(list.indexOf(receivable));
                }
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Override
    public final void onSummaryRefreshed() {
        SummaryItem summary = this.summaryItem;
        summary.loading = false;
        ArrayList<Object> list = this.items;
        if (list.indexOf(summary) > -1) {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(list.indexOf(summary));
            }
        }
    }

    @Override
    public final void onInventoryRevenueLoaded(ArrayList<ChartEntry> data) {
        RevenueItem revenueItem = this.revenueCard;
        revenueItem.inventoryData = data;
        revenueItem.inventoryLoading = false;
        RevenueByInventoryFragment fragment = this.revenueByInventoryFragment;
        Object parsed = null;
        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
        String string = sharedPreferences.getString("CACHE_REVENUE_BY_INVENTORY", "");
        if (string != null && string.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                parsed = builder.create().fromJson(string,
                        new MISACache$getCacheRevenueByInventory$$inlined$toGenericObject$1().type);
            } catch (Exception ignored) {
            }
        }
        fragment.request = (ReportRevenueBodyRequest) parsed;
        ArrayList<Object> list = this.items;
        if (list.indexOf(revenueItem) > -1) {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(list.indexOf(revenueItem), 1);
            }
        }
    }

    @Override
    public final void onUnitRevenueLoaded(ArrayList<ChartEntry> data) {
        RevenueItem revenueItem = this.revenueCard;
        revenueItem.unitData = data;
        revenueItem.unitLoading = false;
        RevenueByUnitFragment fragment = this.revenueByUnitFragment;
        Object parsed = null;
        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
        String string = sharedPreferences.getString("CACHE_REVENUE_BY_UNIT", "");
        if (string != null && string.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                parsed = builder.create().fromJson(string,
                        new MISACache$getCacheRevenueByUnit$$inlined$toGenericObject$1().type);
            } catch (Exception ignored) {
            }
        }
        fragment.request = (ReportRevenueBodyRequest) parsed;
        ArrayList<Object> list = this.items;
        if (list.indexOf(revenueItem) > -1) {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(list.indexOf(revenueItem), 3);
            }
        }
    }

    @Override
    public final void onTimeRevenueLoaded(ArrayList<ChartEntry> data) {
        RevenueItem revenueItem = this.revenueCard;
        revenueItem.timeData = data;
        revenueItem.timeLoading = false;
        RevenueByTimeFragment fragment = this.revenueByTimeFragment;
        Object parsed = null;
        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
        String string = sharedPreferences.getString("CACHE_REVENUE_BY_TIME", "");
        if (string != null && string.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                parsed = builder.create().fromJson(string,
                        new MISACache$getCacheRevenueByTime$$inlined$toGenericObject$1().type);
            } catch (Exception ignored) {
            }
        }
        fragment.request = (ReportRevenueBodyRequest) parsed;
        ArrayList<Object> list = this.items;
        if (list.indexOf(revenueItem) > -1) {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(list.indexOf(revenueItem), 0);
            }
        }
    }

    @Override
    public final void onCashLoaded(MoneyDetail detail) {
        CashItem cash = this.cashCard;
        try {
            cash.data = detail;
            cash.loading = false;
            ArrayList<Object> list = this.items;
            if (list.indexOf(cash) > -1) {
                RecyclerView.Adapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyItemChanged(list.indexOf(cash));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onSummaryLoaded(SummaryData data) {
        ArrayList<SummaryEntry> entries = buildSummaryItems(data);
        SummaryItem summary = this.summaryItem;
        summary.entries = entries;
        summary.loading = false;
        ArrayList<Object> list = this.items;
        if (list.indexOf(summary) > -1) {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(list.indexOf(summary));
            }
        }
    }

    @Subscriber(threadMode = ThreadMode.MAIN)
    public final void onEvent(DebtFilterEvent event) {
        DebtItem mustReturn = this.mustReturnCard;
        DebtItem receivable = this.receivableCard;
        try {
            int type = event.type;
            ArrayList<Object> list = this.items;
            ReportDebtBodyRequest request = event.request;
            PermissionCache filter = event.filter;
            if (type == 4) {
                cacheDebt(filter);
                receivable.loading = true;
                if (list.indexOf(receivable) > -1) {
                    RecyclerView.Adapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(list.indexOf(receivable));
                    }
                }
                OverviewPresenter presenter = (OverviewPresenter) getPresenter();
                presenter.runTask(new ReceivableTask(presenter, request));
                // Returns here so a type-4 event never reaches the type-5 branch.
                return;
            }
            if (type == 5) {
                this.debtCacheAlt = filter;
                MISACache.saveReportFilter(filter, 5);
                mustReturn.loading = true;
                if (list.indexOf(mustReturn) > -1) {
                    RecyclerView.Adapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(list.indexOf(mustReturn));
                    }
                }
                OverviewPresenter presenter = (OverviewPresenter) getPresenter();
                presenter.runTask(new MustReturnTask(presenter, request));
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Subscriber(threadMode = ThreadMode.MAIN)
    public final void onEventChooseInventory(ChooseInventoryEvent event) {
        InventoryOption inventory = event.inventory;
        try {
            if (inventory != null) {
                FilterDialog dialog = this.filterDialog;
                if (dialog != null) {
                    String name = inventory.name;
                    dialog.setInventoryName(name == null ? "" : name);
                }
                FilterDialog dialog2 = this.filterDialog;
                if (dialog2 != null) {
                    dialog2.setInventory(inventory);
                }
            } else {
                FilterDialog dialog = this.filterDialog;
                if (dialog != null) {
                    dialog.clearInventory();
                }
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ArrayList<Object> list = this.items;
        super.onViewCreated(view, bundle);
        androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
        // Runs pending child transactions, pops the whole child back stack and empties the list
        // getFragments returns, before new chart fragments are created.
        fragmentManager.executePendingTransactions();
        fragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getChildFragmentManager().getFragments().clear();
        // Registration is checked first so a recreated view does not register this fragment a
        // second time.
        if (!EventHub.getDefault().isRegistered(this)) {
            EventHub.getDefault().register(this);
        }
        DatabaseInfo database = MisaApplication.currentDatabase;
        // Without a database, swipe refresh is disabled and the no-database view is shown, but
        // setup still continues below.
        if ((database != null ? database.databaseId : null) == null) {
            hideLoading();
            ((SwipeRefreshLayout) findCachedView(R.id.swOverview)).setEnabled(false);
            MISACommon.showNoDatabase(getBaseActivity(), (FrameLayout) findCachedView(R.id.frmOverview));
        }
        // Debt filters are prepared before any request is built from them.
        createCacheDefaultDebt();
        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
        String string = sharedPreferences.getString("CACHE_PERMISSION", "");
        Object parsed;
        if (string != null && string.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                parsed = builder.create().fromJson(string,
                        new OverviewFragment$onViewCreated$$inlined$toGenericObject$1().type);
            } catch (Exception exception) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        PermissionInfo permissionInfo = (PermissionInfo) parsed;
        // Uses permission code 11, the same code as the cash card's filter below.
        this.currentBranch = MISACommon.getBranchByPermission(permissionInfo, 11);
        RevenueItem revenueItem = this.revenueCard;
        // The three chart fragments share revenueCard as their item, and each gets its current
        // filter. Only the by-inventory fragment is marked embedded and given an item-click
        // handler. Every filter click goes to a handler that holds this fragment.
        try {
            ReportRevenueBodyRequest timeRequest = this.revenueTimeFilter;
            RevenueByTimeFragment timeFragment = new RevenueByTimeFragment();
            timeFragment.item = revenueItem;
            timeFragment.request = timeRequest;
            this.revenueByTimeFragment = timeFragment;
            ReportRevenueBodyRequest inventoryRequest = this.revenueInventoryFilter;
            RevenueByInventoryFragment inventoryFragment = new RevenueByInventoryFragment();
            inventoryFragment.item = revenueItem;
            inventoryFragment.request = inventoryRequest;
            inventoryFragment.embedded = true;
            this.revenueByInventoryFragment = inventoryFragment;
            ReportRevenueBodyRequest unitRequest = this.revenueUnitFilter;
            RevenueByUnitFragment unitFragment = new RevenueByUnitFragment();
            unitFragment.item = revenueItem;
            unitFragment.request = unitRequest;
            this.revenueByUnitFragment = unitFragment;
            this.revenueByTimeFragment.onFilterClick = new TimeFilterHandler(this);
            RevenueByInventoryFragment inventoryFragment2 = this.revenueByInventoryFragment;
            inventoryFragment2.onFilterClick = new FilterHandler(this);
            inventoryFragment2.onItemClick = new ItemHandler(this);
            unitFragment.onFilterClick = new UnitFilterHandler(this);
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
        try {
            // revenueCacheRequest falls back to a default without saving it here. A by-unit profit
            // default is written to CACHE_PROFIT_BY_UNIT at once, and a write failure is only
            // logged.
            if ((this.revenueCacheRequest = MISACache.getRevenueCostProfit()) == null) {
                this.revenueCacheRequest = MISACommon.createDefaultRevenueCostProfitRequest(getBaseActivity(), true);
            }
            if ((this.profitCacheRequest = MISACache.getProfitByUnit()) == null) {
                ReportRevenueBodyRequest request = this.profitCacheRequest =
                        MISACommon.createDefaultProfitRequest(getBaseActivity(), true);
                String json = new Gson().toJson(request);
                try {
                    SharedPreferences sharedPreferences2 = CommonExtensions.prefsShared;
                    SharedPreferences.Editor editor = sharedPreferences2.edit();
                    editor.putString("CACHE_PROFIT_BY_UNIT", json);
                    editor.apply();
                } catch (Exception exception) {
                    String message = exception.getMessage();
                    if (message != null) {
                        Log.e("AppPreferences", message);
                    }
                }
            }
            SharedPreferences sharedPreferences3 = CommonExtensions.prefsShared;
            String moneyJson = sharedPreferences3.getString("CACHE_MONEY_DETAIL", "");
            Object parsedMoney;
            if (moneyJson != null && moneyJson.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.serializeNulls();
                    parsedMoney = builder.create().fromJson(moneyJson,
                            new MISACache$getCacheMoneyDetail$$inlined$toGenericObject$1().type);
                } catch (Exception exception) {
                    parsedMoney = null;
                }
            } else {
                parsedMoney = null;
            }
            // With no cached money-detail filter, a new body gets the branch for permission code
            // 11, with dependants included for a root branch, and is saved under
            // CACHE_MONEY_DETAIL so later launches reuse it.
            if ((this.moneyDetail = (ReportFilterBody) parsedMoney) == null) {
                this.moneyDetail = new ReportFilterBody(null, null, null, null, null, 31, null);
                String permission = MISACache.getPermission();
                Object parsedPermission;
                if (permission != null && permission.length() != 0) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.serializeNulls();
                        parsedPermission = builder.create().fromJson(permission,
                                new OverviewFragment$loadDataFromCache$$inlined$toGenericObject$1().type);
                    } catch (Exception exception) {
                        parsedPermission = null;
                    }
                } else {
                    parsedPermission = null;
                }
                PermissionInfo permissionInfo2 = (PermissionInfo) parsedPermission;
                BranchFilter branch = MISACommon.getBranchByPermission(permissionInfo2, 11);
                ReportFilterBody reportFilterBody = this.moneyDetail;
                if (reportFilterBody != null) {
                    reportFilterBody.setIncludeDependentBranch(branch != null && branch.isRoot() ? Boolean.TRUE : null);
                }
                ReportFilterBody reportFilterBody2 = this.moneyDetail;
                if (reportFilterBody2 != null) {
                    reportFilterBody2.setBranchID(branch != null ? branch.branchId : null);
                }
                ReportFilterBody reportFilterBody3 = this.moneyDetail;
                if (reportFilterBody3 != null) {
                    reportFilterBody3.setBranchName(branch != null ? branch.branchName : null);
                }
                ReportFilterBody reportFilterBody4 = this.moneyDetail;
                String json = new Gson().toJson(reportFilterBody4);
                try {
                    SharedPreferences sharedPreferences4 = CommonExtensions.prefsShared;
                    SharedPreferences.Editor editor = sharedPreferences4.edit();
                    editor.putString("CACHE_MONEY_DETAIL", json);
                    editor.apply();
                } catch (Exception exception) {
                    String message = exception.getMessage();
                    if (message != null) {
                        Log.e("AppPreferences", message);
                    }
                }
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
        try {
            // The adapter is built on items, with one binder per card class. Both debt cards share
            // DebtBinder, and the three revenue chart fragments go to RevenueBinder together with
            // the child fragment manager.
            ItemTypeAdapter typeAdapter = this.adapter = new ItemTypeAdapter(list, 6);
            SummaryHandler summaryHandler = new SummaryHandler(this);
            typeAdapter.register(SummaryItem.class, new SummaryBinder(summaryHandler));
            ItemTypeAdapter adapter1 = this.adapter;
            if (adapter1 != null) {
                Context context = getContext();
                RevenueByTimeFragment timeFragment = this.revenueByTimeFragment;
                RevenueByInventoryFragment inventoryFragment = this.revenueByInventoryFragment;
                RevenueByUnitFragment unitFragment = this.revenueByUnitFragment;
                FragmentManager childFragmentManager = getChildFragmentManager();
                RevenueHandler revenueHandler = new RevenueHandler(this);
                RevenueBinder revenueBinder = new RevenueBinder(childFragmentManager, timeFragment, unitFragment,
                        inventoryFragment, context, Boolean.FALSE, revenueHandler);
                adapter1.register(RevenueItem.class, revenueBinder);
            }
            ItemTypeAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                DebtHandler debtHandler = new DebtHandler(this);
                adapter2.register(DebtItem.class, new DebtBinder(debtHandler));
            }
            ItemTypeAdapter adapter3 = this.adapter;
            if (adapter3 != null) {
                adapter3.register(DashboardConfigItem.class, new DashboardConfigBinder());
            }
            ItemTypeAdapter adapter4 = this.adapter;
            if (adapter4 != null) {
                BaseActivity activity = getBaseActivity();
                FragmentManager childFragmentManager = getChildFragmentManager();
                ItemHandler itemHandler = new ItemHandler(this);
                adapter4.register(StockItem.class, new StockBinder(activity, childFragmentManager, itemHandler));
            }
            ItemTypeAdapter adapter5 = this.adapter;
            if (adapter5 != null) {
                Context context = getContext();
                FragmentManager childFragmentManager = getChildFragmentManager();
                ProfitHandler profitHandler = new ProfitHandler(this);
                ProfitBinder profitBinder = new ProfitBinder(20, context, childFragmentManager, profitHandler, false);
                adapter5.register(ProfitItem.class, profitBinder);
            }
            ItemTypeAdapter adapter6 = this.adapter;
            if (adapter6 != null) {
                Context context = getContext();
                FragmentManager childFragmentManager = getChildFragmentManager();
                SummaryHandler costSummaryHandler = new SummaryHandler(this);
                FilterHandler filterHandler = new FilterHandler(this);
                CostBinder costBinder = new CostBinder(2, context, childFragmentManager, filterHandler,
                        costSummaryHandler, false);
                adapter6.register(CostItem.class, costBinder);
            }
            ItemTypeAdapter adapter7 = this.adapter;
            if (adapter7 != null) {
                OverviewFragment$initRecyclerview$8 cashHandler = new OverviewFragment$initRecyclerview$8(this);
                adapter7.register(CashItem.class, new CashBinder(false, cashHandler));
            }
            ((RecyclerView) findCachedView(R.id.rcvOverview)).setNestedScrollingEnabled(true);
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rcvOverview);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ((RecyclerView) findCachedView(R.id.rcvOverview)).hasFixedSize();
            ((RecyclerView) findCachedView(R.id.rcvOverview)).setAdapter(this.adapter);
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
        SummaryItem summary = this.summaryItem;
        try {
            // Without overview permission no data loads and only a zeroed summary is shown.
            if (MISACommon.hasOverviewPermission()) {
                loadData();
                ((LinearLayout) findCachedView(R.id.lnNoPermission)).setVisibility(View.GONE);
            } else {
                ((LinearLayout) findCachedView(R.id.lnNoPermission)).setVisibility(View.VISIBLE);
                // Without permission, the header is still filled, and the list holds only the
                // summary card with zero values.
                updateCompanyName();
                TextView departmentView = (TextView) findCachedView(R.id.tvOverviewDepartment);
                Object[] args = new Object[1];
                BaseActivity activity = getBaseActivity();
                DatabaseInfo current = MisaApplication.currentDatabase;
                args[0] = DateFormatter.formatDate(activity, current != null ? current.lastUpdated : null);
                departmentView.setText(getString(R.string.template_updated_data, args));
                summary.entries = buildDefaultSummaryItems();
                summary.loading = false;
                list.clear();
                list.add(summary);
                RecyclerView.Adapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyDataSetChanged();
                }
            }
            // Listeners are attached in both cases, so pull-to-refresh and the notification icon
            // are active even without overview permission.
            setupListeners();
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Override
    public final void onMustReturnLoaded(DebtSummary summary) {
        DebtItem mustReturn = this.mustReturnCard;
        try {
            mustReturn.loading = false;
            mustReturn.data = summary;
            ArrayList<Object> list = this.items;
            if (list.indexOf(mustReturn) > -1) {
                RecyclerView.Adapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyItemChanged(list.indexOf(mustReturn));
                }
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    /**
     * Applies a filter chosen for one chart. getTypeChart selects the card: 0 revenue, 2 profit, 1
     * cost; a null request or any other value does nothing. When fromEvent is true, nothing is
     * written to SharedPreferences, so filters from RevenueFilterEvent change only memory. For
     * typeChart 0 and 1, tab must not be null because its ordinal is read.
     */
    public final void applyNewFilter(ReportRevenueBodyRequest request, ReportTab tab, boolean fromEvent) {
        Integer firstTab = 0;
        Integer secondTab = 1;
        ArrayList<Object> list = this.items;
        Object parsed = null;
        if (request != null && request.getTypeChart() == 0) {
            if (!fromEvent) {
                // Revenue filters are saved under a key chosen by tab ordinal: 0 by time, 1 by
                // inventory, 2 by unit. Any other ordinal saves nothing.
                int ordinal = tab.ordinal();
                String cacheKey = null;
                if (ordinal == 0) {
                    cacheKey = "CACHE_REVENUE_BY_TIME";
                } else if (ordinal == 1) {
                    cacheKey = "CACHE_REVENUE_BY_INVENTORY";
                } else if (ordinal == 2) {
                    cacheKey = "CACHE_REVENUE_BY_UNIT";
                }
                if (cacheKey != null) {
                    String json = JsonHelper.toJson(request);
                    try {
                        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString(cacheKey, json);
                        editor.apply();
                    } catch (Exception exception) {
                        String message = exception.getMessage();
                        if (message != null) {
                            Log.e("AppPreferences", message);
                        }
                    }
                }
            }
            // The stored revenue filter is a new object parsed back from the request's JSON, not
            // the request itself; if that parse fails, the field becomes null. For ordinal 1, the
            // result goes into revenueInventoryFilter and inventoryLoading is turned on.
            int ordinal = tab.ordinal();
            RevenueItem revenueItem = this.revenueCard;
            if (ordinal == 0) {
                String json = JsonHelper.toJson(request);
                if (json != null && json.length() != 0) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.serializeNulls();
                        parsed = builder.create().fromJson(json,
                                new OverviewFragment$applyNewFilter$$inlined$toGenericObject$1().type);
                    } catch (Exception ignored) {
                    }
                }
                this.revenueTimeFilter = (ReportRevenueBodyRequest) parsed;
                revenueItem.timeLoading = true;
            } else if (ordinal == 1) {
                String json = JsonHelper.toJson(request);
                if (json != null && json.length() != 0) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.serializeNulls();
                        parsed = builder.create().fromJson(json,
                                new OverviewFragment$applyNewFilter$$inlined$toGenericObject$2().type);
                    } catch (Exception ignored) {
                    }
                }
                this.revenueInventoryFilter = (ReportRevenueBodyRequest) parsed;
                revenueItem.inventoryLoading = true;
            } else if (ordinal == 2) {
                String json = JsonHelper.toJson(request);
                if (json != null && json.length() != 0) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.serializeNulls();
                        parsed = builder.create().fromJson(json,
                                new OverviewFragment$applyNewFilter$$inlined$toGenericObject$3().type);
                    } catch (Exception ignored) {
                    }
                }
                this.revenueUnitFilter = (ReportRevenueBodyRequest) parsed;
                revenueItem.unitLoading = true;
            }
            // All three chart payloads, 0, 1 and 3, are sent so every tab of the card rebinds.
            revenueItem.currentTab = tab.code;
            if (list.indexOf(revenueItem) > -1) {
                RecyclerView.Adapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyItemChanged(list.indexOf(revenueItem), firstTab);
                }
                RecyclerView.Adapter currentAdapter2 = this.adapter;
                if (currentAdapter2 != null) {
                    currentAdapter2.notifyItemChanged(list.indexOf(revenueItem), secondTab);
                }
                RecyclerView.Adapter currentAdapter3 = this.adapter;
                if (currentAdapter3 != null) {
                    currentAdapter3.notifyItemChanged(list.indexOf(revenueItem), 3);
                }
            }
            // RevenueTask receives the original request, not the parsed copy stored above.
            if (MISACommon.hasPermission(12)) {
                OverviewPresenter presenter = (OverviewPresenter) getPresenter();
                presenter.runTask(new RevenueTask(presenter, request));
            }
        } else if (request != null && request.getTypeChart() == 2) {
            ProfitItem profit = this.profitCard;
            // Profit has two tabs. TAB_TIME selects tab 0, saves under
            // CACHE_REVENUE_COST_PROFIT_BY_UNIT and sets revenueCacheRequest. Any other tab
            // selects tab 1, saves under CACHE_PROFIT_BY_UNIT and sets profitCacheRequest. In both
            // cases the request object itself is kept.
            if (tab == ReportTab.TAB_TIME) {
                profit.selectedTab = firstTab;
                if (!fromEvent) {
                    String json = JsonHelper.toJson(request);
                    try {
                        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("CACHE_REVENUE_COST_PROFIT_BY_UNIT", json);
                        editor.apply();
                    } catch (Exception exception) {
                        String message = exception.getMessage();
                        if (message != null) {
                            Log.e("AppPreferences", message);
                        }
                    }
                }
                this.revenueCacheRequest = request;
            } else {
                profit.selectedTab = secondTab;
                if (!fromEvent) {
                    String json = JsonHelper.toJson(request);
                    try {
                        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("CACHE_PROFIT_BY_UNIT", json);
                        editor.apply();
                    } catch (Exception exception) {
                        String message = exception.getMessage();
                        if (message != null) {
                            Log.e("AppPreferences", message);
                        }
                    }
                }
                this.profitCacheRequest = request;
            }
            getPresenter();
            // The loading value doubles as the notify payload, so the binder receives Boolean.TRUE
            // in a partial bind.
            Boolean loading = profit.loading = Boolean.TRUE;
            if (list.indexOf(profit) > -1) {
                RecyclerView.Adapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyItemChanged(list.indexOf(profit), loading);
                }
            }
        } else if (request != null && request.getTypeChart() == 1) {
            // Cost ordinals 0, 1 and 2 set selectedTab to the same number and save under
            // CACHE_COST_BY_TIME, CACHE_COST_BY_INVENTORY and CACHE_COST_BY_UNIT. Any other
            // ordinal changes no tab but still marks the card loading.
            int ordinal = tab.ordinal();
            CostItem cost = this.costCard;
            if (ordinal == 0) {
                cost.selectedTab = 0;
                if (!fromEvent) {
                    String json = JsonHelper.toJson(request);
                    try {
                        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("CACHE_COST_BY_TIME", json);
                        editor.apply();
                    } catch (Exception exception) {
                        String message = exception.getMessage();
                        if (message != null) {
                            Log.e("AppPreferences", message);
                        }
                    }
                }
                this.costByTimeRequest = request;
                getPresenter();
            } else if (ordinal == 1) {
                cost.selectedTab = 1;
                if (!fromEvent) {
                    String json = JsonHelper.toJson(request);
                    try {
                        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("CACHE_COST_BY_INVENTORY", json);
                        editor.apply();
                    } catch (Exception exception) {
                        String message = exception.getMessage();
                        if (message != null) {
                            Log.e("AppPreferences", message);
                        }
                    }
                }
                this.costByInventoryRequest = request;
                getPresenter();
            } else if (ordinal == 2) {
                cost.selectedTab = 2;
                if (!fromEvent) {
                    String json = JsonHelper.toJson(request);
                    try {
                        SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("CACHE_COST_BY_UNIT", json);
                        editor.apply();
                    } catch (Exception exception) {
                        String message = exception.getMessage();
                        if (message != null) {
                            Log.e("AppPreferences", message);
                        }
                    }
                }
                this.costByUnitRequest = request;
                getPresenter();
            }
            cost.loading = true;
            if (list.indexOf(cost) > -1) {
                RecyclerView.Adapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyItemChanged(list.indexOf(cost), Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Loads cached filters, rebuilds the dashboard, then requests data. The filters and the
     * calendar must exist before refreshData builds requests from them. When revenue is not
     * viewable, its filters are not loaded and its card is only redrawn.
     */
    public final void loadData() {
        try {
            loadFinancialSituationCache();
            if (MISACommon.canViewRevenue()) {
                this.revenueCard.enabled = true;
                loadRevenueCaches();
            } else {
                ArrayList<Object> list = this.items;
                if (list.indexOf(this.revenueCard) > -1) {
                    RecyclerView.Adapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(list.indexOf(this.revenueCard));
                    }
                }
            }
            setupDashboard();
            refreshData();
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    /**
     * Builds the seven summary rows from loaded totals, each boxed into a Double. With null data
     * every value is null, which is what the card shows while loading. Row order, colours and
     * trailing codes match buildDefaultSummaryItems.
     */
    public final ArrayList<SummaryEntry> buildSummaryItems(SummaryData data) {
        return ViewExtensions.arrayListOf(new SummaryEntry[]{
                new SummaryEntry(getString(R.string.revenue), data != null ? Double.valueOf(data.revenue) : null,
                        R.color.colorPrimaryBlue, 1),
                new SummaryEntry(getString(R.string.cost), data != null ? Double.valueOf(data.cost) : null,
                        R.color.textOrange, 2),
                new SummaryEntry(getString(R.string.profit), data != null ? Double.valueOf(data.profit) : null,
                        R.color.colorPrimaryGreen, 3),
                new SummaryEntry(getString(R.string.receivable), data != null ? Double.valueOf(data.receivable) : null,
                        null, 4),
                new SummaryEntry(getString(R.string.must_return), data != null ? Double.valueOf(data.mustReturn) : null,
                        null, 5),
                new SummaryEntry(getString(R.string.cash), data != null ? Double.valueOf(data.cash) : null, null, 10),
                new SummaryEntry(getString(R.string.deposits), data != null ? Double.valueOf(data.deposits) : null,
                        null, 10)});
    }

    @Subscriber(threadMode = ThreadMode.MAIN)
    public final void onEvent(MoneyDetailFilterEvent event) {
        CashItem cash = this.cashCard;
        ReportDebtBodyRequest request = event.request;
        try {
            cash.data = null;
            cash.loading = true;
            ArrayList<Object> list = this.items;
            if (list.indexOf(cash) > -1) {
                RecyclerView.Adapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyItemChanged(list.indexOf(cash));
                }
            }
            this.moneyDetail = request;
            BaseApiPresenter apiPresenter = (OverviewPresenter) getPresenter();
            Reference viewRef = apiPresenter.viewRef;
            if (viewRef == null || viewRef.get() == null) {
                return;
            }
            OverviewView view = (OverviewView) apiPresenter.viewRef.get();
            RequestUtils.enqueue(view, apiPresenter.service.getMoneyDetail(request), new MoneyDetailCallback(view));
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Subscriber
    public final void onEvent(RevenueFilterEvent event) {
        try {
            applyNewFilter(event.request, event.tab, true);
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Subscriber
    public final void onEvent(DatabaseChangedEvent event) {
        boolean hasPermission = MISACommon.hasOverviewPermission();
        ArrayList<Object> list = this.items;
        SummaryItem summary = this.summaryItem;
        RecyclerView.Adapter currentAdapter;
        if (hasPermission) {
            TextView departmentView = (TextView) findCachedView(R.id.tvOverviewDepartment);
            Object[] args = new Object[1];
            BaseActivity activity = getBaseActivity();
            DatabaseInfo database = MisaApplication.currentDatabase;
            args[0] = DateFormatter.formatDate(activity, database != null ? database.lastUpdated : null);
            departmentView.setText(getString(R.string.template_updated_data, args));
            // Revenue defaults use codes 0, 1 and 3 and cost defaults 0, 3 and 4, the same pairs
            // loadRevenueCaches uses.
            this.revenueTimeFilter = MISACommon.createDefaultRevenueRequest(0, getBaseActivity(), true);
            this.revenueInventoryFilter = MISACommon.createDefaultRevenueRequest(1, getBaseActivity(), true);
            this.revenueUnitFilter = MISACommon.createDefaultRevenueRequest(3, getBaseActivity(), true);
            MISACache.saveCostByTime(this.costByTimeRequest = MISACommon.createDefaultCostRequest(0, getBaseActivity(), true));
            MISACache.saveCostByUnit(this.costByUnitRequest = MISACommon.createDefaultCostRequest(3, getBaseActivity(), true));
            MISACache.saveCostByInventory(
                    this.costByInventoryRequest = MISACommon.createDefaultCostRequest(4, getBaseActivity(), true));
            this.revenueCacheRequest = MISACommon.createDefaultRevenueCostProfitRequest(getBaseActivity(), true);
            this.profitCacheRequest = MISACommon.createDefaultProfitRequest(getBaseActivity(), true);
            this.financialRequest = MISACommon.createDefaultFinancialRequest(true);
            String permission = MISACache.getPermission();
            Object parsed;
            if (permission != null && permission.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.serializeNulls();
                    parsed = builder.create().fromJson(permission,
                            new OverviewFragment$reInitCache$$inlined$toGenericObject$1().type);
                } catch (Exception exception) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            PermissionInfo permissionInfo = (PermissionInfo) parsed;
            PermissionCache permissionCache = this.debtCache;
            // The receivable filter takes the branch for permission code 2 only if it has none.
            // The must-return filter is reloaded from slot 5 and, if it has no branch, takes the
            // branch for permission code 1.
            if ((permissionCache != null ? permissionCache.branch : null) == null) {
                BranchFilter branch = MISACommon.getBranchByPermission(permissionInfo, 2);
                Boolean includeDependent = branch != null && branch.isRoot() ? Boolean.TRUE : null;
                cacheDebt(new PermissionCache(includeDependent, branch));
            }
            MISACache.saveReportFilter(this.debtCacheAlt = MISACache.getReportFilter(5), 5);
            PermissionCache permissionCache2 = this.debtCacheAlt;
            if ((permissionCache2 != null ? permissionCache2.branch : null) == null) {
                BranchFilter branch = MISACommon.getBranchByPermission(permissionInfo, 1);
                Boolean includeDependent = branch != null && branch.isRoot() ? Boolean.TRUE : null;
                this.debtCacheAlt = new PermissionCache(includeDependent, branch);
                MISACache.saveReportFilter(this.debtCacheAlt, 5);
            }
            // moneyDetail keeps its other fields and only receives the permission-11 branch before
            // being saved.
            BranchFilter moneyBranch = MISACommon.getBranchByPermission(permissionInfo, 11);
            ReportFilterBody reportFilterBody = this.moneyDetail;
            if (reportFilterBody != null) {
                reportFilterBody.setIncludeDependentBranch(
                        moneyBranch != null && moneyBranch.isRoot() ? Boolean.TRUE : null);
            }
            ReportFilterBody reportFilterBody2 = this.moneyDetail;
            if (reportFilterBody2 != null) {
                reportFilterBody2.setBranchID(moneyBranch != null ? moneyBranch.branchId : null);
            }
            ReportFilterBody reportFilterBody3 = this.moneyDetail;
            if (reportFilterBody3 != null) {
                reportFilterBody3.setBranchName(moneyBranch != null ? moneyBranch.branchName : null);
            }
            ReportFilterBody reportFilterBody4 = this.moneyDetail;
            String json = new Gson().toJson(reportFilterBody4);
            try {
                SharedPreferences sharedPreferences = CommonExtensions.prefsShared;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("CACHE_MONEY_DETAIL", json);
                editor.apply();
            } catch (Exception exception) {
                String message = exception.getMessage();
                if (message != null) {
                    Log.e("AppPreferences", message);
                }
            }
            this.currentBranch = MISACommon.getBranchByPermission(permissionInfo, 11);
            RevenueItem revenueItem = this.revenueCard;
            // All three cards return to their first tab.
            revenueItem.currentTab = 0;
            CostItem cost = this.costCard;
            cost.selectedTab = 0;
            Integer firstTab = 0;
            ProfitItem profit = this.profitCard;
            profit.selectedTab = firstTab;
            try {
                // Each refreshObject call uses the code that gates its card: 3 summary, 12
                // revenue, 4 cost, 8 profit, 11 cash, 10 stock. The four stock filters are read,
                // stamped and saved back to their cache entries, and createCacheDefaultDebt runs
                // again in between.
                refreshObject(this.financialRequest, 3);
                refreshObject(this.revenueTimeFilter, 12);
                refreshObject(this.revenueInventoryFilter, 12);
                refreshObject(this.revenueUnitFilter, 12);
                refreshObject(this.costByTimeRequest, 4);
                refreshObject(this.costByInventoryRequest, 4);
                refreshObject(this.costByUnitRequest, 4);
                refreshObject(this.revenueCacheRequest, 8);
                refreshObject(this.profitCacheRequest, 8);
                refreshObject(this.moneyDetail, 11);
                createCacheDefaultDebt();
                GetStockBalanceRequest balanceStockOutOfDate = MISACache.getBalanceStockOutOfDate();
                refreshObject(balanceStockOutOfDate, 10);
                MISACache.saveBalanceStockOutOfDate(balanceStockOutOfDate);
                GetStockBalanceRequest balanceStockDueDate = MISACache.getBalanceStockDueDate();
                refreshObject(balanceStockDueDate, 10);
                MISACache.saveBalanceStockDueDate(balanceStockDueDate);
                MinimumStockRequest balanceLeastStock = MISACache.getBalanceLeastStock();
                refreshObject(balanceLeastStock, 10);
                MISACache.saveBalanceLeastStock(balanceLeastStock);
                ResearchParam balanceTotalStock = MISACache.getBalanceTotalStock();
                refreshObject(balanceTotalStock, 10);
                MISACache.saveBalanceTotalStock(balanceTotalStock);
            } catch (Exception exception) {
                MISACommon.handleException(exception);
            }
            // Requests start before items is rebuilt below; the final full redraw shows the
            // rebuilt list.
            refreshData();
            updateCompanyName();
            list.clear();
            ArrayList<DashboardSelection> shown = new ArrayList<>();
            ArrayList<DashboardSelection> hidden = new ArrayList<>();
            ArrayList cached = MISACache.getDashboardItems();
            int count = cached != null ? cached.size() : 0;
            StockItem stock = this.depositCard;
            CashItem cash = this.cashCard;
            DebtItem mustReturn = this.mustReturnCard;
            DebtItem receivable = this.receivableCard;
            DashboardConfigItem config = this.dashboardItems;
            // Unlike setupDashboard, each card here also needs its view rule: revenue, profit and
            // cost need canViewRevenue, the debt cards need canViewDebt, and cash and stock need
            // canViewCashAndStock. removeHiddenSections is not called on this path.
            if (count > 0) {
                Iterable iterable = MISACache.getDashboardItems();
                if (iterable != null) {
                    for (DashboardSelection selection : (Iterable<DashboardSelection>) iterable) {
                        if (selection != null ? selection.selected : false) {
                            shown.add(selection);
                            continue;
                        }
                        hidden.add(selection);
                    }
                }
                config.shown = shown;
                config.hidden = hidden;
                for (DashboardSelection selection : shown) {
                    if (selection != null && selection.type == 0) {
                        if (MISACommon.hasPermission(3)) {
                            list.add(summary);
                        }
                        continue;
                    }
                    if (selection != null && selection.type == 1) {
                        if (MISACommon.hasPermission(12) && MISACommon.canViewRevenue()) {
                            list.add(revenueItem);
                        }
                        continue;
                    }
                    if (selection != null && selection.type == 3) {
                        if (MISACommon.hasPermission(8) && MISACommon.canViewRevenue()) {
                            list.add(profit);
                        }
                        continue;
                    }
                    if (selection != null && selection.type == 4) {
                        if (MISACommon.hasPermission(2) && MISACommon.canViewDebt()) {
                            list.add(receivable);
                        }
                        continue;
                    }
                    if (selection != null && selection.type == 5) {
                        if (MISACommon.hasPermission(1) && MISACommon.canViewDebt()) {
                            list.add(mustReturn);
                        }
                        continue;
                    }
                    if (selection != null && selection.type == 2) {
                        if (MISACommon.hasPermission(4) && MISACommon.canViewRevenue()) {
                            list.add(cost);
                        }
                        continue;
                    }
                    if (selection != null && selection.type == 6) {
                        if (MISACommon.hasPermission(11) && MISACommon.canViewCashAndStock()) {
                            list.add(cash);
                        }
                        continue;
                    }
                    if (selection != null && selection.type == 7) {
                        if (MISACommon.hasPermission(10) && MISACommon.canViewCashAndStock()) {
                            list.add(stock);
                        }
                    }
                }
                list.add(config);
            } else {
                // With no cached selection, a fixed order is used: summary, revenue, profit, cost,
                // receivable, must-return, cash, stock, then config. removeHiddenSections follows.
                if (MISACommon.hasPermission(3)) {
                    list.add(summary);
                }
                if (MISACommon.hasPermission(12)) {
                    list.add(revenueItem);
                }
                if (MISACommon.hasPermission(8)) {
                    list.add(profit);
                }
                if (MISACommon.hasPermission(4)) {
                    list.add(cost);
                }
                if (MISACommon.hasPermission(2)) {
                    list.add(receivable);
                }
                if (MISACommon.hasPermission(1)) {
                    list.add(mustReturn);
                }
                if (MISACommon.canViewCashAndStock()) {
                    if (MISACommon.hasPermission(11)) {
                        list.add(cash);
                    }
                    if (MISACommon.hasPermission(10)) {
                        list.add(stock);
                    }
                }
                list.add(config);
                removeHiddenSections();
            }
            ((LinearLayout) findCachedView(R.id.lnNoPermission)).setVisibility(View.GONE);
            currentAdapter = this.adapter;
            if (currentAdapter == null) {
                return;
            }
        } else {
            // Without permission, every card except a zero-valued summary is dropped.
            list.clear();
            ((LinearLayout) findCachedView(R.id.lnNoPermission)).setVisibility(View.VISIBLE);
            updateCompanyName();
            TextView departmentView = (TextView) findCachedView(R.id.tvOverviewDepartment);
            Object[] args = new Object[1];
            BaseActivity activity = getBaseActivity();
            DatabaseInfo database = MisaApplication.currentDatabase;
            args[0] = DateFormatter.formatDate(activity, database != null ? database.lastUpdated : null);
            departmentView.setText(getString(R.string.template_updated_data, args));
            summary.entries = buildDefaultSummaryItems();
            summary.loading = false;
            list.add(summary);
            currentAdapter = this.adapter;
            if (currentAdapter == null) {
                return;
            }
        }
        currentAdapter.notifyDataSetChanged();
    }

    @Subscriber
    public final void onEvent(DashboardChangedEvent event) {
        ArrayList<Object> list = this.items;
        list.clear();
        ArrayList<DashboardSelection> hidden = new ArrayList<>();
        ArrayList<DashboardSelection> shown = new ArrayList<>();
        ArrayList cached = MISACache.getDashboardItems();
        if ((cached != null ? cached.size() : 0) > 0) {
            Iterable iterable = MISACache.getDashboardItems();
            if (iterable != null) {
                for (DashboardSelection selection : (Iterable<DashboardSelection>) iterable) {
                    if (selection != null ? selection.selected : false) {
                        shown.add(selection);
                        continue;
                    }
                    hidden.add(selection);
                }
            }
        }
        DashboardConfigItem config = this.dashboardItems;
        config.shown = shown;
        config.hidden = hidden;
        for (DashboardSelection selection : shown) {
            Object card;
            if (selection != null && selection.type == 0) {
                if (!MISACommon.hasPermission(3)) {
                    continue;
                }
                card = this.summaryItem;
            } else if (selection != null && selection.type == 1) {
                if (!MISACommon.hasPermission(12)) {
                    continue;
                }
                card = this.revenueCard;
            } else if (selection != null && selection.type == 3) {
                if (!MISACommon.hasPermission(8)) {
                    continue;
                }
                card = this.profitCard;
            } else if (selection != null && selection.type == 4) {
                if (!MISACommon.hasPermission(2)) {
                    continue;
                }
                card = this.receivableCard;
            } else if (selection != null && selection.type == 5) {
                if (!MISACommon.hasPermission(1)) {
                    continue;
                }
                card = this.mustReturnCard;
            } else if (selection != null && selection.type == 2) {
                if (!MISACommon.hasPermission(4)) {
                    continue;
                }
                card = this.costCard;
            } else if (selection != null && selection.type == 6) {
                if (!MISACommon.hasPermission(11)) {
                    continue;
                }
                card = this.cashCard;
            } else {
                if (selection == null || selection.type != 7) {
                    continue;
                }
                if (!MISACommon.canViewCashAndStock() || !MISACommon.hasPermission(10)) {
                    continue;
                }
                card = this.depositCard;
            }
            list.add(card);
        }
        list.add(config);
        removeHiddenSections();
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the three revenue filters and three cost filters from cache. Missing revenue filters
     * get defaults that are not saved. Missing cost filters get defaults that are saved at once,
     * so the next load finds them.
     */
    public final void loadRevenueCaches() {
        this.revenueTimeFilter = MISACache.getRevenueByTime();
        this.revenueInventoryFilter = MISACache.getRevenueByInventory();
        this.revenueUnitFilter = MISACache.getRevenueByUnit();
        if (this.revenueTimeFilter == null) {
            this.revenueTimeFilter = MISACommon.createDefaultRevenueRequest(0, getBaseActivity(), true);
        }
        if (this.revenueInventoryFilter == null) {
            this.revenueInventoryFilter = MISACommon.createDefaultRevenueRequest(1, getBaseActivity(), true);
        }
        if (this.revenueUnitFilter == null) {
            this.revenueUnitFilter = MISACommon.createDefaultRevenueRequest(3, getBaseActivity(), true);
        }
        this.costByTimeRequest = MISACache.getCostByTime();
        this.costByUnitRequest = MISACache.getCostByUnit();
        this.costByInventoryRequest = MISACache.getCostByInventory();
        if (this.costByTimeRequest == null) {
            MISACache.saveCostByTime(this.costByTimeRequest = MISACommon.createDefaultCostRequest(0, getBaseActivity(), true));
        }
        if (this.costByUnitRequest == null) {
            MISACache.saveCostByUnit(this.costByUnitRequest = MISACommon.createDefaultCostRequest(3, getBaseActivity(), true));
        }
        if (this.costByInventoryRequest == null) {
            MISACache.saveCostByInventory(
                    this.costByInventoryRequest = MISACommon.createDefaultCostRequest(4, getBaseActivity(), true));
        }
    }

    /**
     * Connects pull-to-refresh to RefreshListener, a click handler to the no-permission panel, and
     * the notification icon to a safe click that opens NotificationFragment through OtherActivity.
     * Any failure goes to handleException.
     */
    public final void setupListeners() {
        try {
            ((SwipeRefreshLayout) findCachedView(R.id.swOverview)).setOnRefreshListener(new RefreshListener(5, this));
            ((LinearLayout) findCachedView(R.id.lnNoPermission)).setOnClickListener(new NoPermissionClickHandler());
            ImageView notifyView = (ImageView) findCachedView(R.id.ivNotify);
            CommonExtensions.setSafeClick(notifyView, it -> {
                new OtherActivity.Starter(OverviewFragment.this).start(NotificationFragment.class);
                return UnitValue.INSTANCE;
            });
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    /**
     * Removes cards by view rule, checked in order. When cash and stock are viewable, nothing is
     * removed. Otherwise, if debt is viewable, only the cash card goes. If debt is not viewable
     * but revenue is, both debt cards go. If neither is viewable, the revenue, profit, cost and
     * both debt cards go. Removing a card that is not listed leaves items unchanged.
     */
    public final void removeHiddenSections() {
        if (!MISACommon.canViewCashAndStock()) {
            boolean canViewDebt = MISACommon.canViewDebt();
            ArrayList<Object> list = this.items;
            if (canViewDebt) {
                list.remove(this.cashCard);
            } else {
                boolean canViewRevenue = MISACommon.canViewRevenue();
                DebtItem mustReturn = this.mustReturnCard;
                DebtItem receivable = this.receivableCard;
                if (canViewRevenue) {
                    list.remove(mustReturn);
                    list.remove(receivable);
                } else {
                    list.remove(this.revenueCard);
                    list.remove(this.profitCard);
                    list.remove(this.costCard);
                    list.remove(receivable);
                    list.remove(mustReturn);
                }
            }
        }
    }

    /**
     * Keeps debtCache and report-filter slot 4 equal; this is the only place debtCache is
     * assigned.
     */
    public final void cacheDebt(PermissionCache permissionCache) {
        this.debtCache = permissionCache;
        MISACache.saveReportFilter(permissionCache, 4);
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Subscriber
    public final void onEvent(RefreshOverviewEvent event) {
        refreshData();
    }

    @Override
    public final BasePresenter createViewModel() {
        return new OverviewPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_overview;
    }

    // Maps a report tab's ordinal to the branch taken in openRevenueReport.
    public static final class WhenMappings {
        public static final int[] tabMapping;

        static {
            // Ordinals 0, 1 and 2 map to 1, 2 and 3; every other entry stays 0, which
            // openRevenueReport treats as nothing to open.
            int[] mapping = new int[ReportTab.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            tabMapping = mapping;
        }
    }
}
