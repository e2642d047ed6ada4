/*
 * Shows one of several business reports in a single scrollable list, with the report picked by the
 * position argument. onViewCreated reads the arguments and the cached permission, builds the three
 * child chart fragments and fills the request fields, either from cached filters or from a passed
 * financial request. It then calls loadSections, which adds section rows by position and
 * permission, registers a drawing delegate per row class on a ReportAdapter and starts the loads
 * through the presenter. Presenter results come back through the RevenueReportView methods, which
 * update the shared row objects and notify the adapter. The filter dialog and EventBus events
 * change the requests and rows later on.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import activity.BaseActivity;

import adapters.ReportAdapter;

import analysis.LoadFinancialParamTask;
import analysis.LoadFinancialTask;
import analysis.LoadRevenueTask;
import analysis.ProfitCallback;
import analysis.ReportCallback;
import analysis.ReportCostCallback;
import analysis.RevenueByInventoryFragment;
import analysis.RevenueByTimeFragment;
import analysis.RevenueByUnitFragment;
import analysis.RevenueCallback;
import analysis.RevenueReportPresenter;
import analysis.RevenueReportView;
import analysis.UnitCallback;

import branch.BranchFilter;

import bus.EventBus;
import bus.Subscribe;

import app.navigation.ThemeUtils;

import core.KeyValuePair;
import core.UnitValue;

import delegate.ReportChartDelegate;
import delegate.ReportCostDelegate;
import delegate.ReportEmptyDelegate;
import delegate.ReportFooterDelegate;
import delegate.ReportPermissionDelegate;
import delegate.ReportSectionDelegate;
import delegate.ReportSeparatorDelegate;
import delegate.ReportSpacerDelegate;
import delegate.ReportTabDelegate;
import delegate.ReportTimeDelegate;

import dialog.ChartTypeDialog;
import dialog.ReportFilterDialog;

import enums.UnboxedEnums;

import event.ChooseInventoryEvent;
import event.LoadDetailEvent;
import event.ReportChangedEvent;

import ext.AppExtensions;

import filter.BranchRequest;
import filter.BranchSelection;

import fragment.BaseFragment;

import functions.Action0;

import helper.AnalyticsHelper;
import helper.BundleHelper;
import helper.JsonHelper;

import inventory.ChartMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import listener.ReportFilterListener;

import model.ChartEntry;
import model.ChartSectionItem;
import model.CostSectionItem;
import model.InventoryItem;
import model.PermissionInfo;
import model.ProfitSectionItem;
import model.ReportFooterItem;
import model.ReportHeaderInfo;
import model.ReportInfo;
import model.ReportItemData;
import model.ReportPermissionItem;
import model.ReportSectionItem;
import model.ReportSeparatorItem;
import model.ReportSpacerItem;
import model.ReportTitleItem;
import model.TimeSectionItem;

import org.greenrobot.eventbus.ThreadMode;

import presenter.BasePresenter;

import report.ReportKind;

import setting.ReportSettingDialog;

import type.ReportRange;
import type.ReportTab;
import type.ReportViewType;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.base.sharef.MISACache;
import vn.com.cyretro.smemobile.base.sharef.MISACache$getCacheFinancialSituation$$inlined$toGenericObject$1;
import vn.com.cyretro.smemobile.common.MISACommon;
import vn.com.cyretro.smemobile.data.params.FinancialReportBodyRequest;
import vn.com.cyretro.smemobile.data.params.FinancialReportParam;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * Màn hình báo cáo
 */
public final class RevenueReportFragment extends BaseFragment implements RevenueReportView {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Report selector read from the KEY_POSITION argument in onViewCreated, defaulting to 0. It
     * picks the branch in loadSections, loadCachedRequests, applyFilterToRequests, the filter
     * onApply handler, the analytics screen name, requestFinancialReport and the setting dialog
     * click handler. It must be set before any of those run.
     */
    public int position;
    /**
     * Financial filter parsed from the KEY_REQUEST argument JSON, or null if the argument is
     * missing, empty or unparsable. When it is non-null, applyFilterToRequests builds fresh
     * requests from it instead of reading cached ones. Every delegate and child fragment then also
     * gets an isFinancial flag of true.
     */
    public ReportFinancialBodyRequest dataRequest;
    /**
     * Revenue requests for the time, inventory and unit views. loadCachedRequests or
     * applyFilterToRequests fills them, onApply replaces them, and loadRevenueData sends them.
     */
    public ReportRevenueBodyRequest revenueByTimeRequest;
    public ReportRevenueBodyRequest revenueByInventoryRequest;
    public ReportRevenueBodyRequest revenueByUnitRequest;
    /**
     * Cost requests for the time, inventory and unit views. They are filled only when position is
     * 1 and replaced by onApply when the cost branch applies a filter.
     */
    public ReportRevenueBodyRequest costByTimeRequest;
    public ReportRevenueBodyRequest costByInventoryRequest;
    public ReportRevenueBodyRequest costByUnitRequest;
    /**
     * Profit requests: one for the revenue-cost-profit time view and one for the by-unit view.
     * They are filled only when position is 2.
     */
    public ReportRevenueBodyRequest revenueCostProfitRequest;
    public ReportRevenueBodyRequest profitByUnitRequest;
    /**
     * Last lists passed to setTimeItems, setInventoryItems and setUnitItems. They are kept apart
     * from chartState so each tab's latest data stays at hand.
     */
    public ArrayList<ReportItemData> timeItems;
    public ArrayList<ReportItemData> inventoryItems;
    public ArrayList<ReportItemData> unitItems;
    /**
     * Tab index from KEY_CURRENT_TAB, default 0, copied into chartState, costSection and
     * profitSection in onViewCreated. setTimeItems, setInventoryItems and setUnitItems rebuild
     * timeSection only when their tab (0, 1 or 2) equals this value.
     */
    public int currentTab;
    /**
     * Child chart fragments made in onViewCreated, all holding the same chartState object.
     * ReportTabDelegate gets them to display, and the set*Items callbacks refresh their request
     * field.
     */
    public RevenueByTimeFragment revenueByTimeFragment;
    public RevenueByInventoryFragment revenueByInventoryFragment;
    public RevenueByUnitFragment revenueByUnitFragment;
    /**
     * Last dialog opened by showDialogFilter. onEventChooseInventory pushes the picked inventory
     * into it, so it is stored before the dialog is shown.
     */
    public ReportFilterDialog filterDialog;
    /**
     * Set in loadSections. Until then it is null, which is why every notify call checks it first.
     */
    public ReportAdapter adapter;
    /**
     * Branch from the cached permission, set in onViewCreated. It fills the header rows, the
     * financial report and parameter requests, and the setting dialog.
     */
    public BranchFilter branchFilter;
    /**
     * Memo for _$_findCachedViewById, keyed by view id. It is cleared in onDestroyView so views
     * from a destroyed layout are not reused.
     */
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Chart row for the selected tab's data. Its items are rebuilt through buildChartItems
     * whenever the matching tab's data arrives.
     */
    public final TimeSectionItem timeSection = new TimeSectionItem(1);
    /**
     * Report that the financial views currently show. onReportListLoaded sets it to the first
     * loaded entry; its name goes into the headers and its refID into requestFinancialReport.
     */
    public ReportInfo reportInfo = new ReportInfo(0);
    public ArrayList<ReportInfo> reportList = new ArrayList<>();
    /**
     * Shared state for the revenue tab row: per-tab item lists, loading flags and current tab. The
     * three child fragments hold this same object, so a change here is seen by the fragment bound
     * to it.
     */
    public final ChartSectionItem chartState = new ChartSectionItem(null);
    /**
     * Stored by showReportData; only topRows is copied into rows there.
     */
    public ArrayList<Object> topRows = new ArrayList<>();
    public ArrayList<Object> bottomRows = new ArrayList<>();
    /**
     * The list behind the adapter. It is final, so the adapter built in loadSections keeps seeing
     * the same instance. The show* methods clear and refill it, and indexOf on it finds a
     * section's place for partial updates.
     */
    public final ArrayList<Object> rows = new ArrayList<>();
    /**
     * Row state for the cost and profit sections. onApply and onEventLoadDetail change their tab,
     * item lists and reload flags before notifying the adapter.
     */
    public final CostSectionItem costSection = new CostSectionItem(null);
    public final ProfitSectionItem profitSection = new ProfitSectionItem(null);

    /**
     * Builds the rows for the report chosen by position, then builds the adapter and attaches it
     * to the RecyclerView. The timeSection call starts from a null list, so it yields no data
     * entries: either an empty list or null. Each branch logs an analytics event, sets the toolbar
     * title and right icon, and either adds section rows or shows a no-permission or need-update
     * view. Any exception is logged, and whatever rows were added up to then stay.
     */
    public final void loadSections() {
        try {
            timeSection.setItems(buildChartItems(null, ReportTab.TAB_TIME.getValue()));
            // Revenue branch, gated by permission code 12. Adds chartState and then timeSection,
            // and starts the three revenue loads only when the version check passes; otherwise it
            // shows the need-update message instead of rows.
            if (position == ReportKind.ordinal(1)) {
                AnalyticsHelper.logEvent("ListReport_Action_Row_Revenue");
                AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                AppExtensions.gone(ivIconRight);
                if (!MISACommon.hasPermission(12)) {
                    AnalyticsHelper.logEvent("ViewShowNotPermission_Revenue");
                    MISACommon.showNoPermission(getBaseActivity(), (FrameLayout) _$_findCachedViewById(R.id.frmRevenueFragment));
                } else {
                    timeSection.setChartType(c_2.b(3));
                    if (MISACommon.isAtLeastVersion2001003()) {
                        chartState.setSupported(true);
                        // chartState goes in before timeSection, so later indexOf lookups find
                        // both. loadRevenueData runs before the adapter exists further down, which
                        // the result callbacks cover with their adapter null checks.
                        rows.add(chartState);
                        rows.add(timeSection);
                        loadRevenueData();
                    } else {
                        chartState.setSupported(false);
                        BaseActivity baseActivity = getBaseActivity();
                        String message = getBaseActivity().getString(R.string.report_need_update, "R2");
                        MISACommon.showNeedUpdate(baseActivity, message, (FrameLayout) _$_findCachedViewById(R.id.frmRevenueFragment));
                    }
                }
            } else if (position == ReportKind.ordinal(2)) {
                AnalyticsHelper.logEvent("ListReport_Action_Row_Cost");
                AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                AppExtensions.gone(ivIconRight);
                ((AppCompatTextView) _$_findCachedViewById(R.id.tvBaseFragmentTitle)).setText(getString(R.string.cost_analysis));
                if (MISACommon.hasPermission(4)) {
                    timeSection.setChartType(c_2.b(6));
                    rows.add(costSection);
                    if (MISACommon.isAtLeastVersion2001003()) {
                        rows.add(timeSection);
                    }
                } else {
                    AnalyticsHelper.logEvent("ViewShowNotPermission_Cost");
                    MISACommon.showNoPermission(getBaseActivity(), (FrameLayout) _$_findCachedViewById(R.id.frmRevenueFragment));
                }
            } else if (position == ReportKind.ordinal(3)) {
                AnalyticsHelper.logEvent("ListReport_Action_Row_Profit");
                ((AppCompatTextView) _$_findCachedViewById(R.id.tvBaseFragmentTitle)).setText(getString(R.string.profit_analysis));
                AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                AppExtensions.gone(ivIconRight);
                if (MISACommon.hasPermission(8)) {
                    rows.add(profitSection);
                } else {
                    AnalyticsHelper.logEvent("ViewShowNotPermission_Profit");
                    MISACommon.showNoPermission(getBaseActivity(), (FrameLayout) _$_findCachedViewById(R.id.frmRevenueFragment));
                }
            } else if (position == ReportKind.ordinal(4)) {
                AnalyticsHelper.logEvent("ListReport_Action_Row_Receivable");
                ((AppCompatTextView) _$_findCachedViewById(R.id.tvBaseFragmentTitle)).setText(getString(R.string.report_debt_analysis));
                AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                AppExtensions.gone(ivIconRight);
                if (MISACommon.hasPermission(2)) {
                    int currentPosition = position;
                    int[] kinds = ReportKind._values();
                    int kind = 0;
                    for (int value : kinds) {
                        if (UnboxedEnums.ordinal(value) == currentPosition) {
                            kind = value;
                            break;
                        }
                    }
                    ReportPermissionItem permissionItem = new ReportPermissionItem(kind == 0 ? 1 : kind);
                    // In financial mode only, the branch comes from the cached financial situation
                    // JSON. An empty, missing or unparsable cache gives null, so the BranchFilter
                    // is built with a null id and name, and the include-dependent flag is set to
                    // null.
                    if (dataRequest != null) {
                        SharedPreferences prefs = AppExtensions.prefsShared;
                        String cached = prefs.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                        Object parsed;
                        if (cached != null && cached.length() != 0) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.serializeNulls();
                                parsed = builder.create().fromJson(cached,
                                        new MISACache$getCacheFinancialSituation$$inlined$toGenericObject$1().type);
                            } catch (Exception e) {
                                parsed = null;
                            }
                        } else {
                            parsed = null;
                        }
                        BranchRequest financialRequest = (ReportFinancialBodyRequest) parsed;
                        BranchSelection selection = permissionItem.getBranchSelection();
                        if (selection != null) {
                            String branchID = financialRequest != null ? financialRequest.getBranchID() : null;
                            String branchName = financialRequest != null ? financialRequest.getBranchName() : null;
                            selection.setBranch(new BranchFilter(branchID, branchName, 506));
                        }
                        BranchSelection selection1 = permissionItem.getBranchSelection();
                        if (selection1 != null) {
                            selection1.setIncludeDependentBranch(financialRequest != null ? financialRequest.getIncludeDependentBranch() : null);
                        }
                    }
                    rows.add(permissionItem);
                } else {
                    AnalyticsHelper.logEvent("ViewShowNotPermission_Receivable");
                    MISACommon.showNoPermission(getBaseActivity(), (FrameLayout) _$_findCachedViewById(R.id.frmRevenueFragment));
                }
            } else if (position == ReportKind.ordinal(5)) {
                AnalyticsHelper.logEvent("ListReport_Action_Row_Payable");
                ((AppCompatTextView) _$_findCachedViewById(R.id.tvBaseFragmentTitle)).setText(getString(R.string.report_debt_analysis_2));
                AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                AppExtensions.gone(ivIconRight);
                if (MISACommon.hasPermission(1)) {
                    int currentPosition = position;
                    int[] kinds = ReportKind._values();
                    int kind = 0;
                    for (int value : kinds) {
                        if (UnboxedEnums.ordinal(value) == currentPosition) {
                            kind = value;
                            break;
                        }
                    }
                    ReportPermissionItem permissionItem = new ReportPermissionItem(kind == 0 ? 1 : kind);
                    if (dataRequest != null) {
                        SharedPreferences prefs = AppExtensions.prefsShared;
                        String cached = prefs.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                        Object parsed;
                        if (cached != null && cached.length() != 0) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.serializeNulls();
                                parsed = builder.create().fromJson(cached,
                                        new MISACache$getCacheFinancialSituation$$inlined$toGenericObject$1().type);
                            } catch (Exception e) {
                                parsed = null;
                            }
                        } else {
                            parsed = null;
                        }
                        BranchRequest financialRequest = (ReportFinancialBodyRequest) parsed;
                        BranchSelection selection = permissionItem.getBranchSelection();
                        if (selection != null) {
                            String branchID = financialRequest != null ? financialRequest.getBranchID() : null;
                            String branchName = financialRequest != null ? financialRequest.getBranchName() : null;
                            selection.setBranch(new BranchFilter(branchID, branchName, 506));
                        }
                        BranchSelection selection1 = permissionItem.getBranchSelection();
                        if (selection1 != null) {
                            selection1.setIncludeDependentBranch(financialRequest != null ? financialRequest.getIncludeDependentBranch() : null);
                        }
                    }
                    rows.add(permissionItem);
                } else {
                    AnalyticsHelper.logEvent("ViewShowNotPermission_Payable");
                    MISACommon.showNoPermission(getBaseActivity(), (FrameLayout) _$_findCachedViewById(R.id.frmRevenueFragment));
                }
            } else if (position == ReportKind.ordinal(7)) {
                AnalyticsHelper.logEvent("ListReport_Action_Row_BalanceSheet");
                ((AppCompatTextView) _$_findCachedViewById(R.id.tvBaseFragmentTitle)).setText(getString(R.string.accounting_balance_sheet));
                if (MISACommon.hasPermission(3)) {
                    if (MISACommon.isAtLeastVersion8000000()) {
                        showSettingIcon();
                        requestFinancialParam(c_2.a(1));
                    } else {
                        AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                        AppExtensions.gone(ivIconRight);
                        BaseActivity baseActivity = getBaseActivity();
                        String message = getString(R.string.report_need_update, "R8");
                        MISACommon.showNeedUpdate(baseActivity, message, (RelativeLayout) _$_findCachedViewById(R.id.rlFragmentRevenueReport));
                    }
                } else {
                    AnalyticsHelper.logEvent("ViewShowNotPermission_BalanceSheet");
                    AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                    AppExtensions.gone(ivIconRight);
                    MISACommon.showNoPermission(getBaseActivity(), (FrameLayout) _$_findCachedViewById(R.id.frmRevenueFragment));
                }
            } else if (position == ReportKind.ordinal(8)) {
                AnalyticsHelper.logEvent("ListReport_Action_Row_Business");
                ((AppCompatTextView) _$_findCachedViewById(R.id.tvBaseFragmentTitle)).setText(getString(R.string.business_report2));
                if (MISACommon.hasPermission(3)) {
                    if (MISACommon.isAtLeastVersion8000000()) {
                        showSettingIcon();
                        requestFinancialParam(c_2.a(2));
                    } else {
                        AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                        AppExtensions.gone(ivIconRight);
                        BaseActivity baseActivity = getBaseActivity();
                        String message = getString(R.string.report_need_update, "R8");
                        MISACommon.showNeedUpdate(baseActivity, message, (RelativeLayout) _$_findCachedViewById(R.id.rlFragmentRevenueReport));
                    }
                } else {
                    AnalyticsHelper.logEvent("ViewShowNotPermission_Business");
                    AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                    AppExtensions.gone(ivIconRight);
                    MISACommon.showNoPermission(getBaseActivity(), (FrameLayout) _$_findCachedViewById(R.id.frmRevenueFragment));
                }
            } else if (position == ReportKind.ordinal(9)) {
                AnalyticsHelper.logEvent("ListReport_Action_Row_Cashflow");
                ((AppCompatTextView) _$_findCachedViewById(R.id.tvBaseFragmentTitle)).setText(getString(R.string.flow_cash));
                if (MISACommon.hasPermission(3)) {
                    if (MISACommon.isAtLeastVersion8000000()) {
                        showSettingIcon();
                        requestFinancialParam(c_2.a(3));
                    } else {
                        AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                        AppExtensions.gone(ivIconRight);
                        BaseActivity baseActivity = getBaseActivity();
                        String message = getString(R.string.report_need_update, "R8");
                        MISACommon.showNeedUpdate(baseActivity, message, (RelativeLayout) _$_findCachedViewById(R.id.rlFragmentRevenueReport));
                    }
                } else {
                    AnalyticsHelper.logEvent("ViewShowNotPermission_CashFlow");
                    AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
                    AppExtensions.gone(ivIconRight);
                    MISACommon.showNoPermission(getBaseActivity(), (FrameLayout) _$_findCachedViewById(R.id.frmRevenueFragment));
                }
            }

            // The adapter is built over the shared rows list, then one delegate is registered per
            // row class. The tab delegate gets the child fragment manager, the three child
            // fragments and a RevenueCallback to this fragment. The financial flag is true
            // whenever dataRequest is non-null.
            ReportAdapter reportAdapter = this.adapter = new ReportAdapter(rows, 6);
            RevenueByTimeFragment byTimeFragment = revenueByTimeFragment;
            Context context = getContext();
            RevenueByInventoryFragment byInventoryFragment = revenueByInventoryFragment;
            RevenueByUnitFragment byUnitFragment = revenueByUnitFragment;
            FragmentManager childFragmentManager = getChildFragmentManager();
            boolean isFinancial = dataRequest != null;
            RevenueCallback revenueCallback = new RevenueCallback(this);
            reportAdapter.register(ChartSectionItem.class, new ReportTabDelegate(childFragmentManager, byTimeFragment,
                    byUnitFragment, byInventoryFragment, context, Boolean.valueOf(isFinancial), revenueCallback));
            ReportAdapter adapter1 = this.adapter;
            if (adapter1 != null) {
                Context context1 = getContext();
                FragmentManager childFragmentManager1 = getChildFragmentManager();
                boolean isFinancial1 = dataRequest != null;
                ReportCallback reportCallback = new ReportCallback(this);
                // ProfitSectionItem rows are drawn by a chart delegate that reports back through
                // ReportCallback.
                adapter1.register(ProfitSectionItem.class, new ReportChartDelegate(16, context1, childFragmentManager1, reportCallback, isFinancial1));
            }
            ReportAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                boolean isFinancial1 = dataRequest != null;
                FragmentManager childFragmentManager1 = getChildFragmentManager();
                // Permission rows get the child fragment manager and the financial flag.
                adapter2.register(ReportPermissionItem.class, new ReportPermissionDelegate(childFragmentManager1, isFinancial1));
            }
            ReportAdapter adapter3 = this.adapter;
            if (adapter3 != null) {
                UnitCallback unitCallback = new UnitCallback(this);
                // timeSection rows are drawn by ReportTimeDelegate, which calls back through
                // UnitCallback.
                adapter3.register(TimeSectionItem.class, new ReportTimeDelegate(unitCallback));
            }
            ReportAdapter adapter4 = this.adapter;
            if (adapter4 != null) {
                // Header and title rows share ReportEmptyDelegate and differ only by its
                // constructor argument.
                adapter4.register(ReportHeaderInfo.class, new ReportEmptyDelegate(0));
            }
            ReportAdapter adapter5 = this.adapter;
            if (adapter5 != null) {
                adapter5.register(ReportTitleItem.class, new ReportEmptyDelegate(1));
            }
            ReportAdapter adapter6 = this.adapter;
            if (adapter6 != null) {
                getContext();
                adapter6.register(ReportFooterItem.class, new ReportFooterDelegate());
            }
            ReportAdapter adapter7 = this.adapter;
            if (adapter7 != null) {
                adapter7.register(ReportSpacerItem.class, new ReportSpacerDelegate(0));
            }
            ReportAdapter adapter8 = this.adapter;
            if (adapter8 != null) {
                ProfitCallback profitCallback = new ProfitCallback(this);
                // Drawing for the ReportSectionItem that showReportData appends after its top
                // rows. Actions on it come back through ProfitCallback.
                adapter8.register(ReportSectionItem.class, new ReportSectionDelegate(profitCallback));
            }
            ReportAdapter adapter9 = this.adapter;
            if (adapter9 != null) {
                adapter9.register(ReportSeparatorItem.class, new ReportSeparatorDelegate());
            }
            ReportAdapter adapter10 = this.adapter;
            if (adapter10 != null) {
                Context context1 = getContext();
                FragmentManager childFragmentManager1 = getChildFragmentManager();
                boolean isFinancial1 = dataRequest != null;
                ReportCostCallback reportCostCallback = new ReportCostCallback(this);
                // Cost rows get their own delegate with a ReportCostCallback back to this
                // fragment.
                adapter10.register(CostSectionItem.class, new ReportCostDelegate(16, context1, childFragmentManager1, null, reportCostCallback, isFinancial1));
            }
            // The RecyclerView is wired last, after every delegate is registered, so the first
            // bind already knows each row class.
            RecyclerView rcvRevenueAnalysis = (RecyclerView) _$_findCachedViewById(R.id.rcvRevenueAnalysis);
            rcvRevenueAnalysis.setLayoutManager(new LinearLayoutManager(getContext()));
            ((RecyclerView) _$_findCachedViewById(R.id.rcvRevenueAnalysis)).hasFixedSize();
            ((RecyclerView) _$_findCachedViewById(R.id.rcvRevenueAnalysis)).setAdapter(this.adapter);
        } catch (Exception e) {
            // Failures anywhere above, including a missing view from _$_findCachedViewById, end up
            // here and are only logged.
            MISACommon.logError(e);
        }
    }

    /**
     * Starts three LoadRevenueTask jobs in the order time, inventory, unit, one per request field.
     * The fields must be filled first, which onViewCreated does before it calls loadSections.
     */
    public final void loadRevenueData() {
        RevenueReportPresenter presenter = (RevenueReportPresenter) getPresenter();
        ReportRevenueBodyRequest timeRequest = revenueByTimeRequest;
        presenter.execute(new LoadRevenueTask(presenter, timeRequest));
        RevenueReportPresenter presenter1 = (RevenueReportPresenter) getPresenter();
        ReportRevenueBodyRequest inventoryRequest = revenueByInventoryRequest;
        presenter1.execute(new LoadRevenueTask(presenter1, inventoryRequest));
        RevenueReportPresenter presenter2 = (RevenueReportPresenter) getPresenter();
        ReportRevenueBodyRequest unitRequest = revenueByUnitRequest;
        presenter2.execute(new LoadRevenueTask(presenter2, unitRequest));
    }

    @Override
    public final void showReportData(ArrayList<Object> topRows, ArrayList<Object> bottomRows) {
        try {
            this.topRows = topRows;
            this.bottomRows = bottomRows;
            rows.clear();
            ReportHeaderInfo headerInfo = new ReportHeaderInfo();
            BranchFilter branchFilter = this.branchFilter;
            headerInfo.branchName = String.valueOf(branchFilter != null ? branchFilter.branchName : null);
            ReportInfo reportInfo = this.reportInfo;
            headerInfo.reportName = String.valueOf(reportInfo != null ? reportInfo.name : null);
            rows.add(headerInfo);
            rows.addAll(topRows);
            rows.add(new ReportSectionItem());
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.logError(e);
        }
    }

    /**
     * Opens the filter dialog on a copy of request made by a Gson round trip, so the dialog edits
     * the copy and the field is left as it was until onApply swaps in the new request. If
     * serialization gives an empty string or parsing throws, the copy is null. The chart type
     * comes from the original request, or 0 when it is null. Each listener method either opens a
     * sub-dialog whose callback class gets this fragment, or applies the result.
     */
    public final void showDialogFilter(ReportTab mode, ReportRevenueBodyRequest request, boolean isFinancial,
                                       final Action0<UnitValue> onFinished) {
        try {
            String json = new Gson().toJson(request);
            Object parsed;
            if (json != null && json.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.serializeNulls();
                    parsed = builder.create().fromJson(json, new RevenueReportFragment$showDialogFilter$$inlined$toGenericObject$1().type);
                } catch (Exception e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            final ReportRevenueBodyRequest requestCopy = (ReportRevenueBodyRequest) parsed;
            int typeChart = request != null ? request.getTypeChart() : 0;
            ReportFilterListener listener = new ReportFilterListener() {
                @Override
                public final void onChooseChartType(int chartType) {
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    FilterChartTypeCallback callback = new FilterChartTypeCallback(fragment);
                    ChartTypeDialog dialog = new ChartTypeDialog();
                    dialog.listener = callback;
                    dialog.chartType = chartType;
                    dialog.show(childFragmentManager, "");
                }

                @Override
                public final void onChooseBranch(String branchID) {
                    // The include-dependent flag comes from the copied request, not the live one,
                    // so it matches what the dialog is editing. A null copy passes null.
                    BranchRequest branchRequest = requestCopy;
                    Boolean includeDependentBranch = branchRequest != null ? branchRequest.getIncludeDependentBranch() : null;
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    MISACommon.showBranchDialog(includeDependentBranch, branchID, 12, childFragmentManager, new FilterBranchCallback(fragment));
                }

                @Override
                public final void onApply(ReportTab tab, ReportRevenueBodyRequest newRequest) {
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    int position = fragment.position;
                    ArrayList<Object> rows = fragment.rows;
                    if (position == 0) {
                        RevenueReportPresenter presenter = (RevenueReportPresenter) fragment.getPresenter();
                        presenter.execute(new LoadRevenueTask(presenter, newRequest));
                        int ordinal = tab.ordinal();
                        ChartSectionItem chartState = fragment.chartState;
                        if (ordinal == 0) {
                            // apply() writes to disk in the background. Any exception is only
                            // logged under the AppPreferences tag, and only when it has a message,
                            // so a failed save still lets the in-memory request change.
                            String value = JsonHelper.toJson(newRequest);
                            try {
                                SharedPreferences prefs = AppExtensions.prefsShared;
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("CACHE_REVENUE_BY_TIME", value);
                                editor.apply();
                            } catch (Exception e) {
                                String message = e.getMessage();
                                if (message != null) {
                                    Log.e("AppPreferences", message);
                                }
                            }
                            fragment.revenueByTimeRequest = newRequest;
                            chartState.isLoadingTime = true;
                        } else if (ordinal == 1) {
                            String value = JsonHelper.toJson(newRequest);
                            try {
                                SharedPreferences prefs = AppExtensions.prefsShared;
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("CACHE_REVENUE_BY_INVENTORY", value);
                                editor.apply();
                            } catch (Exception e) {
                                String message = e.getMessage();
                                if (message != null) {
                                    Log.e("AppPreferences", message);
                                }
                            }
                            fragment.revenueByInventoryRequest = newRequest;
                            chartState.isLoadingInventory = true;
                        } else if (ordinal == 2) {
                            String value = JsonHelper.toJson(newRequest);
                            try {
                                SharedPreferences prefs = AppExtensions.prefsShared;
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("CACHE_REVENUE_BY_UNIT", value);
                                editor.apply();
                            } catch (Exception e) {
                                String message = e.getMessage();
                                if (message != null) {
                                    Log.e("AppPreferences", message);
                                }
                            }
                            fragment.revenueByUnitRequest = newRequest;
                            chartState.isLoadingUnit = true;
                        }
                        // The chart row's tab comes from tab.index, while the branch above is
                        // chosen by tab.ordinal().
                        chartState.currentTab = tab.index;
                        // Partial update with the analysis type as payload. When newRequest is
                        // null the payload is null, which RecyclerView handles as a full rebind of
                        // that row. Nothing is notified if chartState is not in rows.
                        if (rows.indexOf(chartState) > -1) {
                            RecyclerView.Adapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(rows.indexOf(chartState),
                                        newRequest != null ? Integer.valueOf(newRequest.getAnalysType()) : null);
                            }
                        }
                    } else {
                        ReportTab unitTab = ReportTab.TAB_UNIT;
                        ReportTab timeTab = ReportTab.TAB_TIME;
                        // Profit position. The time tab saves to CACHE_REVENUE_COST_PROFIT_BY_UNIT
                        // and clears the cached items; the unit tab saves to CACHE_PROFIT_BY_UNIT
                        // and keeps its items. Both set isReload and rebind with it as the
                        // payload. Any other tab only sets the reload flag.
                        if (position == 2) {
                            ProfitSectionItem profitSection = fragment.profitSection;
                            if (tab == timeTab) {
                                profitSection.currentTab = 0;
                                fragment.revenueCostProfitRequest = newRequest;
                                String value = JsonHelper.toJson(newRequest);
                                try {
                                    SharedPreferences prefs = AppExtensions.prefsShared;
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("CACHE_REVENUE_COST_PROFIT_BY_UNIT", value);
                                    editor.apply();
                                } catch (Exception e) {
                                    String message = e.getMessage();
                                    if (message != null) {
                                        Log.e("AppPreferences", message);
                                    }
                                }
                                profitSection.items = null;
                            } else if (tab == unitTab) {
                                profitSection.currentTab = 1;
                                fragment.profitByUnitRequest = newRequest;
                                String value = JsonHelper.toJson(newRequest);
                                try {
                                    SharedPreferences prefs = AppExtensions.prefsShared;
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("CACHE_PROFIT_BY_UNIT", value);
                                    editor.apply();
                                } catch (Exception e) {
                                    String message = e.getMessage();
                                    if (message != null) {
                                        Log.e("AppPreferences", message);
                                    }
                                }
                            }
                            Boolean reload = profitSection.isReload = Boolean.TRUE;
                            if (rows.indexOf(profitSection) > -1) {
                                RecyclerView.Adapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(rows.indexOf(profitSection), reload);
                                }
                            }
                        } else if (position == 1) {
                            CostSectionItem costSection = fragment.costSection;
                            if (tab == timeTab) {
                                costSection.currentTab = 0;
                                String value = JsonHelper.toJson(newRequest);
                                try {
                                    SharedPreferences prefs = AppExtensions.prefsShared;
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("CACHE_COST_BY_TIME", value);
                                    editor.apply();
                                } catch (Exception e) {
                                    String message = e.getMessage();
                                    if (message != null) {
                                        Log.e("AppPreferences", message);
                                    }
                                }
                                fragment.costByTimeRequest = newRequest;
                                costSection.timeItems = null;
                            } else if (tab == ReportTab.TAB_INVENTORY) {
                                costSection.currentTab = 1;
                                String value = JsonHelper.toJson(newRequest);
                                try {
                                    SharedPreferences prefs = AppExtensions.prefsShared;
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("CACHE_COST_BY_INVENTORY", value);
                                    editor.apply();
                                } catch (Exception e) {
                                    String message = e.getMessage();
                                    if (message != null) {
                                        Log.e("AppPreferences", message);
                                    }
                                }
                                fragment.costByInventoryRequest = newRequest;
                                costSection.inventoryItems = null;
                            } else if (tab == unitTab) {
                                costSection.currentTab = 2;
                                String value = JsonHelper.toJson(newRequest);
                                try {
                                    SharedPreferences prefs = AppExtensions.prefsShared;
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("CACHE_COST_BY_UNIT", value);
                                    editor.apply();
                                } catch (Exception e) {
                                    String message = e.getMessage();
                                    if (message != null) {
                                        Log.e("AppPreferences", message);
                                    }
                                }
                                fragment.costByUnitRequest = newRequest;
                                costSection.unitItems = null;
                            }
                            costSection.isReload = true;
                            if (rows.indexOf(costSection) > -1) {
                                RecyclerView.Adapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(rows.indexOf(costSection), Boolean.TRUE);
                                }
                            }
                        }
                    }
                    // The caller's callback runs first; then ReportChangedEvent is posted on the
                    // default bus with the tab and new request, for all positions.
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                    EventBus.getDefault().post(new ReportChangedEvent(tab, newRequest));
                }

                @Override
                public final void onChooseReportRange(ReportRevenueBodyRequest request) {
                    ReportRange reportRange = request != null ? request.getReportRange() : null;
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    MISACommon.showReportRangeDialog(reportRange, childFragmentManager, new FilterRangeCallback(fragment));
                }

                @Override
                public final void onChooseMonth(int first, int second) {
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    MISACommon.showPeriodDialog(first, second, 0, childFragmentManager, new FilterMonthCallback(fragment));
                }

                @Override
                public final void onChooseItem(String first, String second) {
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    MISACommon.showItemDialog(first, second, childFragmentManager, new FilterItemCallback(fragment));
                }

                @Override
                public final void onChooseQuarter(int first, int second) {
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    MISACommon.showPeriodDialog(first, 0, second, childFragmentManager, new FilterQuarterCallback(fragment));
                }

                @Override
                public final void onShowInfo(String text) {
                    FragmentManager childFragmentManager = RevenueReportFragment.this.getChildFragmentManager();
                    MISACommon.showInfoDialog(childFragmentManager, text);
                }

                @Override
                public final void onChooseViewType(ReportViewType viewType) {
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    MISACommon.showViewTypeDialog(viewType, childFragmentManager, new FilterViewTypeCallback(fragment));
                }

                @Override
                public final void onChooseSort(ReportRevenueBodyRequest request) {
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    MISACommon.showSortDialog(request, childFragmentManager, new FilterSortCallback(fragment));
                }

                @Override
                public final void onChooseYear(int value) {
                    // The current year is passed as the third period argument.
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    MISACommon.showPeriodDialog(value, 0, year, childFragmentManager, new FilterYearCallback(fragment));
                }

                @Override
                public final void onChooseCompareRange(ReportRevenueBodyRequest request) {
                    ReportRange reportRange = request != null ? request.getReportRange() : null;
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    MISACommon.showReportRangeDialog(reportRange, childFragmentManager, new FilterCompareRangeCallback(fragment));
                }

                @Override
                public final void onChooseTopCount(int value) {
                    RevenueReportFragment fragment = RevenueReportFragment.this;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    MISACommon.showTopCountDialog(value, childFragmentManager, new FilterTopCountCallback(fragment));
                }
            };
            (filterDialog = new ReportFilterDialog(listener, mode, typeChart, isFinancial, requestCopy)).show(getChildFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.logError(e);
        }
    }

    @Override
    public final void showReportRows(ArrayList<Object> data) {
        try {
            rows.clear();
            ReportHeaderInfo headerInfo = new ReportHeaderInfo();
            BranchFilter branchFilter = this.branchFilter;
            headerInfo.branchName = String.valueOf(branchFilter != null ? branchFilter.branchName : null);
            ReportInfo reportInfo = this.reportInfo;
            headerInfo.reportName = String.valueOf(reportInfo != null ? reportInfo.name : null);
            rows.add(headerInfo);
            rows.addAll(data);
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.logError(e);
        }
    }

    @Override
    public final void setInventoryItems(ArrayList<ReportItemData> inventoryItems) {
        try {
            chartState.inventoryItems = inventoryItems;
            chartState.isLoadingInventory = false;
            revenueByInventoryFragment.request = revenueByInventoryRequest;
            if (rows.indexOf(chartState) > -1) {
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(rows.indexOf(chartState), 1);
                }
            }
            this.inventoryItems = inventoryItems;
            if (currentTab == 1) {
                timeSection.items = buildChartItems(inventoryItems, 1);
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(rows.indexOf(timeSection));
                }
            }
        } catch (Exception e) {
            MISACommon.logError(e);
        }
    }

    @Override
    public final void setUnitItems(ArrayList<ReportItemData> unitItems) {
        try {
            chartState.unitItems = unitItems;
            chartState.isLoadingUnit = false;
            revenueByUnitFragment.request = revenueByUnitRequest;
            if (rows.indexOf(chartState) > -1) {
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(rows.indexOf(chartState), 3);
                }
            }
            this.unitItems = unitItems;
            if (currentTab == 2) {
                timeSection.items = buildChartItems(unitItems, 2);
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(rows.indexOf(timeSection));
                }
            }
        } catch (Exception e) {
            MISACommon.logError(e);
        }
    }

    @Override
    public final void setTimeItems(ArrayList<ReportItemData> timeItems) {
        try {
            chartState.timeItems = timeItems;
            chartState.isLoadingTime = false;
            revenueByTimeFragment.request = revenueByTimeRequest;
            if (rows.indexOf(chartState) > -1) {
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(rows.indexOf(chartState), 0);
                }
            }
            this.timeItems = timeItems;
            if (currentTab == 0) {
                timeSection.items = buildChartItems(timeItems, 0);
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(rows.indexOf(timeSection));
                }
            }
        } catch (Exception e) {
            MISACommon.logError(e);
        }
    }

    @Override
    public final void showNoPermissionView() {
        MISACommon.showNoPermission(getBaseActivity(), (FrameLayout) _$_findCachedViewById(R.id.frmRevenueFragment));
        View ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
        ivIconRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showDetailItems(ArrayList<Object> data) {
        try {
            rows.clear();
            ReportHeaderInfo headerInfo = new ReportHeaderInfo();
            BranchFilter branchFilter = this.branchFilter;
            headerInfo.branchName = String.valueOf(branchFilter != null ? branchFilter.branchName : null);
            ReportInfo reportInfo = this.reportInfo;
            headerInfo.reportName = String.valueOf(reportInfo != null ? reportInfo.name : null);
            rows.add(headerInfo);
            rows.addAll(data);
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.logError(e);
        }
    }

    /**
     * Delivered on the main thread. A non-null item puts its name (empty when null) and the item
     * itself into the open filter dialog; a null item clears the dialog's inventory. Without an
     * open dialog, nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventChooseInventory(ChooseInventoryEvent event) {
        InventoryItem item = event.item;
        try {
            if (item != null) {
                ReportFilterDialog filterDialog = this.filterDialog;
                if (filterDialog != null) {
                    String name = item.name;
                    filterDialog.setInventoryName(name == null ? "" : name);
                }
                ReportFilterDialog filterDialog1 = this.filterDialog;
                if (filterDialog1 != null) {
                    filterDialog1.setInventory(item);
                }
            } else {
                ReportFilterDialog filterDialog = this.filterDialog;
                if (filterDialog != null) {
                    filterDialog.clearInventory();
                }
            }
        } catch (Exception e) {
            MISACommon.logError(e);
        }
    }

    /**
     * Routes cost detail data. When the event's tab equals costSection's current tab, timeSection
     * is rebuilt with buildChartItems using that tab as the type, then redrawn. Whatever the
     * current tab, the list is stored in the matching cost field. Example: with current tab 1 and
     * an event for tab 2, only costSection.unitItems changes. Tabs other than 0 to 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventLoadDetail(LoadDetailEvent event) {
        CostSectionItem costSection = this.costSection;
        try {
            int tab = costSection.currentTab;
            int eventTab = event.tab;
            ArrayList<ReportItemData> items = event.items;
            if (tab == eventTab) {
                RecyclerView.Adapter adapter;
                if (tab == 0) {
                    timeSection.items = buildChartItems(items, 0);
                    adapter = this.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(rows.indexOf(timeSection));
                    }
                } else if (tab == 1) {
                    timeSection.items = buildChartItems(items, 1);
                    adapter = this.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(rows.indexOf(timeSection));
                    }
                } else if (tab == 2) {
                    timeSection.items = buildChartItems(items, 2);
                    adapter = this.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(rows.indexOf(timeSection));
                    }
                }
            }
            if (eventTab == 0) {
                costSection.timeItems = items;
            } else if (eventTab == 1) {
                costSection.inventoryItems = items;
            } else if (eventTab == 2) {
                costSection.unitItems = items;
            }
        } catch (Exception e) {
            MISACommon.logError(e);
        }
    }

    /**
     * Registers on the bus only if not registered yet, since onDestroyView unregisters and the
     * view can be made again. It also reads the cached permission JSON, where an empty or
     * unparsable value gives null, to derive branchFilter.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ChartSectionItem chartState = this.chartState;
        super.onViewCreated(view, bundle);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SharedPreferences prefs = AppExtensions.prefsShared;
        String permissionJson = prefs.getString("CACHE_PERMISSION", "");
        Object parsedPermission;
        if (permissionJson != null && permissionJson.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                parsedPermission = builder.create().fromJson(permissionJson, new RevenueReportFragment$onViewCreated$$inlined$toGenericObject$1().type);
            } catch (Exception e) {
                parsedPermission = null;
            }
        } else {
            parsedPermission = null;
        }
        PermissionInfo permissionInfo = (PermissionInfo) parsedPermission;
        this.branchFilter = MISACommon.getBranchFilter(permissionInfo, 3);
        // The child fragments are created before the request fields are filled, so on a first view
        // they start with null requests. The set*Items callbacks later give them the current
        // request. chartMode is set on the inventory fragment after construction.
        try {
            ReportRevenueBodyRequest timeRequest = revenueByTimeRequest;
            RevenueByTimeFragment byTimeFragment = new RevenueByTimeFragment();
            byTimeFragment.item = chartState;
            byTimeFragment.request = timeRequest;
            revenueByTimeFragment = byTimeFragment;
            ReportRevenueBodyRequest inventoryRequest = revenueByInventoryRequest;
            RevenueByInventoryFragment byInventoryFragment = new RevenueByInventoryFragment();
            byInventoryFragment.item = chartState;
            byInventoryFragment.request = inventoryRequest;
            byInventoryFragment.isExpanded = false;
            revenueByInventoryFragment = byInventoryFragment;
            ReportRevenueBodyRequest unitRequest = revenueByUnitRequest;
            RevenueByUnitFragment byUnitFragment = new RevenueByUnitFragment();
            byUnitFragment.item = chartState;
            byUnitFragment.request = unitRequest;
            revenueByUnitFragment = byUnitFragment;
            revenueByInventoryFragment.chartMode = ChartMode.DEFAULT_MODE;
        } catch (Exception e) {
            MISACommon.logError(e);
        }
        // Reads position, tab and the optional financial request from the arguments. A missing
        // bundle or key gives 0, 0 and null.
        Bundle arguments = getArguments();
        position = arguments != null ? arguments.getInt("KEY_POSITION", 0) : 0;
        Bundle arguments1 = getArguments();
        currentTab = arguments1 != null ? arguments1.getInt("KEY_CURRENT_TAB", 0) : 0;
        Bundle arguments2 = getArguments();
        String requestJson;
        if (arguments2 != null) {
            requestJson = arguments2.getString("KEY_REQUEST");
        } else {
            requestJson = null;
        }
        Object parsedRequest;
        if (requestJson != null && requestJson.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                parsedRequest = builder.create().fromJson(requestJson, new RevenueReportFragment$getDataBundle$$inlined$toGenericObject$1().type);
            } catch (Exception e) {
                parsedRequest = null;
            }
        } else {
            parsedRequest = null;
        }
        dataRequest = (ReportFinancialBodyRequest) parsedRequest;
        // Seeds all three section items with the same starting tab; profitSection stores it as an
        // Integer.
        int tab = currentTab;
        chartState.currentTab = tab;
        costSection.currentTab = tab;
        profitSection.currentTab = Integer.valueOf(tab);
        RevenueByTimeFragment byTimeFragment = revenueByTimeFragment;
        ReportFinancialBodyRequest request = dataRequest;
        byTimeFragment.isFinancial = request != null;
        RevenueByInventoryFragment byInventoryFragment = revenueByInventoryFragment;
        byInventoryFragment.isFinancial = request != null;
        RevenueByUnitFragment byUnitFragment = revenueByUnitFragment;
        byUnitFragment.isFinancial = request != null;
        // Requests must be filled before loadSections, because its revenue branch sends them at
        // once. Without a financial request they come from cache or defaults; with one they are
        // rebuilt from it.
        try {
            if (request == null) {
                loadCachedRequests();
            } else {
                applyFilterToRequests();
            }
        } catch (Exception e) {
            MISACommon.logError(e);
        }
        loadSections();
        // Picks the analytics screen name for positions 0 to 4 and 6 to 8. Any other position
        // gives null, and no screen is reported.
        int position = this.position;
        String screenName;
        if (position == 0) {
            screenName = "Ph\u00e2n t\u00edch doanh thu";
        } else if (position == 1) {
            screenName = "Ph\u00e2n t\u00edch chi ph\u00ed";
        } else if (position == 2) {
            screenName = "Ph\u00e2n t\u00edch l\u1ee3i nhu\u1eadn";
        } else if (position == 3) {
            screenName = "B\u00e1o c\u00e1o c\u00f4ng n\u1ee3 ph\u1ea3i thu";
        } else if (position == 4) {
            screenName = "Ph\u00e2n t\u00edch c\u00f4ng n\u1ee3 ph\u1ea3i tr\u1ea3";
        } else if (position == 6) {
            screenName = "B\u1ea3ng c\u00e2n \u0111\u1ed1i k\u1ebf to\u00e1n";
        } else if (position == 7) {
            screenName = "B\u00e1o c\u00e1o k\u1ebft qu\u1ea3 kinh doanh";
        } else if (position == 8) {
            screenName = "L\u01b0u chuy\u1ec3n ti\u1ec1n t\u1ec7";
        } else {
            screenName = null;
        }
        if (screenName != null) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getBaseActivity());
            analytics.setCurrentScreen(getBaseActivity(), screenName, null);
        }
        // The left toolbar icon goes back through the host activity; the lambda returns
        // UnitValue.INSTANCE as the listener requires.
        AppCompatImageView ivIconLeft = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconLeft);
        AppExtensions.setOnSingleClickListener(ivIconLeft, it -> {
            getBaseActivity().onBackPressed();
            return UnitValue.INSTANCE;
        });
    }

    /**
     * Turns report rows into chart entries by type. Type 0 gives plain name and value entries, no
     * color, in reversed order. Type 1 gives colored entries with a percentage label and the item
     * code. Type 2 is the same without the code. Any other type, or null, returns null, as does
     * any exception. Example with type 1 and values 30 and 10: the total is 40, so the labels read
     * 75% and 25%.
     */
    public final ArrayList<ChartEntry> buildChartItems(ArrayList<ReportItemData> list, Integer type) {
        try {
            if (type != null && type.intValue() == 0) {
                ArrayList<ChartEntry> entries = new ArrayList<>();
                if (list != null) {
                    for (ReportItemData item : list) {
                        entries.add(new ChartEntry(null, item.name, Double.valueOf(item.value), null, 57));
                    }
                }
                Collections.reverse(entries);
                return entries;
            }
            double sum = 0.0;
            // The divisor starts at 1.0 and is replaced by the sum only when a list is given, so a
            // null list never divides by an unset total.
            double total = 1.0;
            if (type != null && type.intValue() == 1) {
                ArrayList<ChartEntry> entries = new ArrayList<>();
                if (list != null) {
                    for (ReportItemData item : list) {
                        sum += item.value;
                    }
                    total = sum;
                }
                if (list != null) {
                    int index = 0;
                    for (ReportItemData item : list) {
                        int next = index + 1;
                        int[] colors = ThemeUtils.colors;
                        // Colors cycle through ThemeUtils.colors. With 3 colors, items 0 to 4 get
                        // colors 0, 1, 2, 0, 1, because the index wraps by modulo once it reaches
                        // the palette length.
                        if (index >= colors.length) {
                            index %= colors.length;
                        }
                        int color = colors[index];
                        String name = item.name;
                        double value = item.value;
                        String percent = " (" + MISACommon.formatNumber(value / total * 100, 0, 30) + "%)";
                        entries.add(new ChartEntry(Integer.valueOf(color), name, Double.valueOf(value), item.code, percent));
                        index = next;
                    }
                }
                return entries;
            }
            // Type 2 builds the same percentages as type 1, but the entry has no code and uses
            // another constructor flag.
            if (type == null || type.intValue() != 2) {
                return null;
            }
            if (list != null) {
                for (ReportItemData item : list) {
                    sum += item.value;
                }
                total = sum;
            }
            ArrayList<ChartEntry> entries = new ArrayList<>();
            if (list != null) {
                int index = 0;
                for (ReportItemData item : list) {
                    int next = index + 1;
                    int[] colors = ThemeUtils.colors;
                    if (index >= colors.length) {
                        index %= colors.length;
                    }
                    int color = colors[index];
                    String name = item.name;
                    double value = item.value;
                    String percent = " (" + MISACommon.formatNumber(value / total * 100, 0, 30) + "%)";
                    entries.add(new ChartEntry(Integer.valueOf(color), name, Double.valueOf(value), percent, 24));
                    index = next;
                }
            }
            return entries;
        } catch (Exception e) {
            MISACommon.logError(e);
        }
        return null;
    }

    /**
     * Builds the financial statement request from the chosen report's refID and the branch fields.
     * Report ID is "1", "2" or "3" for positions 6, 7 and 8; other positions leave it unset. It
     * then runs LoadFinancialTask.
     */
    public final void requestFinancialReport() {
        FinancialReportBodyRequest request = new FinancialReportBodyRequest(null, null, 3, null);
        ReportInfo reportInfo = this.reportInfo;
        request.setRefID(reportInfo != null ? reportInfo.refID : null);
        BranchFilter branchFilter = this.branchFilter;
        request.setBranchID(branchFilter != null ? branchFilter.branchID : null);
        BranchFilter branchFilter1 = this.branchFilter;
        request.setBranchName(branchFilter1 != null ? branchFilter1.branchName : null);
        BranchFilter branchFilter2 = this.branchFilter;
        request.setIncludeDependentBranch(branchFilter2 != null ? branchFilter2.includeDependentBranch : null);
        int position = this.position;
        if (position == 6) {
            request.setReportID("1");
        } else if (position == 7) {
            request.setReportID("2");
        } else if (position == 8) {
            request.setReportID("3");
        }
        RevenueReportPresenter presenter = (RevenueReportPresenter) getPresenter();
        presenter.execute(new LoadFinancialTask(presenter, request));
    }

    /**
     * Asks for the first page of report parameters: skip 0, take 100, empty search, for the given
     * report id and current branch. includeDependentBranch is null when there is no branch filter.
     */
    public final void requestFinancialParam(String reportID) {
        FinancialReportParam param = new FinancialReportParam(null, null, null, null, null, 31, null);
        param.setSkip(0);
        param.setSearchValue("");
        param.setTake(100);
        param.setReportID(reportID);
        BranchFilter branchFilter = this.branchFilter;
        param.setBranchID(branchFilter != null ? branchFilter.branchID : null);
        BranchFilter branchFilter1 = this.branchFilter;
        param.setBranchName(branchFilter1 != null ? branchFilter1.branchName : null);
        BranchFilter branchFilter2 = this.branchFilter;
        param.setIncludeDependentBranch(branchFilter2 != null ? Boolean.valueOf(branchFilter2.isIncludeDependentBranch()) : null);
        RevenueReportPresenter presenter = (RevenueReportPresenter) getPresenter();
        presenter.execute(new LoadFinancialParamTask(presenter, param));
    }

    /**
     * Fills each request of the current position from its cache and falls back to a freshly
     * created default when the cache returns null. Positions other than 0 to 2 leave every request
     * untouched.
     */
    public final void loadCachedRequests() {
        int position = this.position;
        if (position == 0) {
            revenueByTimeRequest = MISACache.getCacheRevenueByTime();
            revenueByInventoryRequest = MISACache.getCacheRevenueByInventory();
            revenueByUnitRequest = MISACache.getCacheRevenueByUnit();
            if (revenueByTimeRequest == null) {
                revenueByTimeRequest = MISACommon.createRevenueRequest(0, getBaseActivity(), true);
            }
            if (revenueByInventoryRequest == null) {
                revenueByInventoryRequest = MISACommon.createRevenueRequest(1, getBaseActivity(), true);
            }
            if (revenueByUnitRequest == null) {
                revenueByUnitRequest = MISACommon.createRevenueRequest(3, getBaseActivity(), true);
            }
        } else if (position == 1) {
            costByTimeRequest = MISACache.getCacheCostByTime();
            costByUnitRequest = MISACache.getCacheCostByUnit();
            costByInventoryRequest = MISACache.getCacheCostByInventory();
            if (costByTimeRequest == null) {
                costByTimeRequest = MISACommon.createCostRequest(0, getBaseActivity(), true);
            }
            if (costByUnitRequest == null) {
                costByUnitRequest = MISACommon.createCostRequest(3, getBaseActivity(), true);
            }
            if (costByInventoryRequest == null) {
                costByInventoryRequest = MISACommon.createCostRequest(4, getBaseActivity(), true);
            }
        } else if (position == 2) {
            revenueCostProfitRequest = MISACache.getCacheRevenueCostProfit();
            profitByUnitRequest = MISACache.getCacheProfitByUnit();
            if (revenueCostProfitRequest == null) {
                revenueCostProfitRequest = MISACommon.createRevenueCostProfitRequest(getBaseActivity(), true);
            }
            if (profitByUnitRequest == null) {
                profitByUnitRequest = MISACommon.createProfitByUnitRequest(getBaseActivity(), true);
            }
        }
    }

    /**
     * Rebuilds the position's requests from defaults and copies the financial filter into them.
     * For position 0 each revenue request gets the dates, time type, organization and branch
     * fields, and the root flag. A TODAY time type becomes THIS_YEAR. Example: a financial filter
     * on TODAY loads the revenue views for this year. A null isRoot counts as false.
     */
    public final void applyFilterToRequests() {
        int position = this.position;
        if (position == 0) {
            revenueByTimeRequest = MISACommon.createRevenueRequest(0, getBaseActivity(), true);
            revenueByInventoryRequest = MISACommon.createRevenueRequest(1, getBaseActivity(), true);
            revenueByUnitRequest = MISACommon.createRevenueRequest(3, getBaseActivity(), true);
            ReportRevenueBodyRequest request = revenueByTimeRequest;
            ReportRange thisYear = ReportRange.THIS_YEAR;
            ReportRange today = ReportRange.TODAY;
            if (request != null) {
                ReportFinancialBodyRequest financial = dataRequest;
                request.setFromDate(financial != null ? financial.getFromDate() : null);
                ReportFinancialBodyRequest financial1 = dataRequest;
                request.setToDate(financial1 != null ? financial1.getToDate() : null);
                ReportFinancialBodyRequest financial2 = dataRequest;
                request.setReportRange(financial2 != null ? financial2.getCurrentTimeType() : null);
                if (request.getReportRange() == today) {
                    request.setReportRange(thisYear);
                }
                BranchRequest branch = dataRequest;
                request.setOrganizationUnitID(branch != null ? branch.getBranchID() : null);
                BranchRequest branch1 = dataRequest;
                request.setOrganizationName(branch1 != null ? branch1.getBranchName() : null);
                BranchRequest branch2 = dataRequest;
                request.setBranchID(branch2 != null ? branch2.getBranchID() : null);
                BranchRequest branch3 = dataRequest;
                request.setBranchName(branch3 != null ? branch3.getBranchName() : null);
                BranchRequest branch4 = dataRequest;
                request.setIncludeDependentBranch(branch4 != null ? branch4.getIncludeDependentBranch() : null);
                ReportFinancialBodyRequest financial3 = dataRequest;
                request.setRoot(financial3 != null ? Boolean.TRUE.equals(financial3.isRoot()) : false);
            }
            ReportRevenueBodyRequest request1 = revenueByInventoryRequest;
            if (request1 != null) {
                ReportFinancialBodyRequest financial = dataRequest;
                request1.setFromDate(financial != null ? financial.getFromDate() : null);
                ReportFinancialBodyRequest financial1 = dataRequest;
                request1.setToDate(financial1 != null ? financial1.getToDate() : null);
                ReportFinancialBodyRequest financial2 = dataRequest;
                request1.setReportRange(financial2 != null ? financial2.getCurrentTimeType() : null);
                if (request1.getReportRange() == today) {
                    request1.setReportRange(thisYear);
                }
                BranchRequest branch = dataRequest;
                request1.setOrganizationUnitID(branch != null ? branch.getBranchID() : null);
                BranchRequest branch1 = dataRequest;
                request1.setOrganizationName(branch1 != null ? branch1.getBranchName() : null);
                BranchRequest branch2 = dataRequest;
                request1.setBranchID(branch2 != null ? branch2.getBranchID() : null);
                BranchRequest branch3 = dataRequest;
                request1.setBranchName(branch3 != null ? branch3.getBranchName() : null);
                BranchRequest branch4 = dataRequest;
                request1.setIncludeDependentBranch(branch4 != null ? branch4.getIncludeDependentBranch() : null);
                ReportFinancialBodyRequest financial3 = dataRequest;
                request1.setRoot(financial3 != null ? Boolean.TRUE.equals(financial3.isRoot()) : false);
            }
            ReportRevenueBodyRequest request2 = revenueByUnitRequest;
            if (request2 != null) {
                ReportFinancialBodyRequest financial = dataRequest;
                request2.setFromDate(financial != null ? financial.getFromDate() : null);
                ReportFinancialBodyRequest financial1 = dataRequest;
                request2.setToDate(financial1 != null ? financial1.getToDate() : null);
                ReportFinancialBodyRequest financial2 = dataRequest;
                request2.setReportRange(financial2 != null ? financial2.getCurrentTimeType() : null);
                if (request2.getReportRange() == today) {
                    request2.setReportRange(thisYear);
                }
                BranchRequest branch = dataRequest;
                request2.setOrganizationUnitID(branch != null ? branch.getBranchID() : null);
                BranchRequest branch1 = dataRequest;
                request2.setOrganizationName(branch1 != null ? branch1.getBranchName() : null);
                BranchRequest branch2 = dataRequest;
                request2.setBranchID(branch2 != null ? branch2.getBranchID() : null);
                BranchRequest branch3 = dataRequest;
                request2.setBranchName(branch3 != null ? branch3.getBranchName() : null);
                BranchRequest branch4 = dataRequest;
                request2.setIncludeDependentBranch(branch4 != null ? branch4.getIncludeDependentBranch() : null);
                ReportFinancialBodyRequest financial3 = dataRequest;
                request2.setRoot(financial3 != null ? Boolean.TRUE.equals(financial3.isRoot()) : false);
            }
        } else {
            // Positions 1 and 2 let MISACommon.applyFinancialFilter copy the filter. The last
            // request of each group goes through the shared call after the branch, so all three
            // cost requests and both profit requests get it. Other positions return without
            // changes.
            ReportRevenueBodyRequest request;
            if (position == 1) {
                costByTimeRequest = MISACommon.createCostRequest(0, getBaseActivity(), true);
                costByUnitRequest = MISACommon.createCostRequest(3, getBaseActivity(), true);
                costByInventoryRequest = MISACommon.createCostRequest(4, getBaseActivity(), true);
                MISACommon.applyFinancialFilter(costByTimeRequest, dataRequest);
                MISACommon.applyFinancialFilter(costByUnitRequest, dataRequest);
                request = costByInventoryRequest;
            } else {
                if (position != 2) {
                    return;
                }
                revenueCostProfitRequest = MISACommon.createRevenueCostProfitRequest(getBaseActivity(), true);
                profitByUnitRequest = MISACommon.createProfitByUnitRequest(getBaseActivity(), true);
                MISACommon.applyFinancialFilter(revenueCostProfitRequest, dataRequest);
                request = profitByUnitRequest;
            }
            MISACommon.applyFinancialFilter(request, dataRequest);
        }
    }

    @Override
    public final void onReportListLoaded(ArrayList<ReportInfo> reportList) {
        try {
            if (reportList != null && reportList.size() > 0) {
                this.reportList = reportList;
                reportInfo = reportList.get(0);
                requestFinancialReport();
            }
        } catch (Exception e) {
            MISACommon.logError(e);
        }
    }

    @Override
    public final void onCompleted() {}

    @Override
    public final void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public final View _$_findCachedViewById(int id) {
        LinkedHashMap<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final int getLeftIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public final int getRightIcon() {
        return R.drawable.ic_setting;
    }

    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public final int getTitleRes() {
        return R.string.revenue_analysis;
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new RevenueReportPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_revenue_report;
    }

    /**
     * Shows the right icon and opens the report settings on click. Report ID is "1", "2" or "3"
     * for positions 6, 7 and 8, or empty otherwise, matching requestFinancialReport. The dialog
     * gets the branch, current report and report list, with ReportSettingCallback for the result,
     * and is shown on the parent fragment manager.
     */
    public final void showSettingIcon() {
        AppCompatImageView ivIconRight = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
        AppExtensions.visible(ivIconRight);
        AppCompatImageView ivIconRight1 = (AppCompatImageView) _$_findCachedViewById(R.id.ivIconRight);
        AppExtensions.setOnSingleClickListener(ivIconRight1, it -> {
            int position = this.position;
            String type;
            if (position == 6) {
                AnalyticsHelper.logEvent("Overview_Action_ChooseSetting_Balance_Sheet");
                type = "1";
            } else if (position == 7) {
                AnalyticsHelper.logEvent("Overview_Action_ChooseSetting_Business_Result");
                type = "2";
            } else if (position == 8) {
                AnalyticsHelper.logEvent("Overview_Action_ChooseSetting_Cash_Flow");
                type = "3";
            } else {
                type = "";
            }
            ReportSettingDialog dialog = new ReportSettingDialog();
            dialog.branchFilter = branchFilter;
            dialog.reportID = type;
            dialog.reportInfo = reportInfo;
            dialog.listRepost = reportList;
            dialog.callback = new ReportSettingCallback(this);
            FragmentManager fragmentManager = getFragmentManager();
            dialog.show(fragmentManager, null);
            return UnitValue.INSTANCE;
        });
    }

    /**
     * Builds arguments for this fragment with the keys that onViewCreated reads. Neither overload
     * sets KEY_REQUEST, so a fragment made from them has a null dataRequest and loads cached
     * filters.
     */
    public static final class BundleFactory {
        public static Bundle createArgs(int position) {
            KeyValuePair[] pairs = new KeyValuePair[1];
            pairs[0] = new KeyValuePair<>("KEY_POSITION", Integer.valueOf(position));
            return BundleHelper.bundleOf(pairs);
        }

        /**
         * Adds the starting tab as well; onViewCreated reads it with a default of 0.
         */
        public static Bundle createArgs(int position, Integer currentTab) {
            KeyValuePair[] pairs = new KeyValuePair[2];
            pairs[0] = new KeyValuePair<>("KEY_POSITION", Integer.valueOf(position));
            pairs[1] = new KeyValuePair<>("KEY_CURRENT_TAB", currentTab);
            return BundleHelper.bundleOf(pairs);
        }
    }
}
