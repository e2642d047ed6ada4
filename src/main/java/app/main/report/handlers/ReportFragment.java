/*
 * Shows the report list screen. When the application's database and its ID are set, it fills a
 * RecyclerView with report entries, groups them into a map for the adapter, and wires
 * pull-to-refresh and the notify icon. Otherwise it shows a no-database view. The entries come
 * from a cached preference value or, failing that, a fixed default list. View lookups go through
 * an id-keyed cache that is emptied when the view is destroyed.
 */
package app.main.report.handlers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.auth.session.fragment.BaseFragment;
import app.inventory.adapter.ReportAdapter;
import app.cache.AppPreferences;
import app.cache.ProductItemListToken;
import app.model.enums.ReportType2;
import app.report.dto.PinnedPosition;
import app.feedback.model.BranchParam;
import app.navigation.AppHelper;
import app.common.ViewIds;
import app.dto.response.DatabaseInfoResponse;
import t1.a.p.h.ViewExtensions;
import r1.j.c.l;

import java.util.ArrayList;
import java.util.HashMap;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class ReportFragment extends BaseFragment {

    /**
     * The entries on screen; null until loadReports runs, then either the cached list or the
     * ten-entry default.
     */
    public ArrayList<PinnedPosition> reportItems;
    /**
     * Entries of reportItems keyed by their group, replaced by a new map on each buildOptionMap
     * call.
     */
    public HashMap<Integer, ArrayList<PinnedPosition>> hmOption;
    public ReportAdapter adapter;
    public BranchParam dialog;
    /**
     * Maps view ids to views found under getView().
     */
    public HashMap findViewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "B\u00e1o c\u00e1o", null);
        DatabaseInfoResponse dataBase = MisaApplication.dataBase;
        // Both the database object and its ID must be set, otherwise nothing below is wired.
        if (dataBase != null && dataBase.databaseID != null) {
            // Khởi tạo list back ground

            try {
                // The adapter is built with reportItems as it stands, null on first creation, and
                // gets its items from loadReports; any failure here is logged so loading and the
                // listeners are still attempted.
                RecyclerView rcvReport = (RecyclerView) findCachedViewById(ViewIds.rcvReport);
                rcvReport.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
                //Khởi tạo danh sách
                adapter = new ReportAdapter(getBaseActivity(), reportItems, new ReportRowClickListener(this));

                ((RecyclerView) findCachedViewById(ViewIds.rcvReport)).hasFixedSize();

                ((RecyclerView) findCachedViewById(ViewIds.rcvReport)).setAdapter(adapter);
            }
            catch (Exception ex) {
                AppHelper.logException(ex);
            }
            // Runs after the adapter exists so it can receive the grouped map and the items; the
            // adapter null checks there cover a failed setup.
            loadReports();

            try {
                ((SwipeRefreshLayout) findCachedViewById(ViewIds.swReport)).setOnRefreshListener(new ReportRefreshListener(this));

                ImageView ivNotify = (ImageView) findCachedViewById(ViewIds.ivNotify);
                ViewExtensions.onOpeningScreenClick(ivNotify, new OpenOtherAction(this));
            }
            catch (Exception ex) {
                AppHelper.logException(ex);
            }
        }
        else {
            AppHelper.inflateNoDatabaseView(getBaseActivity(), (FrameLayout) findCachedViewById(ViewIds.frmReport));
        }
    }

    /**
     * Groups reportItems by group, keeping list order inside each group: entries a (group 1), b
     * (1), c (2) give {1: [a, b], 2: [c]}. A null reportItems leaves an empty map.
     */
    public final void buildOptionMap() {
        hmOption = new HashMap<>();
        if (reportItems != null) {
            for (PinnedPosition option : reportItems) {
                if (hmOption.get(option != null ? Integer.valueOf(option.group) : null) != null) {
                    ArrayList<PinnedPosition> list = hmOption.get(option != null ? Integer.valueOf(option.group) : null);
                    if (list != null) {
                        list.add(option);
                    }
                    hmOption.put(option != null ? option.group : 0, list);
                }
                else {
                    hmOption.put(option != null ? option.group : 0, ViewExtensions.arrayListOf(new PinnedPosition[]{option}));
                }
            }
        }
        // The adapter gets this same map object, so it sees the new grouping at once.
        if (adapter != null) {
            adapter.groupedItems = hmOption;
        }
    }

    public final void loadReports() {
        try {
            PinnedPosition revenueReport = new PinnedPosition(ReportType2.REVENUE_REPORT.code, false, 1, 0, 10);
            PinnedPosition costReport = new PinnedPosition(ReportType2.COST_REPORT.code, false, 1, 0, 10);
            PinnedPosition profitReport = new PinnedPosition(ReportType2.PROFIT_REPORT.code, false, 1, 0, 10);
            PinnedPosition analysisOfReceivable = new PinnedPosition(ReportType2.ANALYSIS_OF_RECEIVABLE.code, false, 2, 0, 10);
            PinnedPosition analysisOfPublicLiabilities = new PinnedPosition(ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES.code, false, 2, 0, 10);
            PinnedPosition inventoryReport = new PinnedPosition(ReportType2.INVENTORY_REPORT.code, false, 2, 0, 10);
            PinnedPosition accountingBalanceReport = new PinnedPosition(ReportType2.ACCOUNTING_BALANCE_REPORT.code, false, 3, 0, 10);
            PinnedPosition businessResultReport = new PinnedPosition(ReportType2.BUSINESS_RESULT_REPORT.code, false, 3, 0, 10);
            PinnedPosition moneyFlowReport = new PinnedPosition(ReportType2.FLOW_CASH_REPORT.code, false, 3, 0, 10);
            PinnedPosition moneyDetail = new PinnedPosition(ReportType2.MONEY_DETAIL.code, false, 3, 0, 10);

            SharedPreferences prefsShared = AppPreferences.prefsShared;
            // An absent key yields the empty default, which skips the cache and leads to the
            // default list.
            String cacheOption = prefsShared.getString("Content-CACHE_REPORT_OPTION", "");
            Object cached = null;
            if (cacheOption != null && cacheOption.length() != 0) {
                try {
                    l builder = new l();
                    builder.j = true;
                    cached = builder.a().a(cacheOption, new ProductItemListToken().b);
                } catch (Exception ex) {
                    // an unreadable cache falls back to the default list
                }
            }
            // cached stays null when there was no cached value or reading it threw; a value that
            // is not an ArrayList makes this cast throw, which the outer catch logs.
            reportItems = (ArrayList<PinnedPosition>) cached;

            if (reportItems == null) {
                reportItems = ViewExtensions.arrayListOf(new PinnedPosition[]{
                    revenueReport, costReport, profitReport, analysisOfReceivable, analysisOfPublicLiabilities,
                     inventoryReport, accountingBalanceReport, businessResultReport, moneyFlowReport, moneyDetail
                });
            }

            // Grouping comes first so the map is in place when the adapter receives the items.
            buildOptionMap();
            if (adapter != null) {
                adapter.setItems(reportItems);
            }
        }
        catch (Exception ex) {
            // A failure is only logged; reportItems and the adapter keep what was set before it.
            AppHelper.logException(ex);
        }
    }

    /**
     * On a miss, looks the id up under getView() and stores the result; returns null without
     * caching when the fragment has no view. A stored null counts as a miss, so it is looked up
     * again next time.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache keeps views of the destroyed hierarchy from being returned after the
        // view is created again.
        super.onDestroyView();
        clearViewCache();
    }

}//Kết thúc ReportFragment
