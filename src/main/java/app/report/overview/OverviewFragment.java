package app.report.overview;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.ViewIds;
import app.auth.session.BasePresenter;
import app.auth.session.fragment.BasePresenterFragment;
import app.cache.AppPreferences;
import app.base.prefs.CostByInventoryToken;
import app.base.prefs.CostByTimeToken;
import app.base.prefs.CostByUnitToken;
import app.base.prefs.DashboardItemListToken;
import app.cache.GetStockBalanceRequestToken;
import app.report.overview.InventoryRevenueToken;
import app.cache.MinimumStockRequestToken;
import app.base.prefs.MoneyDetailToken;
import app.report.overview.ProfitUnitRevenueToken;
import app.cache.ReportFinancialBodyRequestToken;
import app.cache.ResearchParamToken;
import app.base.prefs.RevenueCostProfitToken;
import app.cache.StockBalanceRequestToken;
import app.report.overview.TimeRevenueToken;
import app.report.overview.UnitRevenueToken;
import app.inventory.filter.FinancialFilterDialog;
import app.inventory.filter.RevenueFilterDialog;
import app.navigation.AppHelper;
import app.ui.contract.RevenueReportView;
import app.report.dto.AmountSummary;
import app.report.dto.ChartData;
import app.report.dto.ChartDataState;
import app.report.dto.ChartTypeOption;
import app.report.dto.ChartTypeSelection;
import app.report.dto.CostItem;
import app.report.dto.CostReportState;
import app.report.dto.DebtDueAmounts;
import app.report.dto.DebtSituationHolder;
import app.report.dto.DebtSituationInfo;
import app.report.dto.EmptyDataHolder;
import app.report.dto.InventoryCategory;
import app.report.dto.LoadingState;
import app.report.dto.ReportListState;
import app.report.dto.RoleListResponse;
import app.model.enums.ComparisonYears;
import app.model.enums.DateRangeOption;
import app.model.enums.ReceivableKind;
import app.model.enums.ReportType2;
import app.model.enums.ReportGroup;
import app.model.enums.ReportKind;
import app.model.enums.ReportTab;
import app.model.enums.RevenueMode;
import app.model.enums.PeriodType;
import app.report.params.ChildNodeParams;
import app.model.event.DashboardItemsChangedEvent;
import app.report.params.DebtReportRequest;
import app.report.params.DebtBodyParams;
import app.sme.mobile.core.data.events.LoadDataAfterLoginEvent;
import app.report.params.EmptyReportParams;
import app.report.params.RevenueReportParams;
import app.feedback.model.BranchParam;
import app.feedback.model.CacheFilterResearch;
import app.dto.response.BranchResponse;
import app.dto.response.CashDepositResponse;
import app.dto.response.DatabaseInfoResponse;
import app.dto.response.UserInfoResponse;
import app.notification.NotificationFragment;
import app.debt.overview.EditItemDelegate;
import app.debt.overview.DebtOverviewDelegate;
import app.debt.overview.FinancialSituationDelegate;
import app.debt.overview.InventoryOverviewAdapter;
import app.debt.overview.MoneyOverviewDelegate;
import app.overview.ui.CostReportDelegate;
import app.overview.ui.ProfitReportDelegate;
import app.overview.ui.RevenueReportAdapter;
import app.report.revenue.RevenueReportFragment;
import app.report.revenue.RevenueByInventoryFragment;
import app.report.revenue.RevenueByTimeFragment;
import app.report.revenue.RevenueByUnitFragment;
import app.ui.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.OpenReportCallback;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest;
import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;
import vn.com.cyretro.smemobile.data.params.ResearchParam;
import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class OverviewFragment extends BasePresenterFragment implements FinancialView {
    /**
     * The adapter is constructed on this very list, so every card is referenced by identity:
     * indexOf(state) gives the adapter position used in notifyItemChanged, and -1 means the card
     * is not listed, in which case callbacks still update the state object but notify nothing. The
     * rebuilders clear and refill it in place, keeping the same list object the adapter was given.
     */
    public ArrayList<Object> displayItems = new ArrayList<>();
    /**
     * Revenue-by-time request body. onViewCreated hands this initial instance to
     * RevenueByTimeFragment before loadDashboard runs loadRevenueCache, which then replaces the
     * field with the stored copy or an AppHelper default, and applyRevenueRequest later assigns a
     * separate copy, so the field and the fragment's request can be different objects. The
     * inventory and unit fields below follow the same path with their own storage keys.
     */
    public ReportRevenueBodyRequest revenueByTimeRequest = new ReportRevenueBodyRequest(null, 0, 0, null, null, null, null, 0, false, 0, null, null, null, null, null, false, 0, 131071, null);
    public ReportRevenueBodyRequest revenueByInventoryRequest = new ReportRevenueBodyRequest(null, 0, 0, null, null, null, null, 0, false, 0, null, null, null, null, null, false, 0, 131071, null);
    public ReportRevenueBodyRequest revenueByUnitRequest = new ReportRevenueBodyRequest(null, 0, 0, null, null, null, null, 0, false, 0, null, null, null, null, null, false, 0, 131071, null);
    /**
     * Null until onViewCreated creates it, and every notify in this class checks for null first,
     * so view callbacks or events that arrive earlier only change the state objects. It is typed
     * as MultiTypeAdapter for register, while the notify calls go through RecyclerView.Adapter
     * references.
     */
    public com.drakeet.multitype.MultiTypeAdapter adapter;

    /**
     * The three revenue child fragments are created once per view in onViewCreated and handed to
     * RevenueReportAdapter. showProfitItems, showRevenueItems and showCostItems refresh their
     * request from storage and throw UninitializedPropertyAccessException when the matching field
     * is still null, which happens if a result arrives before the view exists or after fragment
     * creation failed.
     */
    public RevenueByTimeFragment revenueByTimeFragment;
    public RevenueByInventoryFragment revenueByInventoryFragment;
    public RevenueByUnitFragment revenueByUnitFragment;

    /**
     * Branch that the cached permission list grants for AccountBalance; it is set in onViewCreated
     * and again when an EmptyReportParams event resets the screen.
     */
    public BranchResponse permissionBranch;
    /**
     * Request body for the money-detail card, passed to loadBranch by reloadReports. It comes from
     * the CACHE_MONEY_DETAIL entry, or is built from the AccountBalance permission branch and
     * written there, and a DebtBodyParams event replaces it with the event's body.
     */
    public BranchParam moneyDetailParam;

    /**
     * Financial-situation request that reloadReports wraps in FinancialLoadAction.
     * loadCachedFinancialRequest fills it from CACHE_REVENUE_FINANCIAL_SITUATION or
     * AppHelper.loadFinancialReport, and showFinancialSituationDialog overwrites it with whatever
     * the dialog opens on.
     */
    public ReportFinancialBodyRequest financialRequest;
    /**
     * Profit requests per tab. profitByTimeRequest is read from and written to
     * CACHE_REVENUE_COST_PROFIT_BY_UNIT and profitByUnitRequest to CACHE_PROFIT_BY_UNIT, both in
     * onViewCreated and in applyRevenueRequest, so any change to these keys has to be made in both
     * places.
     */
    public ReportRevenueBodyRequest profitByTimeRequest;
    public ReportRevenueBodyRequest profitByUnitRequest;
    /**
     * Cost requests per tab, kept under CACHE_COST_BY_TIME, CACHE_COST_BY_INVENTORY and
     * CACHE_COST_BY_UNIT. They are filled only by loadRevenueCache, which loadDashboard calls just
     * when supportsRevenueReports holds, by applyRevenueRequest and by the EmptyReportParams
     * reset.
     */
    public ReportRevenueBodyRequest costByTimeRequest;
    public ReportRevenueBodyRequest costByInventoryRequest;
    public ReportRevenueBodyRequest costByUnitRequest;

    /**
     * Set in buildDashboardItems and refreshed by buildDebtRequest each time a debt request is
     * built.
     */
    public Calendar calendar;
    /**
     * Debt filters for the receivable and payable cards. They are assigned through
     * setReceivableFilter and setPayableFilter, which keep the stored copy in step: a non-null
     * filter is written and a null one removes the key. buildDebtRequest turns them into request
     * bodies in reloadReports.
     */
    public CacheFilterResearch receivableFilter;
    public CacheFilterResearch payableFilter;

    /**
     * Row appended after the cards. Its items list receives the saved options whose isGroupAdd is
     * true and selectedItems receives all the others, null entries included; the same instance is
     * reused by every rebuild.
     */
    public ChartTypeSelection tabSelection;
    /**
     * buildDashboardItems appends the eight report groups here on each call, and when no saved
     * selection exists the whole list becomes the selection and is written to storage.
     */
    public ArrayList<ChartTypeOption> tabOptions;
    /**
     * Latest dialog opened by loadReport. The picker callbacks read this field when a pick
     * arrives, so the result goes to the dialog current at that moment, and onEventChooseInventory
     * applies category choices to it; with no dialog yet, those calls do nothing.
     */
    public RevenueFilterDialog revenueFilterDialog;
    public FinancialFilterDialog financialFilterDialog;
    /**
     * Card state objects, created once in the constructor and mutated in place by the callbacks.
     * Cards are found in displayItems by identity, so replacing one of these fields with a new
     * instance would leave indexOf unable to find the card already listed.
     */
    public ChartDataState financialState;
    public LoadingState revenueState;
    public CostReportState costState;
    public ReportListState profitState;
    public DebtSituationInfo receivableState;
    public DebtSituationInfo payableState;
    public DebtSituationHolder moneyDetailState;
    public EmptyDataHolder inventoryState;
    /**
     * Map from view id to the View found under it, filled by findCachedView and emptied by
     * clearViewCache when the view is destroyed.
     */
    public HashMap viewCache;

    /**
     * Builds every card state with its starting values and the financial card with an empty chart
     * list. Nothing here touches views or storage, so the states exist before onViewCreated and
     * early callbacks can write into them.
     */
    public OverviewFragment() {
        ArrayList list = new ArrayList();
        financialState = new ChartDataState(list, false, 2);
        revenueState = new LoadingState(false, false, false, false, null, null, null, 0, 255);
        costState = new CostReportState(false, null, null, null, 0, 31);
        profitState = new ReportListState(null, null, null, null, 15);
        // The receivable and payable cards share the DebtSituationInfo class and one registered
        // DebtOverviewDelegate; the ReceivableKind code passed here is the value that differs
        // between the two.
        receivableState = new DebtSituationInfo(ReceivableKind.DEBT_RECEIVABLE.code, null, false, false, 0, 30);
        payableState = new DebtSituationInfo(ReceivableKind.DEBT_MUS_RETURN.code, null, false, false, 0, 30);
        moneyDetailState = new DebtSituationHolder(0, null, false, false, false, 0, 59);
        inventoryState = new EmptyDataHolder(false, 1);
        tabSelection = new ChartTypeSelection();
        tabOptions = new ArrayList<>();
    }

    /**
     * Opens the financial filter on the stored request, or on the in-memory financialRequest when
     * nothing is stored or the stored value is unreadable. financialRequest is set to the request
     * the dialog opens on. Exceptions are logged, not thrown.
     */
    public static final void showFinancialSituationDialog(OverviewFragment overview) {
        // A null fragment raises a NullPointerException through throw null; it happens before the
        // try, so the catch below does not log it.
        if (overview == null) {
            throw null;
        }
        try {
            // AppPreferences.prefs is null before preferences are set up; that case reaches the
            // else branch and throws UninitializedPropertyAccessException, which the outer catch
            // logs instead of letting it propagate.
            SharedPreferences prefs = AppPreferences.prefs;

            if (prefs != null) {
                Object cached = null;
                String string = prefs.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                // The ternary yields 0 only for a non-null, non-empty string, so stored text is
                // converted only then; for example the default "" gives 1 and leaves cached null.
                // A conversion failure is caught and also leaves cached null, so an unreadable
                // stored value behaves as if nothing were stored. The same test guards every
                // stored read in this class.
                if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                    try {
                        r1.j.c.l gson = new r1.j.c.l();
                        gson.j = true;
                        cached = gson.a().a(string, new ReportFinancialBodyRequestToken().b);
                    } catch (Exception e) {
                    }
                }

                // With nothing usable stored, the existing financialRequest is kept and the dialog
                // opens on the last in-memory request. The field is assigned in both cases, so a
                // stored request read here is also what reloadReports sends next.
                ReportFinancialBodyRequest request = overview.financialRequest = cached != null ? (ReportFinancialBodyRequest) cached : overview.financialRequest;
                // FinancialCallback receives this fragment, and the new dialog replaces the
                // financialFilterDialog reference, so only the most recent dialog is reachable
                // from the fragment.
                FinancialFilterDialog filter = overview.financialFilterDialog = new FinancialFilterDialog(new FinancialCallback(overview), request);

                filter.show(overview.getChildFragmentManager(), "");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Fills financialRequest for reloadReports. Unlike showFinancialSituationDialog it does not
     * keep the previous value: when the stored request is missing or unreadable, the field becomes
     * whatever AppHelper.loadFinancialReport(true) returns, and that value is not written to
     * storage. A null preferences object throws UninitializedPropertyAccessException to the
     * caller, which loadDashboard catches and logs.
     */
    public final void loadCachedFinancialRequest() {
        SharedPreferences prefs = AppPreferences.prefs;

        if (prefs != null) {
            Object cached = null;
            String string = prefs.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
            if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    cached = gson.a().a(string, new ReportFinancialBodyRequestToken().b);
                }
                catch (Exception e) { }
            }

            financialRequest = (ReportFinancialBodyRequest) cached;

            if (financialRequest == null) {
                financialRequest = AppHelper.INSTANCE.loadFinancialReport(true);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
    }

    /**
     * Rebuilds the cards from the saved selection and refreshes the header. The list stored under
     * Content-CACHE_ITEM_SELECT_DASHBOARD_V2 is split by isGroupAdd, and a missing or empty list
     * selects all eight groups and is written back. Each selected option becomes its card when the
     * user has the matching permission, then tabSelection is appended and filterItemsByPermission
     * drops cards above the supported tier. It needs the view to exist, because the findCachedView
     * results pass through non-null checks.
     */
    public final void buildDashboardItems() {
        // Reports the current screen to analytics on each rebuild, using the activity from
        // getBaseActivity.
        FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "Tổng quan", null);
        tabOptions.add(new ChartTypeOption(true, ReportGroup.FINANCIAL_SITUATION.code));
        tabOptions.add(new ChartTypeOption(true, ReportGroup.REVENUE.code));
        tabOptions.add(new ChartTypeOption(true, ReportGroup.COST.code));
        tabOptions.add(new ChartTypeOption(true, ReportGroup.REVENUE_PROFIT_COST.code));
        tabOptions.add(new ChartTypeOption(true, ReportGroup.DEBT_RECEIVABLE.code));
        tabOptions.add(new ChartTypeOption(true, ReportGroup.DEBT_PAYMENT.code));
        tabOptions.add(new ChartTypeOption(true, ReportGroup.MONEY_DETAIL.code));
        tabOptions.add(new ChartTypeOption(true, ReportGroup.INVENTORY.code));

        ArrayList<ChartTypeOption> unselectedOptions = new ArrayList<>();
        ArrayList<ChartTypeOption> selectedOptions = new ArrayList<>();

        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs != null) {
            Object cached = null;
            // This first read only decides which path to take; a stored empty list counts the same
            // as no entry, since both give size 0.
            String string = prefs.getString("Content-CACHE_ITEM_SELECT_DASHBOARD_V2", "");
            if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    cached = gson.a().a(string, new DashboardItemListToken().b);
                } catch (Exception e) { }
            }
            ArrayList list = (ArrayList) cached;

            // Example: a stored list [REVENUE with isGroupAdd true, COST with false,
            // FINANCIAL_SITUATION with true] gives selectedOptions [REVENUE, FINANCIAL_SITUATION]
            // and unselectedOptions [COST], so with both permissions the revenue card is drawn
            // above the financial card and the cost card is not drawn.
            if ((list != null ? list.size() : 0) > 0) {
                SharedPreferences prefs2 = AppPreferences.prefs;
                if (prefs2 != null) {
                    Object cached2 = null;
                    string = prefs2.getString("Content-CACHE_ITEM_SELECT_DASHBOARD_V2", "");
                    if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                        try {
                            r1.j.c.l gson = new r1.j.c.l();
                            gson.j = true;
                            cached2 = gson.a().a(string, new DashboardItemListToken().b);
                        } catch (Exception e) {
                        }

                    }
                    ArrayList<ChartTypeOption> savedList = (ArrayList<ChartTypeOption>) cached2;

                    // The saved list is split by isGroupAdd with its order preserved. Null entries
                    // go to the unselected list.
                    if (savedList != null) {
                        Iterator<ChartTypeOption> iterator = savedList.iterator();

                        while (iterator.hasNext()) {
                            ChartTypeOption option = iterator.next();

                            if (option != null ? option.isGroupAdd : false) {
                                selectedOptions.add(option);
                            } else {
                                unselectedOptions.add(option);
                            }
                        }
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
            } else {
                // Default path: every option in tabOptions is selected and unselectedOptions stays
                // empty. Writing the list back means the next rebuild takes the saved-list path
                // above.
                selectedOptions.addAll(tabOptions);

                AppPreferences.instance.putString("Content-CACHE_ITEM_SELECT_DASHBOARD_V2", new r1.j.c.k().a(selectedOptions));
            }

            // The header shows the company name and the last sync time from the shared dataBase,
            // formatted with the pattern dd/MM/yyyy HH:mm; a null dataBase passes a null time to
            // formatDateString.
            bindCompanyName();
            TextView tvOverviewDepartment = (TextView) findCachedView(ViewIds.tvOverviewDepartment);
            Intrinsics.checkNotNullExpressionValue(tvOverviewDepartment, "tvOverviewDepartment");

            DatabaseInfoResponse dataBase = MisaApplication.dataBase;

            tvOverviewDepartment.setText(getString(R.string.template_updated_data, app.user.platform.DateUtils.INSTANCE.formatDateString(getBaseActivity(), dataBase != null ? dataBase.lastSyncTime
                : null, "dd/MM/yyyy HH:mm")));

            // Both lists are stored by reference on the shared selection row, so that row holds
            // the same split that decides the card order below.
            tabSelection.items = selectedOptions;
            tabSelection.selectedItems = unselectedOptions;

            Calendar instance;
            // calendar is created once here; buildDebtRequest renews it for each debt request.
            if (calendar == null) {
                instance = Calendar.getInstance();
            }
            else instance = calendar;

            calendar = instance;

            // Clearing the shared list before the loop and notifying once at the end means the
            // adapter is not told about intermediate positions.
            displayItems.clear();

            // Until a summary arrives the financial card shows its seven labelled rows with null
            // amounts; showReportGroup later replaces them with the real figures.
            financialState.items = buildChartData(null);

            // Maps each selected option to its card, keeping the saved order. A group without its
            // permission is skipped, INVENTORY also needs supportsAllReports, and a null option or
            // an unknown type code falls through to the last branch and is skipped. A type saved
            // twice adds the same state object twice, and the indexOf-based updates then notify
            // only the first of those positions.
            for (ChartTypeOption item : selectedOptions) {
                ArrayList<Object> arrayList = displayItems;
                Object obj;

                if (item != null && item.type == ReportGroup.FINANCIAL_SITUATION.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.Financial)) {
                        continue;
                    }
                    obj = financialState;
                } else if (item != null && item.type == ReportGroup.REVENUE.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.Revenue)) {
                        continue;
                    }
                    obj = revenueState;
                } else if (item != null && item.type == ReportGroup.REVENUE_PROFIT_COST.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.Profit)) {
                        continue;
                    }
                    obj = profitState;
                } else if (item != null && item.type == ReportGroup.DEBT_RECEIVABLE.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.DebtReceipt)) {
                        continue;
                    }
                    obj = receivableState;
                } else if (item != null && item.type == ReportGroup.DEBT_PAYMENT.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.DebtPayment)) {
                        continue;
                    }
                    obj = payableState;
                } else if (item != null && item.type == ReportGroup.COST.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.Expense)) {
                        continue;
                    }
                    obj = costState;
                } else if (item != null && item.type == ReportGroup.MONEY_DETAIL.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.AccountBalance)) {
                        continue;
                    }
                    obj = moneyDetailState;
                } else {
                    if (item == null || item.type != ReportGroup.INVENTORY.code || !AppHelper.INSTANCE.supportsAllReports()
                            || !AppHelper.INSTANCE.hasPermission(ReportKind.StockReport)) {
                        continue;
                    }
                    obj = inventoryState;
                }

                arrayList.add(obj);
            }

            // The selection row comes after all the cards in this path, so it is the last position
            // in the list.
            displayItems.add(tabSelection);
            // Tier filtering runs after the cards are added: permission decides which cards are
            // candidates, and the supported tier then removes revenue, profit, cost, debt or
            // money-detail cards. The EmptyReportParams handler instead checks the tiers inside
            // its loop.
            filterItemsByPermission();
            RecyclerView.Adapter listAdapter = adapter;
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
    }

    /**
     * Sets every card's pending flags and sends the current requests. It relies on
     * financialRequest, the revenue requests, the debt filters and moneyDetailParam having been
     * set, which loadDashboard and onViewCreated arrange; a missing databaseID shows the
     * no-database view and sends nothing. The final notifyDataSetChanged runs even when a step
     * throws, because exceptions inside are caught and logged.
     */
    public final void reloadReports() {
        // includeNegative on the debt cards and isVisible on the money card are set true when a
        // load starts here, and set false by showReportDetail, showReportRow and showReportFilter
        // when the matching result is stored.
        receivableState.includeNegative = true;
        payableState.includeNegative = true;
        moneyDetailState.isVisible = true;
        financialState.isLoading = true;

        // Each revenue tab has its own flag because the three tab requests complete separately;
        // showProfitItems, showRevenueItems and showCostItems clear loadingTime, loadingProduct
        // and loadingUnit respectively, and showDisplayMode clears one by mode code.
        LoadingState loading = revenueState;
        loading.loadingTime = true;
        loading.loadingProduct = true;
        loading.loadingUnit = true;

        profitState.isLoading = true;
        costState.isLoading = true;

        try {
            DatabaseInfoResponse dataBase = MisaApplication.dataBase;

            // Without a databaseID none of the requests are sent, although the flags above are
            // already set, and onNoDatabase stops the swipe spinner.
            if ((dataBase != null ? dataBase.databaseID : null) != null) {
                // Each card's request goes out only when the user holds that report's permission,
                // so a card without permission keeps its pending flags.
                if (AppHelper.INSTANCE.hasPermission(ReportKind.Financial)) {
                    ReportPresenter presenter = (ReportPresenter) getPresenter();
                    presenter.execute(new FinancialLoadAction(presenter, financialRequest));
                }

                // Revenue loads need supportsRevenueReports; when it is false the card is only
                // redrawn, with aboveVersion left as it was, and no revenue request is sent.
                if (AppHelper.INSTANCE.supportsRevenueReports()) {
                    revenueState.aboveVersion = true;

                    if (AppHelper.INSTANCE.hasPermission(ReportKind.Revenue)) {
                        ((ReportPresenter) getPresenter()).loadRevenue(revenueByTimeRequest);
                        ((ReportPresenter) getPresenter()).loadRevenue(revenueByInventoryRequest);
                        ((ReportPresenter) getPresenter()).loadRevenue(revenueByUnitRequest);
                    }
                } else if (displayItems.indexOf(revenueState) > -1) {
                    RecyclerView.Adapter listAdapter = adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyItemChanged(displayItems.indexOf(revenueState));
                    }
                }

                // With no receivable filter, request stays null and refreshDebt still receives
                // null when DebtReceipt is held. Building the request renews calendar, so each
                // debt body's toDate is the moment of this reload.
                ReportDebtBodyRequest request = null;
                if (receivableFilter != null) {
                    request = buildDebtRequest(receivableFilter);
                }

                // The receivable card is redrawn in its pending state as soon as this reload
                // reaches it, before its request is sent.
                receivableState.includeNegative = true;
                if (displayItems.indexOf(receivableState) > -1) {
                    RecyclerView.Adapter listAdapter = adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyItemChanged(displayItems.indexOf(receivableState));
                    }
                }

                if (AppHelper.INSTANCE.hasPermission(ReportKind.DebtReceipt)) {
                    ((ReportPresenter) getPresenter()).refreshDebt(request);
                }

                ReportDebtBodyRequest request2 = null;
                if (payableFilter != null) {
                    request2 = buildDebtRequest(payableFilter);
                }

                payableState.includeNegative = true;
                if (displayItems.indexOf(payableState) > -1) {
                    RecyclerView.Adapter listAdapter = adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyItemChanged(displayItems.indexOf(payableState));
                    }
                }

                if (AppHelper.INSTANCE.hasPermission(ReportKind.DebtPayment)) {
                    ((ReportPresenter) getPresenter()).loadDebt(request2);
                }

                // The money-detail card needs both supportsAllReports and the AccountBalance
                // permission, the same pair of checks that decides whether the card is displayed
                // at all.
                if (AppHelper.INSTANCE.supportsAllReports() && AppHelper.INSTANCE.hasPermission(ReportKind.AccountBalance)) {
                    ((ReportPresenter) getPresenter()).loadBranch(moneyDetailParam);
                }
            } else {
                // onNoDatabase stops the refresh spinner, then AppHelper inflates the no-database
                // view into frmOverview.
                onNoDatabase();
                AppHelper.INSTANCE.inflateNoDatabaseView(getBaseActivity(), (FrameLayout) findCachedView(ViewIds.frmOverview));
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        // The full refresh also covers the cards whose flags changed above without a targeted
        // notify, such as the financial, profit and cost cards.
        RecyclerView.Adapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the company name into the user-name header. If the upper-cased name already contains
     * the upper-cased R.string.company2 text, the name is shown as it is; otherwise it is inserted
     * into the R.string.company template. With no dataBase or no company name, the template
     * receives null as its argument.
     */
    public final void bindCompanyName() {
        DatabaseInfoResponse dataBase;
        DatabaseInfoResponse dataBase2;
        TextView tvOverviewUserName;

        dataBase = MisaApplication.dataBase;

        if (dataBase != null && dataBase.companyName != null) {
            String upperCase1 = dataBase.companyName.toUpperCase();
            Intrinsics.checkNotNullExpressionValue((Object) upperCase1, "(this as java.lang.String).toUpperCase()");

            String string = getString(R.string.company2);
            Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.company2)");

            String upperCase2 = string.toUpperCase();
            Intrinsics.checkNotNullExpressionValue((Object) upperCase2, "(this as java.lang.String).toUpperCase()");

            // Both strings were upper-cased with the default locale, so the match ignores letter
            // case; a name holding the company2 text in lower case still matches and is shown
            // unchanged.
            if (StringsKt.contains((CharSequence) upperCase1, (CharSequence) upperCase2, false)) {
                tvOverviewUserName = (TextView) findCachedView(ViewIds.tvOverviewUserName);
                Intrinsics.checkNotNullExpressionValue(tvOverviewUserName, "tvOverviewUserName");
                dataBase2 = MisaApplication.dataBase;

                tvOverviewUserName.setText(dataBase2 != null ? dataBase2.companyName : null);
                return;
            }
        }

        tvOverviewUserName = (TextView) findCachedView(ViewIds.tvOverviewUserName);
        Intrinsics.checkNotNullExpressionValue(tvOverviewUserName, "tvOverviewUserName");
        dataBase2 = MisaApplication.dataBase;

        tvOverviewUserName.setText(getString(R.string.company, new Object[]{dataBase2 != null ?
            dataBase2.companyName : null}));
    }

    /**
     * Returns the seven financial rows in a fixed order: revenue, cost, profit, receivable,
     * must-return, cash and deposits. Each amount comes from summary, or is null when summary is
     * null, which is how the card is built before the first result. Only the first three rows
     * carry a colour, and cash and deposits both carry ReportType2.MONEY_DETAIL.
     */
    public final ArrayList<ChartData> buildChartData(AmountSummary summary) {
        return t1.a.p.h.d_2.a(new ChartData[] {
                new ChartData(getString(R.string.revenue), summary != null ? Double.valueOf(summary.revenueAmount) : null,
                        Integer.valueOf(R.color.colorPrimaryBlue), ReportType2.REVENUE_REPORT),
                new ChartData(getString(R.string.cost), summary != null ? Double.valueOf(summary.costAmount) : null,
                        Integer.valueOf(R.color.textOrange), ReportType2.COST_REPORT),
                new ChartData(getString(R.string.profit), summary != null ? Double.valueOf(summary.profitAmount) : null,
                        Integer.valueOf(R.color.colorPrimaryGreen), ReportType2.PROFIT_REPORT),
                new ChartData(getString(R.string.receivable), summary != null ? Double.valueOf(summary.receivableAmount) : null,
                        null, ReportType2.ANALYSIS_OF_RECEIVABLE, 4),
                new ChartData(getString(R.string.must_return), summary != null ? Double.valueOf(summary.payableAmount) : null,
                        null, ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES, 4),
                new ChartData(getString(R.string.cash), summary != null ? Double.valueOf(summary.cashAmount) : null,
                        null, ReportType2.MONEY_DETAIL, 4),
                new ChartData(getString(R.string.deposits), summary != null ? Double.valueOf(summary.depositAmount)
                : null, null, ReportType2.MONEY_DETAIL, 4)
        });
    }

    /**
     * Result for the revenue unit tab: the rows go to dataUnit and loadingUnit is cleared before
     * the fragment check, so a null revenueByUnitFragment throws only after the state is updated.
     * The fragment's request is then replaced with the stored CACHE_REVENUE_BY_UNIT value, or null
     * when nothing usable is stored, and the revenue card is notified with REVENUE_BY_UNIT's code
     * as the change payload.
     */
    @Override
    public void showCostItems(ArrayList<CostItem> result) {
        revenueState.dataUnit = result;
        revenueState.loadingUnit = false;

        RevenueByUnitFragment byUnitFragment = revenueByUnitFragment;
        if (byUnitFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("revenueByUnitFragment");
            throw null;
        }

        Object cached = null;
        SharedPreferences prefs = AppPreferences.prefs;

        if (prefs != null) {
            String string = prefs.getString("CACHE_REVENUE_BY_UNIT", "");
            if ((string == null || string.length() == 0 ? 1 : 0) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    cached = gson.a().a(string, new UnitRevenueToken().b);
                }
                catch (Exception e) { }
            }

            byUnitFragment.request = (ReportRevenueBodyRequest) cached;
            if (displayItems.indexOf(revenueState) > -1) {
                RecyclerView.Adapter listAdapter = adapter;

                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(displayItems.indexOf(revenueState), Integer.valueOf(RevenueMode.REVENUE_BY_UNIT.code));
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
    }

    /**
     * Same flow for the time tab: the rows go to data, loadingTime is cleared,
     * RevenueByTimeFragment's request is replaced from CACHE_REVENUE_BY_TIME, and the payload is
     * REVENUE_BY_TIME's code.
     */
    @Override
    public void showProfitItems(ArrayList<CostItem> result) {
        revenueState.data = result;
        revenueState.loadingTime = false;

        RevenueByTimeFragment byTimeFragment = revenueByTimeFragment;
        if (byTimeFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("revenueByTimeFragment");
            throw null;
        }

        Object cached = null;
        SharedPreferences prefs = AppPreferences.prefs;

        if (prefs != null) {
            String string = prefs.getString("CACHE_REVENUE_BY_TIME", "");
            if ((string == null || string.length() == 0 ? 1 : 0) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    cached = gson.a().a(string, new TimeRevenueToken().b);
                }
                catch (Exception e) { }
            }

            // This reads storage rather than revenueByTimeRequest, so the fragment gets the last
            // saved request; requests applied with fromCache true are not saved, so the stored
            // value can differ from the field.
            byTimeFragment.request = (ReportRevenueBodyRequest) cached;

            if (displayItems.indexOf(revenueState) > -1) {
                RecyclerView.Adapter listAdapter = adapter;

                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(displayItems.indexOf(revenueState), Integer.valueOf(RevenueMode.REVENUE_BY_TIME.code));
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
    }

    /**
     * Ends the financial card's pending state without touching its rows, so it keeps the rows it
     * last had, which are null amounts if no summary ever arrived.
     */
    @Override
    public void showEmptyState() {
        financialState.isLoading = false;
        if (displayItems.indexOf(financialState) > -1) {
            RecyclerView.Adapter listAdapter = adapter;
            if (listAdapter != null) {
                listAdapter.notifyItemChanged(displayItems.indexOf(financialState));
            }
        }
    }

    /**
     * Runs on the main thread by its subscription mode. A receivable event stores its filter,
     * writing or removing the stored copy, redraws the card as pending and sends event.body
     * unchanged to refreshDebt; a payable event does the same with loadDebt. Other report types
     * are ignored, and unlike reloadReports no permission is checked and buildDebtRequest is not
     * used.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DebtReportRequest event) {
        if (event == null) {
            Intrinsics.checkNotNullParameter(null, "event");
            throw null;
        }

        try {
            if (event.type == ReportType2.ANALYSIS_OF_RECEIVABLE) {
                setReceivableFilter(event.params);

                receivableState.includeNegative = true;
                if (displayItems.indexOf(receivableState) > -1) {
                    RecyclerView.Adapter listAdapter = adapter;

                    if (listAdapter != null) {
                        listAdapter.notifyItemChanged(displayItems.indexOf(receivableState));
                    }
                }

                ((ReportPresenter) getPresenter()).refreshDebt(event.body);
            } else if (event.type == ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES) {
                setPayableFilter(event.params);

                payableState.includeNegative = true;
                if (displayItems.indexOf(payableState) > -1) {
                    RecyclerView.Adapter listAdapter = adapter;

                    if (listAdapter != null) {
                        listAdapter.notifyItemChanged(displayItems.indexOf(payableState));
                    }
                }

                ((ReportPresenter) getPresenter()).loadDebt(event.body);
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

    }

    /**
     * Applies an inventory-category choice to the current revenue filter dialog: a chosen category
     * sets the group name, or "" when the category has no name, and then the category itself,
     * while a null child resets the dialog's inventory choice. With no dialog nothing happens.
     * Having no thread mode, it runs on the thread that posts the event.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventChooseInventory(ChildNodeParams event) {
        if (event == null) {
            Intrinsics.checkNotNullParameter(null, "event");
            throw null;
        }

        try {
            if (event.child != null) {
                RevenueFilterDialog filter = revenueFilterDialog;
                if (filter != null) {
                    String str;

                    InventoryCategory category = event.child;
                    if (category == null || (str = category.inventoryCategoryName) == null) {
                        str = "";
                    }

                    filter.applyInventoryGroup(str);
                }

                RevenueFilterDialog filterAgain = revenueFilterDialog;
                if (filterAgain != null) {
                    filterAgain.applyInventoryCategory(event.child);
                }
            } else {
                RevenueFilterDialog filter2 = revenueFilterDialog;
                if (filter2 != null) {
                    filter2.resetInventory();
                }
            }
        }
        catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

    }

    /**
     * Sets up the whole screen in a fixed order: the revenue child fragments must exist before
     * RevenueReportAdapter is registered, and the adapter must exist before loadDashboard notifies
     * it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);

        // Pending child transactions run first so the back stack is complete, then it is popped to
        // its root, leaving no stacked child entries from an earlier view.
        androidx.fragment.app.FragmentManager manager = getChildFragmentManager();

        manager.executePendingTransactions();
        manager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);

        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        // getFragments() is a copy: the card fragments the manager restored leave through a transaction,
        // so the cards' pagers and the inventory frame get the fragments this view creates.
        androidx.fragment.app.FragmentTransaction removal = childFragmentManager.beginTransaction();
        for (androidx.fragment.app.Fragment restored : childFragmentManager.getFragments()) {
            removal.remove(restored);
        }
        removal.commitNow();

        // onDestroyView unregisters, so a recreated view registers again here; the isRegistered
        // check keeps a second call on a live view from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        DatabaseInfoResponse dataBase = MisaApplication.dataBase;

        // Without a databaseID, pull-to-refresh is disabled and the no-database view is shown, but
        // setup continues so the adapter and listeners still exist.
        if ((dataBase != null ? dataBase.databaseID : null) == null) {
            onNoDatabase();
            SwipeRefreshLayout swOverview = (SwipeRefreshLayout) findCachedView(ViewIds.swOverview);
            Intrinsics.checkNotNullExpressionValue(swOverview, "swOverview");

            swOverview.setEnabled(false);
            AppHelper.INSTANCE.inflateNoDatabaseView(getBaseActivity(), (FrameLayout) findCachedView(ViewIds.frmOverview));
        }

        // Debt filters are loaded before any report runs, because reloadReports builds the debt
        // requests from them.
        loadDebtFilters();

        SharedPreferences prefs = AppPreferences.prefs;

        if (prefs != null) {
            // The cached permission list is converted and its AccountBalance branch kept in
            // permissionBranch; an empty or unreadable entry gives a null list, which is passed on
            // to getPermissionBranch as it is.
            String string = prefs.getString("CACHE_PERMISSION", "");
            Object cached = null;
            if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    cached = gson.a().a(string, new ViewPermissionToken().b);
                } catch (Exception e) { }

            }

            RoleListResponse response = (RoleListResponse) cached;

            permissionBranch = AppHelper.INSTANCE.getPermissionBranch(response, ReportKind.AccountBalance);

            // Child fragments shown inside the revenue card
            try {
                // All three revenue fragments share revenueState, so a result stored by the view
                // callbacks is visible to each of them. The time and unit fragments get the
                // initial request fields at this point, before loadRevenueCache replaces those
                // fields. Each gets an OpenReportCallback bound to this fragment with its own int
                // argument.
                LoadingState reportState = revenueState;
                ReportRevenueBodyRequest timeRequest = revenueByTimeRequest;

                if (reportState != null) {
                    RevenueByTimeFragment timeFragment = new RevenueByTimeFragment();
                    timeFragment.reportData = reportState;
                    timeFragment.request = timeRequest;
                    revenueByTimeFragment = timeFragment;

                    revenueByInventoryFragment = RevenueByInventoryFragment.newInstance(revenueState, revenueByInventoryRequest, true);

                    LoadingState unitState = revenueState;
                    ReportRevenueBodyRequest unitRequest = revenueByUnitRequest;
                    RevenueByUnitFragment unitFragment = new RevenueByUnitFragment();
                    unitFragment.report = unitState;
                    unitFragment.request = unitRequest;
                    revenueByUnitFragment = unitFragment;

                    RevenueByTimeFragment rt = revenueByTimeFragment;
                    if (rt != null) {
                        rt.callback = new OpenReportCallback(0, this);

                        RevenueByInventoryFragment ri = revenueByInventoryFragment;
                        if (ri != null) {
                            ri.onClose = new OpenReportCallback(1, this);

                            if (revenueByInventoryFragment != null) {
                                RevenueByUnitFragment ru = revenueByUnitFragment;
                                if (ru != null) {
                                    ru.onDataReady = new OpenReportCallback(3, this);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("revenueByUnitFragment");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("revenueByInventoryFragment");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("revenueByInventoryFragment");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("revenueByTimeFragment");
                        throw null;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(null, "item");
                    throw null;
                }
            } catch (Exception e2) {
                AppHelper.INSTANCE.logException(e2);
            }

            // Profit requests: the time tab reads CACHE_REVENUE_COST_PROFIT_BY_UNIT and falls back
            // to loadProfitByUnitReport without writing it back, while the unit tab reads
            // CACHE_PROFIT_BY_UNIT and writes its loadProfitReport fallback to that key.
            try {
                Object cached2 = null;
                SharedPreferences prefs3 = AppPreferences.prefs;
                if (prefs3 != null) {
                    String string3 = prefs3.getString("CACHE_REVENUE_COST_PROFIT_BY_UNIT", "");
                    if ((string3 != null && string3.length() != 0 ? 0 : 1) == 0) {
                        try {
                            r1.j.c.l gson3 = new r1.j.c.l();
                            gson3.j = true;
                            cached2 = gson3.a().a(string3, new RevenueCostProfitToken().b);
                        } catch (Exception e2) {
                        }
                    }
                    profitByTimeRequest = (ReportRevenueBodyRequest) cached2;

                    if (profitByTimeRequest == null) {
                        profitByTimeRequest = AppHelper.INSTANCE.loadProfitByUnitReport(getBaseActivity(), true);
                    }

                    Object profitRequest = null;
                    SharedPreferences prefs4 = AppPreferences.prefs;
                    if (prefs4 != null) {
                        String string4 = prefs4.getString("CACHE_PROFIT_BY_UNIT", "");
                        if ((string4 != null && string4.length() != 0 ? 0 : 1) == 0) {
                            try {
                                r1.j.c.l gson4 = new r1.j.c.l();
                                gson4.j = true;
                                profitRequest = gson4.a().a(string4, new ProfitUnitRevenueToken().b);
                            } catch (Exception e) { }

                        }
                        profitByUnitRequest = (ReportRevenueBodyRequest) profitRequest;

                        if (profitByUnitRequest == null) {
                            ReportRevenueBodyRequest defaultRequest = profitByUnitRequest = AppHelper.INSTANCE.loadProfitReport(getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, true);
                            AppPreferences.instance.putString("CACHE_PROFIT_BY_UNIT", new r1.j.c.k().a(defaultRequest));
                        }

                        // Money-detail request: a stored CACHE_MONEY_DETAIL body is used as it is;
                        // otherwise a new BranchParam is stamped with the AccountBalance
                        // permission branch and written under that key, so later runs read it
                        // instead of building it again.
                        Object moneyDetail = null;
                        SharedPreferences prefs5 = AppPreferences.prefs;
                        if (prefs5 != null) {
                            String string5 = prefs5.getString("CACHE_MONEY_DETAIL", "");
                            if ((string5 != null && string5.length() != 0 ? 0 : 1) == 0) {
                                try {
                                    r1.j.c.l gson5 = new r1.j.c.l();
                                    gson5.j = true;
                                    moneyDetail = gson5.a().a(string5, new MoneyDetailToken().b);
                                } catch (Exception e) { }
                            }

                            moneyDetailParam = (BranchParam) moneyDetail;

                            if (moneyDetailParam == null) {
                                moneyDetailParam = new BranchParam(null, null, null, null, null, 31, null);
                                SharedPreferences prefs6 = AppPreferences.prefs;

                                if (prefs6 != null) {
                                    Object obj5 = null;
                                    String string6 = prefs6.getString("CACHE_PERMISSION", "");
                                    if ((string6 != null && string6.length() != 0 ? 0 : 1) == 0) {
                                        try {
                                            r1.j.c.l gson6 = new r1.j.c.l();
                                            gson6.j = true;
                                            obj5 = gson6.a().a(string6, new MoneyDetailPermissionToken().b);
                                        } catch (Exception e) { }

                                    }

                                    RoleListResponse response2 = (RoleListResponse) obj5;
                                    BranchResponse branchResponse = AppHelper.INSTANCE.getPermissionBranch(response2, ReportKind.AccountBalance);

                                    BranchParam param = moneyDetailParam;
                                    if (param != null) {
                                        // includeDependentBranch is true only for a root branch
                                        // and null otherwise, never false; a non-root branch
                                        // therefore leaves a null flag in the stored body, and
                                        // with no branch at all the id and name are null as well.
                                        Boolean isRootBranch = branchResponse != null && branchResponse.isRootBranch() ? Boolean.valueOf(true) : null;

                                        param.setIncludeDependentBranch(isRootBranch);
                                    }

                                    BranchParam param2 = moneyDetailParam;
                                    if (param2 != null) {
                                        String id = branchResponse != null ? branchResponse.organizationUnitId : null;

                                        param2.setBranchID(id);
                                    }

                                    BranchParam param4 = moneyDetailParam;
                                    if (param4 != null) {
                                        String name = branchResponse != null ? branchResponse.organizationUnitName : null;

                                        param4.setBranchName(name);
                                    }

                                    BranchParam param5 = moneyDetailParam;
                                    AppPreferences.instance.putString("CACHE_MONEY_DETAIL", new r1.j.c.k().a(param5));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
            } catch (Exception e2) {
                AppHelper.INSTANCE.logException(e2);
            }

            try {
                // The adapter is built on displayItems and gets one delegate per card state class;
                // DebtSituationInfo covers both debt cards with a single delegate.
                com.drakeet.multitype.MultiTypeAdapter a2 = adapter = new com.drakeet.multitype.MultiTypeAdapter(displayItems);
                FinancialRowClickHandler rowClickHandler = new FinancialRowClickHandler(this);
                a2.register(ChartDataState.class, new FinancialSituationDelegate(rowClickHandler));

                com.drakeet.multitype.MultiTypeAdapter a3 = adapter;
                if (a3 != null) {
                    Context context = getContext();
                    RevenueByTimeFragment rt2 = revenueByTimeFragment;

                    if (rt2 != null) {
                        RevenueByInventoryFragment ri2 = revenueByInventoryFragment;

                        if (ri2 != null) {
                            RevenueByUnitFragment ru2 = revenueByUnitFragment;

                            if (ru2 != null) {
                                androidx.fragment.app.FragmentManager child3 = getChildFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(child3, "childFragmentManager");

                                Boolean fromDetail = false;

                                // RevenueReportAdapter receives the child fragment manager and the
                                // three fragments built above, so the revenue card hosts those
                                // exact instances, and RevenueTabHandler is bound to this
                                // fragment.
                                RevenueTabHandler tabHandler = new RevenueTabHandler(this);
                                RevenueReportAdapter revenueReportAdapter = new RevenueReportAdapter(child3, rt2, ru2, ri2, context, fromDetail, tabHandler);
                                a3.register(LoadingState.class, revenueReportAdapter);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("revenueByUnitFragment");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("revenueByInventoryFragment");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("revenueByTimeFragment");
                        throw null;
                    }
                }

                // One DebtOverviewDelegate serves both debt cards, since they share the
                // DebtSituationInfo class; DebtActionHandler is bound to this fragment for the
                // card actions.
                com.drakeet.multitype.MultiTypeAdapter debtAdapter = adapter;
                if (debtAdapter != null) {
                    DebtActionHandler actionHandler = new DebtActionHandler(this);

                    debtAdapter.register(DebtSituationInfo.class, new DebtOverviewDelegate(actionHandler));
                }

                com.drakeet.multitype.MultiTypeAdapter selectionAdapter = adapter;
                if (selectionAdapter != null) {
                    selectionAdapter.register(ChartTypeSelection.class, new EditItemDelegate());
                }

                com.drakeet.multitype.MultiTypeAdapter inventoryAdapter = adapter;
                if (inventoryAdapter != null) {
                    androidx.fragment.app.FragmentManager childFragmentManager4 = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "childFragmentManager");

                    OpenProfitDetailFunction inventoryHandler = new OpenProfitDetailFunction(this);
                    inventoryAdapter.register(EmptyDataHolder.class, new InventoryOverviewAdapter(getBaseActivity(), childFragmentManager4, inventoryHandler));
                }

                com.drakeet.multitype.MultiTypeAdapter a4 = adapter;
                if (a4 != null) {
                    Context context2 = getContext();
                    androidx.fragment.app.FragmentManager childFragmentManager5 = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager5, "childFragmentManager");

                    ProfitTabHandler tabHandler2 = new ProfitTabHandler(this);
                    // The profit and cost delegates get the child fragment manager, and each
                    // handler is built with this fragment, so their callbacks act on this
                    // instance.
                    ProfitReportDelegate profitReportDelegate = new ProfitReportDelegate(childFragmentManager5, context2, false, tabHandler2, null, 20);
                    a4.register(ReportListState.class, profitReportDelegate);
                }

                com.drakeet.multitype.MultiTypeAdapter costAdapter = adapter;
                if (costAdapter != null) {
                    Context context3 = getContext();
                    androidx.fragment.app.FragmentManager childFragmentManager6 = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager6, "childFragmentManager");

                    TabModeSelectFunction costCallback = new TabModeSelectFunction(this);
                    CostSettingCallback costTabHandler = new CostSettingCallback(this);
                    CostReportDelegate costReportDelegate = new CostReportDelegate(childFragmentManager6, false, context3, costTabHandler, costCallback, 2);
                    costAdapter.register(CostReportState.class, costReportDelegate);
                }

                com.drakeet.multitype.MultiTypeAdapter moneyAdapter = adapter;
                if (moneyAdapter != null) {
                    MoneyDetailCallback moneyDetailCallback = new MoneyDetailCallback(this);
                    moneyAdapter.register(DebtSituationHolder.class, new MoneyOverviewDelegate(false, moneyDetailCallback));
                }

                // The list uses nested scrolling and a vertical LinearLayoutManager, and the
                // adapter is attached last, after all delegates are registered.
                RecyclerView rcvOverview = (RecyclerView) findCachedView(ViewIds.rcvOverview);
                Intrinsics.checkNotNullExpressionValue(rcvOverview, "rcvOverview");
                rcvOverview.setNestedScrollingEnabled(true);
                RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rcvOverview);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvOverview");
                Context context4 = getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context4));
                ((RecyclerView) findCachedView(ViewIds.rcvOverview)).hasFixedSize();
                RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.rcvOverview);
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rcvOverview");
                recyclerView2.setAdapter(adapter);
            } catch (Exception e2) {
                AppHelper.INSTANCE.logException(e2);
            }

            try {
                // With report permission, loadDashboard builds and loads the cards and the
                // no-permission overlay is hidden. Without it, the overlay is shown, the header is
                // still filled, and the list holds only the financial card with zero amounts, no
                // pending state and no selection row.
                if (AppHelper.INSTANCE.hasReportPermission()) {
                    loadDashboard();
                    LinearLayout lnNoPermission = (LinearLayout) findCachedView(ViewIds.lnNoPermission);
                    Intrinsics.checkNotNullExpressionValue(lnNoPermission, "lnNoPermission");
                    lnNoPermission.setVisibility(View.GONE);
                } else {
                    LinearLayout lnNoPermission2 = (LinearLayout) findCachedView(ViewIds.lnNoPermission);
                    Intrinsics.checkNotNullExpressionValue(lnNoPermission2, "lnNoPermission");
                    lnNoPermission2.setVisibility(View.VISIBLE);
                    bindCompanyName();
                    TextView tvOverviewDepartment = (TextView) findCachedView(ViewIds.tvOverviewDepartment);
                    Intrinsics.checkNotNullExpressionValue(tvOverviewDepartment, "tvOverviewDepartment");

                    DatabaseInfoResponse dataBase4 = MisaApplication.dataBase;

                    String string9 = getString(R.string.template_updated_data, app.user.platform.DateUtils.INSTANCE.formatDateString(getBaseActivity(), dataBase4 != null ? dataBase4.lastSyncTime : null, "dd/MM/yyyy HH:mm"));
                    tvOverviewDepartment.setText(string9);

                    financialState.items = buildEmptyChartData();

                    financialState.isLoading = false;
                    displayItems.clear();
                    displayItems.add(financialState);

                    RecyclerView.Adapter a6 = adapter;
                    if (a6 != null) {
                        a6.notifyDataSetChanged();
                    }
                }

                // Listeners are attached in both cases, so the swipe and the notification icon
                // work even without permission; the swipe listener rechecks permission before
                // reloading.
                setupListeners();
            } catch (Exception e2) {
                AppHelper.INSTANCE.logException(e2);
            }

        } else {
            // throwUninitializedPropertyAccessException throws, so the throw null after it is not
            // reached, and this error leaves onViewCreated uncaught because it is outside every
            // try.
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }

    }

    /**
     * Every getPresenter() cast in this class expects a ReportPresenter, which is what this
     * returns.
     */
    @Override
    public BasePresenter createPresenter() {
        return new ReportPresenter();
    }

    /**
     * Runs the first load. financialRequest is read first because reloadReports sends it; the
     * revenue and cost requests are read only when revenue reports are supported, so in the lower
     * tier the cost requests stay null. buildDashboardItems then fills displayItems before
     * reloadReports notifies positions in it, and any exception is logged and skips the remaining
     * steps.
     */
    public final void loadDashboard() {
        try {
            loadCachedFinancialRequest();

            // On the first call displayItems is still empty, so the notify in the else branch
            // finds no position and does nothing.
            if (AppHelper.INSTANCE.supportsRevenueReports()) {
                revenueState.aboveVersion = true;
                loadRevenueCache();
            } else if (displayItems.indexOf(revenueState) > -1) {
                RecyclerView.Adapter listAdapter = adapter;

                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(displayItems.indexOf(revenueState));
                }
            }

            buildDashboardItems();
            reloadReports();
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Loads both debt filters from storage. Each stored filter goes through its setter, which
     * writes it back or removes the key, and a filter without a branch is replaced by one built
     * from the DebtReceipt or DebtPayment permission branch. The two halves are independent, so
     * one filter can come from storage while the other comes from permissions.
     */
    public final void loadDebtFilters() {
        String payableKey = "CACHE_REPORT_PAY_DEBT_FILTER";
        String receivableKey;
        ReportType2 type = ReportType2.ANALYSIS_OF_RECEIVABLE;
        if (type != null) {
            int ordinal = type.ordinal();

            // The storage key is chosen by the position of ANALYSIS_OF_RECEIVABLE inside
            // ReportType2, not by its name. Position 3 selects the receivable key and position
            // 4 the payable key. Reordering the enum therefore changes which key is read. Any
            // other position leaves receivableKey null, so no stored receivable filter is read at
            // all.
            if (ordinal == 3) {
                receivableKey = "CACHE_REPORT_RECEIVE_DEBT_FILTER";
            } else if (ordinal == 4) {
                receivableKey = "CACHE_REPORT_PAY_DEBT_FILTER";
            } else receivableKey = null;
        } else receivableKey = null;

        CacheFilterResearch cached = null;
        if (receivableKey != null) {
            r1.j.c.k gson = new r1.j.c.k();
            if (receivableKey != null) {
                SharedPreferences prefs = AppPreferences.prefs;

                if (prefs != null) {
                    cached = gson.a(prefs.getString(receivableKey, null), CacheFilterResearch.class);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "key");
                throw null;
            }

        }

        // setReceivableFilter writes back what was just read, or removes the key when nothing
        // could be read, before the fallback below may replace it.
        setReceivableFilter(cached);

        CacheFilterResearch filter = receivableFilter;
        BranchResponse branch = filter != null ? filter.branch : null;

        // With no branch, the filter is rebuilt from the DebtReceipt permission branch, with
        // includeDependentBranch true for a root branch and null otherwise, and written through
        // the setter. A stored filter whose branch is null is thus replaced entirely, whatever
        // else it held.
        if (branch == null) {
            boolean hasString = false;

            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs != null) {
                String string = prefs.getString("CACHE_PERMISSION", "");

                if (string == null || string.length() == 0) {
                    hasString = true;
                }

                Object cached2 = null;
                if (!hasString) {
                    try {
                        r1.j.c.l gson = new r1.j.c.l();
                        gson.j = true;
                        cached2 = gson.a().a(string, new ReceivablePermissionToken().b);
                    } catch (Exception e) {
                    }
                }
                RoleListResponse response = (RoleListResponse) cached2;

                branch = AppHelper.INSTANCE.getPermissionBranch(response, ReportKind.DebtReceipt);

                Boolean isRootBranch = branch != null && branch.isRootBranch() ? Boolean.valueOf(true) : null;
                setReceivableFilter(new CacheFilterResearch(isRootBranch, branch));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        }

        // payableKey starts as the pay key; position 3 switches it to the receive key, any
        // position other than 3 or 4 clears it, and position 4 keeps the initial value. For
        // example with ANALYSIS_OF_PUBLIC_LIABILITIES at position 4, CACHE_REPORT_PAY_DEBT_FILTER
        // is read.
        if (ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES != null) {
            int ordinal2 = ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES.ordinal();

            if (ordinal2 == 3) {
                payableKey = "CACHE_REPORT_RECEIVE_DEBT_FILTER";
            } else if (ordinal2 != 4) {
                payableKey = null;
            }
        } else payableKey = null;

        CacheFilterResearch filter2 = null;
        if (payableKey != null) {
            r1.j.c.k gson = new r1.j.c.k();
            if (payableKey != null) {
                SharedPreferences prefs = AppPreferences.prefs;

                if (prefs != null) {
                    filter2 = gson.a(prefs.getString(payableKey, null), CacheFilterResearch.class);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "key");
                throw null;
            }
        }

        setPayableFilter(filter2);
        CacheFilterResearch filter3 = payableFilter;

        BranchResponse branch2 = filter3 != null ? filter3.branch : null;

        // Same fallback for the payable filter, using the DebtPayment permission branch.
        if (branch2 == null) {
            SharedPreferences prefs = AppPreferences.prefs;

            if (prefs != null) {
                String string = prefs.getString("CACHE_PERMISSION", "");
                boolean hasString = false;

                if (string == null || string.length() == 0) {
                    hasString = true;
                }

                Object cached2 = null;
                if (!hasString) {
                    try {
                        r1.j.c.l gson = new r1.j.c.l();
                        gson.j = true;
                        cached2 = gson.a().a(string, new PayablePermissionToken().b);
                    } catch (Exception e) { }
                }

                RoleListResponse response = (RoleListResponse) cached2;

                branch2 = AppHelper.INSTANCE.getPermissionBranch(response, ReportKind.DebtPayment);

                Boolean isRootBranch = null;
                if (branch2 != null && branch2.isRootBranch()) {
                    isRootBranch = true;
                }

                setPayableFilter(new CacheFilterResearch(isRootBranch, branch2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        }

    }

    /**
     * Reads the three revenue and three cost requests from storage. The stored reads replace the
     * fields even when the result is null, and the fallbacks then fill every null: revenue fields
     * with AppHelper.loadRevenueReport values that are not written back, cost fields with
     * loadExpenseReport values passed with their key to r1.c.a.a.a.a.
     */
    public final void loadRevenueCache() {
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs != null) {
            String string = prefs.getString("CACHE_REVENUE_BY_TIME", "");
            Object cached = null;
            if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    cached = gson.a().a(string, new TimeRevenueToken().b);
                }
                catch (Exception e) { }
            }

            revenueByTimeRequest = (ReportRevenueBodyRequest) cached;

            SharedPreferences prefs2 = AppPreferences.prefs;

            if (prefs2 != null) {
                string = prefs2.getString("CACHE_REVENUE_BY_INVENTORY", "");
                Object cached3 = null;
                if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                    try {
                        r1.j.c.l gson = new r1.j.c.l();
                        gson.j = true;
                        cached3 = gson.a().a(string, new InventoryRevenueToken().b);
                    }
                    catch (Exception e) { }
                }

                revenueByInventoryRequest = (ReportRevenueBodyRequest) cached3;

                SharedPreferences prefs3 = AppPreferences.prefs;
                if (prefs3 != null) {
                    string = prefs3.getString("CACHE_REVENUE_BY_UNIT", "");
                    Object cached4 = null;
                    if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                        try {
                            r1.j.c.l gson = new r1.j.c.l();
                            gson.j = true;
                            cached4 = gson.a().a(string, new UnitRevenueToken().b);
                        } catch (Exception e) {
                        }
                    }

                    revenueByUnitRequest = (ReportRevenueBodyRequest) cached4;

                    // Defaults are chosen only after all three revenue reads, each by its
                    // RevenueMode code, and an entry that was read successfully is kept unchanged.
                    if (revenueByTimeRequest == null) {
                        revenueByTimeRequest = AppHelper.INSTANCE.loadRevenueReport(getBaseActivity(), RevenueMode.REVENUE_BY_TIME.code, true);
                    }

                    if (revenueByInventoryRequest == null) {
                        revenueByInventoryRequest = AppHelper.INSTANCE.loadRevenueReport(getBaseActivity(), RevenueMode.REVENUE_BY_INVENTORY.code, true);
                    }

                    if (revenueByUnitRequest == null) {
                        revenueByUnitRequest = AppHelper.INSTANCE.loadRevenueReport(getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, true);
                    }

                    SharedPreferences prefs4 = AppPreferences.prefs;
                    if (prefs4 != null) {
                        string = prefs4.getString("CACHE_COST_BY_TIME", "");
                        Object cached5 = null;
                        if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                            try {
                                r1.j.c.l gson = new r1.j.c.l();
                                gson.j = true;
                                cached5 = gson.a().a(string, new CostByTimeToken().b);
                            } catch (Exception e) {
                            }
                        }

                        costByTimeRequest = (ReportRevenueBodyRequest) cached5;

                        SharedPreferences prefs5 = AppPreferences.prefs;
                        if (prefs5 != null) {
                            string = prefs5.getString("CACHE_COST_BY_UNIT", "");
                            Object cached6 = null;
                            if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                                try {
                                    r1.j.c.l gson = new r1.j.c.l();
                                    gson.j = true;
                                    cached6 = gson.a().a(string, new CostByUnitToken().b);
                                } catch (Exception e) {
                                }
                            }

                            costByUnitRequest = (ReportRevenueBodyRequest) cached6;

                            SharedPreferences prefs6 = AppPreferences.prefs;
                            if (prefs6 != null) {
                                string = prefs6.getString("CACHE_COST_BY_INVENTORY", "");
                                Object cached7 = null;
                                if ((string == null || string.length() == 0 ? 1 : 0) == 0) {
                                    try {
                                        r1.j.c.l gson = new r1.j.c.l();
                                        gson.j = true;
                                        cached7 = gson.a().a(string, new CostByInventoryToken().b);
                                    }
                                    catch (Exception e) { }
                                }

                                costByInventoryRequest = (ReportRevenueBodyRequest) cached7;

                                // Each cost default is passed along with the same key it would
                                // have been read from; the inventory cost default is requested
                                // with RevenueMode.BY_COST's code.
                                if (costByTimeRequest == null) {
                                    r1.c.a.a.a.a(costByTimeRequest = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.REVENUE_BY_TIME.code, true),
                                            AppPreferences.instance, "CACHE_COST_BY_TIME");
                                }

                                if (costByUnitRequest == null) {
                                    r1.c.a.a.a.a(costByUnitRequest = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, true),
                                            AppPreferences.instance, "CACHE_COST_BY_UNIT");
                                }

                                if (costByInventoryRequest == null) {
                                    r1.c.a.a.a.a(costByInventoryRequest = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.BY_COST.code, true),
                                            AppPreferences.instance, "CACHE_COST_BY_INVENTORY");
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }

    }

    /**
     * Opens the cost report in OtherActivity on the tab matching the given tab's position: 0 opens
     * TAB_TIME, 1 TAB_INVENTORY and 2 TAB_UNIT, all with ReportType2.COST_REPORT's code. Any other
     * position or a null tab opens nothing, and a null fragment throws first. For example a tab at
     * position 1 starts RevenueReportFragment with the cost type and TAB_INVENTORY's code.
     */
    public static final void showCostMode(OverviewFragment overview, ReportTab tab) {
        if (overview == null) {
            throw null;
        }

        if (tab != null) {
            int ordinal = tab.ordinal();
            OtherActivity.Builder builder;
            RevenueReportFragment.Factory factory;
            int reportType;
            ReportTab nextTab;

            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    builder = OtherActivity.builder(overview.getBaseActivity());
                    factory = RevenueReportFragment.FACTORY;
                    reportType = ReportType2.COST_REPORT.code;
                    nextTab = ReportTab.TAB_UNIT;
                } else {
                    builder = OtherActivity.builder(overview.getBaseActivity());
                    factory = RevenueReportFragment.FACTORY;
                    reportType = ReportType2.COST_REPORT.code;
                    nextTab = ReportTab.TAB_INVENTORY;
                }
            } else {
                builder = OtherActivity.builder(overview.getBaseActivity());
                factory = RevenueReportFragment.FACTORY;
                reportType = ReportType2.COST_REPORT.code;
                nextTab = ReportTab.TAB_TIME;
            }

            // The factory receives the tab's code, not its position.
            builder.withArgs(factory.create(reportType, Integer.valueOf(nextTab.code)));
            builder.start(RevenueReportFragment.class);
        }
    }

    /**
     * Payable result: the debt amounts are stored and the pending value cleared, then only the
     * payable card is redrawn; errors are logged rather than thrown.
     */
    @Override
    public void showReportRow(DebtDueAmounts amounts) {
        try {
            payableState.includeNegative = false;
            payableState.debtSituation = amounts;

            if (displayItems.indexOf(payableState) > -1) {
                RecyclerView.Adapter listAdapter = adapter;

                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(displayItems.indexOf(payableState));
                }
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

    }

    /**
     * Stores the payable filter and mirrors it under the key picked from
     * ANALYSIS_OF_PUBLIC_LIABILITIES's position: a non-null filter is written, a null one removes
     * the key with a synchronous commit, and a position other than 3 or 4 leaves storage untouched
     * while the field is still set.
     */
    public final void setPayableFilter(CacheFilterResearch value) {
        String key;
        payableFilter = value;
        ReportType2 type = ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES;

        if (type != null) {
            int ordinal = type.ordinal();
            if (ordinal == 3) {
                key = "CACHE_REPORT_RECEIVE_DEBT_FILTER";
            } else if (ordinal == 4) {
                key = "CACHE_REPORT_PAY_DEBT_FILTER";
            } else {
                key = null;
            }
        } else {
            key = null;
        }

        if (key != null) {
            if (value == null) {
                if (key != null) {
                    SharedPreferences prefs = AppPreferences.prefs;

                    if (prefs != null) {
                        prefs.edit().remove(key).commit();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(null, "key");
                    throw null;
                }
            } else {
                AppPreferences.instance.putString(key, new r1.j.c.k().a(value));
            }
        }
    }

    /**
     * Money-detail filter change on the main thread: clears the shown cash figures, marks the card
     * pending, keeps event.body as moneyDetailParam and requests the branch data.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DebtBodyParams event) {
        if (event == null) {
            Intrinsics.checkNotNullParameter(null, "event");
            throw null;
        }

        try {
            moneyDetailState.debtSituation = null;
            moneyDetailState.isVisible = true;
            if (displayItems.indexOf(moneyDetailState) > -1) {
                RecyclerView.Adapter listAdapter = adapter;
                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(displayItems.indexOf(moneyDetailState));
                }
            }

            // Keeping the body here means reloadReports sends the same branch choice on the next
            // refresh.
            moneyDetailParam = event.body;
            ((ReportPresenter) getPresenter()).loadBranch((BranchParam) event.body);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

    }

    /**
     * Applies a new revenue, profit or cost request, chosen by its typeChart. With fromCache false
     * the request is also written under its tab's key; the RevenueReportParams handler passes true
     * and the filter dialog passes false. The revenue and cost branches call mode.ordinal(), so
     * they need a non-null mode, while the profit branch treats every mode other than TAB_TIME,
     * null included, as the unit tab. A null request or another chart type does nothing.
     */
    public final void applyRevenueRequest(ReportRevenueBodyRequest request, ReportTab mode, boolean fromCache) {
        Boolean payload = true;
        Object info = null;

        if (request != null && request.getTypeChart() == ReportType2.REVENUE_REPORT.code) {
            // Example: a revenue request with mode at position 1 and fromCache false is stored
            // under CACHE_REVENUE_BY_INVENTORY, copied into revenueByInventoryRequest, and
            // loadingProduct is set before the card is notified.
            if (!fromCache) {
                if (mode == null) {
                    Intrinsics.checkNotNullParameter(null, "mode");
                    throw null;
                }
                int cacheOrdinal = mode.ordinal();

                if (cacheOrdinal != 0) {
                    if (cacheOrdinal != 1) {
                        if (cacheOrdinal == 2) {
                            r1.c.a.a.a.a(request, AppPreferences.instance, "CACHE_REVENUE_BY_UNIT");
                        }
                    } else {
                        r1.c.a.a.a.a(request, AppPreferences.instance, "CACHE_REVENUE_BY_INVENTORY");
                    }
                } else {
                    r1.c.a.a.a.a(request, AppPreferences.instance, "CACHE_REVENUE_BY_TIME");
                }
            }

            int ordinal = mode.ordinal();

            // The request is copied through JSON so later edits do not touch the dialog's instance
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        String reqString = new r1.j.c.k().a(request);
                        if ((reqString == null || reqString.length() == 0 ? 1 : 0) == 0) {
                            try {
                                r1.j.c.l gson = new r1.j.c.l();
                                gson.j = true;
                                info = gson.a().a(reqString, new RevenueByUnitCopyToken().b);
                            } catch (Exception e) { }

                        }

                        // The field receives the copy, while loadRevenue below receives the
                        // request as passed, so the two are different objects; a failed round trip
                        // leaves the field null.
                        revenueByUnitRequest = (ReportRevenueBodyRequest) info;

                        revenueState.loadingUnit = true;
                    }
                } else {
                    String reqString = new r1.j.c.k().a(request);

                    if ((reqString == null || reqString.length() == 0 ? 1 : 0) == 0) {
                        try {
                            r1.j.c.l gson = new r1.j.c.l();
                            gson.j = true;
                            info = gson.a().a(reqString, new RevenueByInventoryCopyToken().b);
                        } catch (Exception e) {
                        }
                    }

                    revenueByInventoryRequest = (ReportRevenueBodyRequest) info;
                    revenueState.loadingProduct = true;
                }
            } else {
                String reqString = new r1.j.c.k().a(request);

                if ((reqString == null || reqString.length() == 0 ? 1 : 0) == 0) {
                    try {
                        r1.j.c.l gson = new r1.j.c.l();
                        gson.j = true;
                        info = gson.a().a(reqString, new RevenueByTimeCopyToken().b);
                    } catch (Exception e) {
                    }

                }

                revenueByTimeRequest = (ReportRevenueBodyRequest) info;

                revenueState.loadingTime = true;
            }

            LoadingState loading = revenueState;
            // currentTab records the tab by mode's code, not by its position.
            loading.currentTab = mode.code;
            // The revenue card is notified three times, once with each tab's payload, so every tab
            // part receives a change notice.
            if (displayItems.indexOf(loading) > -1) {
                RecyclerView.Adapter a1 = adapter;

                if (a1 != null) {
                    a1.notifyItemChanged(displayItems.indexOf(revenueState), Integer.valueOf(RevenueMode.REVENUE_BY_TIME.code));
                }

                RecyclerView.Adapter a2 = adapter;
                if (a2 != null) {
                    a2.notifyItemChanged(displayItems.indexOf(revenueState), Integer.valueOf(RevenueMode.REVENUE_BY_INVENTORY.code));
                }

                RecyclerView.Adapter a3 = adapter;
                if (a3 != null) {
                    a3.notifyItemChanged(displayItems.indexOf(revenueState), Integer.valueOf(RevenueMode.REVENUE_BY_UNIT.code));
                }
            }

            // Only this branch sends a request; the profit and cost branches store their request
            // and mark their card pending.
            if (AppHelper.INSTANCE.hasPermission(ReportKind.Revenue)) {
                ((ReportPresenter) getPresenter()).loadRevenue(request);
            }
        } else if (request != null && request.getTypeChart() == ReportType2.PROFIT_REPORT.code) {
            // Profit: TAB_TIME selects tab 0 and the CACHE_REVENUE_COST_PROFIT_BY_UNIT key,
            // anything else tab 1 and CACHE_PROFIT_BY_UNIT. The field holds the passed request
            // itself, not a copy, so later changes to that object show up in the field.
            if (mode == ReportTab.TAB_TIME) {
                profitState.currentTab = 0;
                if (!fromCache) {
                    r1.c.a.a.a.a(request, AppPreferences.instance, "CACHE_REVENUE_COST_PROFIT_BY_UNIT");
                }

                profitByTimeRequest = request;
            }
            else {
                profitState.currentTab = 1;
                if (!fromCache) {
                    r1.c.a.a.a.a(request, AppPreferences.instance, "CACHE_PROFIT_BY_UNIT");
                }

                profitByUnitRequest = request;
            }

            ReportListState profit = profitState;
            // payload is Boolean true, used both as the pending flag here and as the change
            // payload of the notify below.
            profit.isLoading = payload;

            if (displayItems.indexOf(profit) <= -1) {
                return;
            }

            RecyclerView.Adapter listAdapter = adapter;
            if (listAdapter == null) {
                return;
            }

            listAdapter.notifyItemChanged(displayItems.indexOf(profitState), payload);
        }
        else {
            if (request == null || request.getTypeChart() != ReportType2.COST_REPORT.code) {
                return;
            }

            // Cost: positions 0, 1 and 2 select tab and key for time, inventory and unit; another
            // position changes neither tab nor request but still marks the card pending.
            int ordinal2 = mode.ordinal();

            if (ordinal2 == 0) {
                costState.currentTab = 0;
                if (!fromCache) {
                    r1.c.a.a.a.a(request, AppPreferences.instance, "CACHE_COST_BY_TIME");
                }
                costByTimeRequest = request;
            } else if (ordinal2 == 1) {
                costState.currentTab = 1;
                if (!fromCache) {
                    r1.c.a.a.a.a(request, AppPreferences.instance, "CACHE_COST_BY_INVENTORY");
                }
                costByInventoryRequest = request;
            } else if (ordinal2 == 2) {
                costState.currentTab = 2;
                if (!fromCache) {
                    r1.c.a.a.a.a(request, AppPreferences.instance, "CACHE_COST_BY_UNIT");
                }
                costByUnitRequest = request;
            }

            CostReportState cost = costState;
            cost.isLoading = true;

            if (displayItems.indexOf(cost) <= -1) {
                return;
            }

            RecyclerView.Adapter listAdapter = adapter;

            if (listAdapter == null) {
                return;
            }

            listAdapter.notifyItemChanged(displayItems.indexOf(costState), payload);
        }
    }

    /**
     * Result for the inventory tab: the rows go to dataInventory and loadingProduct is cleared,
     * then RevenueByInventoryFragment's bodyRequest is replaced from CACHE_REVENUE_BY_INVENTORY
     * and the card is notified with REVENUE_BY_INVENTORY's code; a null fragment throws before
     * storage is read.
     */
    @Override
    public void showRevenueItems(ArrayList<CostItem> result) {
        revenueState.dataInventory = result;
        revenueState.loadingProduct = false;

        RevenueByInventoryFragment inventoryFragment = revenueByInventoryFragment;

        if (inventoryFragment != null) {
            Object cached = null;

            SharedPreferences prefs = AppPreferences.prefs;

            if (prefs != null) {
                String string = prefs.getString("CACHE_REVENUE_BY_INVENTORY", "");
                if ((string == null || string.length() == 0 ? 1 : 0) == 0) {
                    try {
                        r1.j.c.l gson = new r1.j.c.l();
                        gson.j = true;
                        cached = gson.a().a(string, new InventoryRevenueToken().b);
                    }
                    catch (Exception e) { }
                }

                inventoryFragment.bodyRequest = (ReportRevenueBodyRequest) cached;

                if (displayItems.indexOf(revenueState) > -1) {
                    RecyclerView.Adapter listAdapter = adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyItemChanged(displayItems.indexOf(revenueState), Integer.valueOf(RevenueMode.REVENUE_BY_INVENTORY.code));
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("revenueByInventoryFragment");
            throw null;
        }
    }

    /**
     * Applies a request posted from elsewhere with fromCache true, so the request is used and sent
     * but not written to storage. Without a thread mode it runs on the posting thread and touches
     * the adapter from there.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(RevenueReportParams event) {
        if (event == null) {
            Intrinsics.checkNotNullParameter(null, "event");
            throw null;
        }

        try {
            applyRevenueRequest(event.body, event.mode, true);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

    }

    /**
     * Reloads every card after login on the posting thread, using the requests and filters already
     * held; reloadReports does not read storage.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(LoadDataAfterLoginEvent event) {
        if (event == null) {
            Intrinsics.checkNotNullParameter(null, "event");
            throw null;
        }

        reloadReports();
    }

    /**
     * Resets the whole screen. With report permission, every request becomes an AppHelper default,
     * the debt and money filters are rebuilt from the cached permissions, each request and stored
     * stock request is stamped with its permission branch, reports are reloaded and the card list
     * is rebuilt. Without permission the list falls back to the single zero-amount financial card
     * under the no-permission overlay.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(EmptyReportParams event) {
        Object cachedItems = null;

        if (event == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }

        RecyclerView.Adapter listAdapter;
        if (AppHelper.INSTANCE.hasReportPermission()) {
            TextView tvOverviewDepartment = (TextView) findCachedView(ViewIds.tvOverviewDepartment);
            Intrinsics.checkNotNullExpressionValue(tvOverviewDepartment, "tvOverviewDepartment");

            DatabaseInfoResponse dataBase4 = MisaApplication.dataBase;

            tvOverviewDepartment.setText(getString(R.string.template_updated_data, app.user.platform.DateUtils.INSTANCE.formatDateString(getBaseActivity(), dataBase4 != null ? dataBase4.lastSyncTime : null, "dd/MM/yyyy HH:mm")));

            // The revenue and profit defaults here are not written to storage, while the three
            // cost defaults are passed with their keys to r1.c.a.a.a.a, as in loadRevenueCache.
            revenueByTimeRequest = AppHelper.INSTANCE.loadRevenueReport(getBaseActivity(), RevenueMode.REVENUE_BY_TIME.code, true);
            revenueByInventoryRequest = AppHelper.INSTANCE.loadRevenueReport(getBaseActivity(), RevenueMode.REVENUE_BY_INVENTORY.code, true);
            revenueByUnitRequest = AppHelper.INSTANCE.loadRevenueReport(getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, true);

            r1.c.a.a.a.a(costByTimeRequest = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.REVENUE_BY_TIME.code, true),
                    AppPreferences.instance, "CACHE_COST_BY_TIME");
            r1.c.a.a.a.a(costByUnitRequest = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, true),
                    AppPreferences.instance, "CACHE_COST_BY_UNIT");
            r1.c.a.a.a.a(costByInventoryRequest = AppHelper.INSTANCE.loadExpenseReport(getBaseActivity(), RevenueMode.BY_COST.code, true),
                    AppPreferences.instance, "CACHE_COST_BY_INVENTORY");

            profitByTimeRequest = AppHelper.INSTANCE.loadProfitByUnitReport(getBaseActivity(), true);
            profitByUnitRequest = AppHelper.INSTANCE.loadProfitReport(getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, true);
            financialRequest = AppHelper.INSTANCE.loadFinancialReport(true);

            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            String string10 = prefs.getString("CACHE_PERMISSION", "");
            Object cachedPermission = null;
            if ((string10 != null && string10.length() != 0 ? 0 : 1) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    cachedPermission = gson.a().a(string10, new ResetPermissionToken().b);
                }
                catch (Exception e) { }
            }
            RoleListResponse info2 = (RoleListResponse) cachedPermission;

            // A receivable filter that already has a branch is kept; only one without a branch is
            // rebuilt from the DebtReceipt permission branch.
            CacheFilterResearch receivable = receivableFilter;
            if ((receivable != null ? receivable.branch : null) == null) {
                BranchResponse receivable2 = AppHelper.INSTANCE.getPermissionBranch(info2, ReportKind.DebtReceipt);

                Boolean isRootBranch = null;
                if (receivable2 != null && receivable2.isRootBranch()) {
                    isRootBranch = true;
                }
                setReceivableFilter(new CacheFilterResearch(isRootBranch, receivable2));
            }

            // Unlike setPayableFilter, this key does not depend on the enum position: whenever the
            // constant exists the pay key is read, and the result is written back through
            // setPayableFilter.
            String payKey;
            if (ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES == null) {
                payKey = null;
            } else {
                payKey = "CACHE_REPORT_PAY_DEBT_FILTER";
            }

            CacheFilterResearch cached2;
            if (payKey != null) {
                r1.j.c.k gson = new r1.j.c.k();
                SharedPreferences prefs2 = AppPreferences.prefs;
                if (prefs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
                cached2 = gson.a(prefs2.getString(payKey, null), CacheFilterResearch.class);
            } else {
                cached2 = null;
            }

            setPayableFilter(cached2);

            CacheFilterResearch payable16 = payableFilter;
            if ((payable16 != null ? payable16.branch : null) == null) {
                BranchResponse payable3 = AppHelper.INSTANCE.getPermissionBranch(info2, ReportKind.DebtPayment);

                Boolean isRootBranch3 = null;
                if (payable3 != null && payable3.isRootBranch()) {
                    isRootBranch3 = true;
                }

                setPayableFilter(new CacheFilterResearch(isRootBranch3, payable3));
            }

            // The money-detail body is re-stamped in place with the AccountBalance branch only
            // when it exists, and the value is written to CACHE_MONEY_DETAIL in either case.
            BranchResponse branch3 = AppHelper.INSTANCE.getPermissionBranch(info2, ReportKind.AccountBalance);

            BranchParam param2 = moneyDetailParam;
            if (param2 != null) {
                Boolean isRootBranch4 = null;
                if (branch3 != null && branch3.isRootBranch()) {
                    isRootBranch4 = true;
                }

                param2.setIncludeDependentBranch(isRootBranch4);
            }

            BranchParam param3 = moneyDetailParam;
            if (param3 != null) {
                param3.setBranchID(branch3 != null ? branch3.organizationUnitId : null);
            }

            BranchParam param4 = moneyDetailParam;
            if (param4 != null) {
                param4.setBranchName(branch3 != null ? branch3.organizationUnitName : null);
            }

            BranchParam param5 = moneyDetailParam;
            AppPreferences.instance.putString("CACHE_MONEY_DETAIL", new r1.j.c.k().a(param5));

            this.permissionBranch = AppHelper.INSTANCE.getPermissionBranch(info2, ReportKind.AccountBalance);

            // Each multi-tab card goes back to tab 0.
            revenueState.currentTab = 0;
            costState.currentTab = 0;
            profitState.currentTab = 0;

            // setBranchPermission re-reads the cached permissions on each call and stamps branch,
            // user and database IDs on the body in place; it takes a BranchParam, so every request
            // type passed here is one.
            try {
                setBranchPermission(financialRequest, ReportKind.Financial);
                setBranchPermission(revenueByTimeRequest, ReportKind.Revenue);
                setBranchPermission(revenueByInventoryRequest, ReportKind.Revenue);
                setBranchPermission(revenueByUnitRequest, ReportKind.Revenue);
                setBranchPermission(costByTimeRequest, ReportKind.Expense);
                setBranchPermission(costByInventoryRequest, ReportKind.Expense);
                setBranchPermission(costByUnitRequest, ReportKind.Expense);
                setBranchPermission(profitByTimeRequest, ReportKind.Profit);
                setBranchPermission(profitByUnitRequest, ReportKind.Profit);

                setBranchPermission(moneyDetailParam, ReportKind.AccountBalance);

                // loadDebtFilters then re-reads the filters just written; those that now carry a
                // branch skip its permission fallback.
                loadDebtFilters();

                // The four stored stock requests are read, stamped and written back in turn. A
                // missing or unreadable entry gives null, which setBranchPermission leaves alone,
                // and that null is then handed to r1.j.c.k with the result written under the same
                // key.
                SharedPreferences prefs3 = AppPreferences.prefs;
                if (prefs3 != null) {
                    Object info = null;
                    String value = prefs3.getString("CACHE_STOCK_OUT_OF_DATE", "");
                    if ((value != null && value.length() != 0 ? 0 : 1) == 0) {
                        try {
                            r1.j.c.l gson = new r1.j.c.l();
                            gson.j = true;
                            info = gson.a().a(value, new GetStockBalanceRequestToken().b);
                        }
                        catch (Exception e) { }
                    }

                    GetStockBalanceRequest token = (GetStockBalanceRequest) info;
                    setBranchPermission(token, ReportKind.StockReport);
                    AppPreferences.instance.putString("CACHE_STOCK_OUT_OF_DATE", new r1.j.c.k().a(token));

                    SharedPreferences prefs4 = AppPreferences.prefs;
                    if (prefs4 != null) {
                        Object info3 = null;
                        String string = prefs4.getString("CACHE_STOCK_DUE_DATE", "");
                        if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                            try {
                                r1.j.c.l gson = new r1.j.c.l();
                                gson.j = true;
                                info3 = gson.a().a(string, new StockBalanceRequestToken().b);
                            } catch (Exception e) { }
                        }
                        GetStockBalanceRequest token2 = (GetStockBalanceRequest) info3;
                        setBranchPermission(token2, ReportKind.StockReport);
                        AppPreferences.instance.putString("CACHE_STOCK_DUE_DATE", new r1.j.c.k().a(token2));

                        SharedPreferences prefs5 = AppPreferences.prefs;
                        if (prefs5 != null) {
                            Object info4 = null;
                            String string2 = prefs5.getString("CACHE_STOCK_BALANCE_LEAST", "");
                            if ((string2 != null && string2.length() != 0 ? 0 : 1) == 0) {
                                try {
                                    r1.j.c.l gson = new r1.j.c.l();
                                    gson.j = true;
                                    info4 = gson.a().a(string2, new MinimumStockRequestToken().b);
                                }
                                catch (Exception e) { }
                            }
                            MinimumStockRequest request3 = (MinimumStockRequest) info4;
                            setBranchPermission(request3, ReportKind.StockReport);
                            AppPreferences.instance.putString("CACHE_STOCK_BALANCE_LEAST", new r1.j.c.k().a(request3));

                            SharedPreferences prefs6 = AppPreferences.prefs;
                            if (prefs6 != null) {
                                Object info5 = null;
                                String string3 = prefs6.getString("CACHE_STOCK_BALANCE_TOTAL", "");
                                if ((string3 != null && string3.length() != 0 ? 0 : 1) == 0) {
                                    try {
                                        r1.j.c.l gson = new r1.j.c.l();
                                        gson.j = true;
                                        info5 = gson.a().a(string3, new ResearchParamToken().b);
                                    } catch (Exception e) { }
                                }
                                ResearchParam param = (ResearchParam) info5;
                                setBranchPermission(param, ReportKind.StockReport);

                                AppPreferences.instance.putString("CACHE_STOCK_BALANCE_TOTAL", new r1.j.c.k().a(param));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
            } catch (Exception e2) {
                AppHelper.INSTANCE.logException(e2);
            }

            // reloadReports runs before the list is cleared, so its per-card notifies use the
            // previous positions; the rebuild and the final notifyDataSetChanged below redraw the
            // new list.
            reloadReports();
            bindCompanyName();
            displayItems.clear();

            ArrayList<ChartTypeOption> selectedOptions = new ArrayList<>();
            ArrayList<ChartTypeOption> unselectedOptions = new ArrayList<>();

            SharedPreferences prefs7 = AppPreferences.prefs;
            if (prefs7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            String itemsJson = prefs7.getString("Content-CACHE_ITEM_SELECT_DASHBOARD_V2", "");
            Object cached3 = null;
            if ((itemsJson != null && itemsJson.length() != 0 ? 0 : 1) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    cached3 = gson.a().a(itemsJson, new DashboardItemListToken().b);
                }
                catch (Exception e) { }
            }

            ArrayList list2 = (ArrayList) cached3;

            // Saved-selection path: the tier checks are made inside the loop, with revenue, profit
            // and cost needing supportsRevenueReports, both debt cards supportsDebtReports, and
            // money detail and inventory supportsAllReports, so filterItemsByPermission is not
            // called here.
            if ((list2 != null ? list2.size() : 0) > 0) {
                SharedPreferences prefs9 = AppPreferences.prefs;
                if (prefs9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
                String itemsJson2 = prefs9.getString("Content-CACHE_ITEM_SELECT_DASHBOARD_V2", "");
                if ((itemsJson2 != null && itemsJson2.length() != 0 ? 0 : 1) == 0) {
                    try {
                        r1.j.c.l gson = new r1.j.c.l();
                        gson.j = true;
                        cachedItems = gson.a().a(itemsJson2, new DashboardItemListToken().b);
                    }
                    catch (Exception e) { }
                }
                ArrayList tabOptionListItem = (ArrayList) cachedItems;

                if (tabOptionListItem != null) {
                    Iterator iterator4 = tabOptionListItem.iterator();
                    while (iterator4.hasNext()) {
                        ChartTypeOption option = (ChartTypeOption) iterator4.next();

                        if (option != null ? option.isGroupAdd : false) {
                            selectedOptions.add(option);
                        } else {
                            unselectedOptions.add(option);
                        }
                    }
                }

                ChartTypeSelection selection = tabSelection;
                selection.items = selectedOptions;
                selection.selectedItems = unselectedOptions;

                // Example: with a saved selection [DEBT_RECEIVABLE, REVENUE], both permissions
                // held and only supportsRevenueReports true, the receivable card is skipped and
                // the list becomes [revenue, selection row].
                for (ChartTypeOption option : selectedOptions) {
                    ArrayList<Object> arrayList;
                    Object obj;

                    if (option != null && option.type == ReportGroup.FINANCIAL_SITUATION.code) {
                        if (!AppHelper.INSTANCE.hasPermission(ReportKind.Financial)) {
                            continue;
                        }
                        arrayList = displayItems;
                        obj = financialState;
                    } else if (option != null && option.type == ReportGroup.REVENUE.code) {
                        if (!AppHelper.INSTANCE.hasPermission(ReportKind.Revenue) || !AppHelper.INSTANCE.supportsRevenueReports()) {
                            continue;
                        }
                        arrayList = displayItems;
                        obj = revenueState;
                    } else if (option != null && option.type == ReportGroup.REVENUE_PROFIT_COST.code) {
                        if (!AppHelper.INSTANCE.hasPermission(ReportKind.Profit) || !AppHelper.INSTANCE.supportsRevenueReports()) {
                            continue;
                        }
                        arrayList = displayItems;
                        obj = profitState;
                    } else if (option != null && option.type == ReportGroup.DEBT_RECEIVABLE.code) {
                        if (!AppHelper.INSTANCE.hasPermission(ReportKind.DebtReceipt) || !AppHelper.INSTANCE.supportsDebtReports()) {
                            continue;
                        }
                        arrayList = displayItems;
                        obj = receivableState;
                    } else if (option != null && option.type == ReportGroup.DEBT_PAYMENT.code) {
                        if (!AppHelper.INSTANCE.hasPermission(ReportKind.DebtPayment) || !AppHelper.INSTANCE.supportsDebtReports()) {
                            continue;
                        }
                        arrayList = displayItems;
                        obj = payableState;
                    } else if (option != null && option.type == ReportGroup.COST.code) {
                        if (!AppHelper.INSTANCE.hasPermission(ReportKind.Expense) || !AppHelper.INSTANCE.supportsRevenueReports()) {
                            continue;
                        }
                        arrayList = displayItems;
                        obj = costState;
                    } else if (option != null && option.type == ReportGroup.MONEY_DETAIL.code) {
                        if (!AppHelper.INSTANCE.hasPermission(ReportKind.AccountBalance) || !AppHelper.INSTANCE.supportsAllReports()) {
                            continue;
                        }
                        arrayList = displayItems;
                        obj = moneyDetailState;
                    } else {
                        if (option == null || option.type != ReportGroup.INVENTORY.code
                                || !AppHelper.INSTANCE.hasPermission(ReportKind.StockReport) || !AppHelper.INSTANCE.supportsAllReports()) {
                            continue;
                        }
                        arrayList = displayItems;
                        obj = inventoryState;
                    }
                    arrayList.add(obj);
                }
                displayItems.add(tabSelection);
            } else {
                if (AppHelper.INSTANCE.hasPermission(ReportKind.Financial)) {
                    displayItems.add(financialState);
                }

                if (AppHelper.INSTANCE.hasPermission(ReportKind.Revenue)) {
                    displayItems.add(revenueState);
                }

                if (AppHelper.INSTANCE.hasPermission(ReportKind.Profit)) {
                    displayItems.add(profitState);
                }

                if (AppHelper.INSTANCE.hasPermission(ReportKind.Expense)) {
                    displayItems.add(costState);
                }

                if (AppHelper.INSTANCE.hasPermission(ReportKind.DebtReceipt)) {
                    displayItems.add(receivableState);
                }

                if (AppHelper.INSTANCE.hasPermission(ReportKind.DebtPayment)) {
                    displayItems.add(payableState);
                }

                if (AppHelper.INSTANCE.supportsAllReports()) {
                    if (AppHelper.INSTANCE.hasPermission(ReportKind.AccountBalance)) {
                        displayItems.add(moneyDetailState);
                    }
                    if (AppHelper.INSTANCE.hasPermission(ReportKind.StockReport)) {
                        displayItems.add(inventoryState);
                    }
                }

                displayItems.add(tabSelection);

                filterItemsByPermission();
            }

            // The overlay is hidden here, and the final notifyDataSetChanged is shared with the
            // no-permission branch; without an adapter the method returns before it.
            LinearLayout lnNoPermission9 = (LinearLayout) findCachedView(ViewIds.lnNoPermission);
            Intrinsics.checkNotNullExpressionValue(lnNoPermission9, "lnNoPermission");
            lnNoPermission9.setVisibility(View.GONE);
            listAdapter = adapter;
            if (listAdapter == null) {
                return;
            }
        }
        else {
            // No permission: the list is cleared and refilled with only the financial card,
            // showing zero amounts and no pending state, under the visible overlay; no requests
            // are reset in this branch.
            displayItems.clear();
            LinearLayout lnNoPermission9 = (LinearLayout) findCachedView(ViewIds.lnNoPermission);
            Intrinsics.checkNotNullExpressionValue(lnNoPermission9, "lnNoPermission");

            lnNoPermission9.setVisibility(View.VISIBLE);
            bindCompanyName();

            TextView tvOverviewDepartment2 = (TextView) findCachedView(ViewIds.tvOverviewDepartment);
            Intrinsics.checkNotNullExpressionValue(tvOverviewDepartment2, "tvOverviewDepartment");

            DatabaseInfoResponse dataBase7 = MisaApplication.dataBase;

            String lastSyncTime = null;
            if (dataBase7 != null) {
                lastSyncTime = dataBase7.lastSyncTime;
            }

            String string11 = getString(R.string.template_updated_data, app.user.platform.DateUtils.INSTANCE.formatDateString(getBaseActivity(), lastSyncTime, "dd/MM/yyyy HH:mm"));
            tvOverviewDepartment2.setText(string11);

            financialState.items = buildEmptyChartData();
            ChartDataState financial = financialState;
            financial.isLoading = false;
            displayItems.add(financial);

            listAdapter = adapter;
            if (listAdapter == null) {
                return;
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Same as setPayableFilter but for the receivable filter, with the key picked from
     * ANALYSIS_OF_RECEIVABLE's position.
     */
    public final void setReceivableFilter(CacheFilterResearch value) {
        String key;
        receivableFilter = value;
        ReportType2 type3 = ReportType2.ANALYSIS_OF_RECEIVABLE;

        if (type3 != null) {
            int ordinal4 = type3.ordinal();
            if (ordinal4 == 3) {
                key = "CACHE_REPORT_RECEIVE_DEBT_FILTER";
            } else if (ordinal4 == 4) {
                key = "CACHE_REPORT_PAY_DEBT_FILTER";
            } else key = null;
        } else key = null;

        if (key != null) {
            if (value == null) {
                if (key != null) {

                    SharedPreferences prefs18 = AppPreferences.prefs;

                    if (prefs18 != null) {
                        prefs18.edit().remove(key).commit();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(null, "key");
                    throw null;
                }
            } else {
                AppPreferences.instance.putString(key, new r1.j.c.k().a(value));
            }
        }
    }

    /**
     * Money-detail result: the cash and deposit response is stored and isVisible cleared, then
     * only that card is redrawn. Errors here are printed to the stack trace instead of going
     * through AppHelper.logException.
     */
    @Override
    public void showReportFilter(CashDepositResponse cash) {
        try {
            moneyDetailState.debtSituation = cash;
            moneyDetailState.isVisible = false;
            if (displayItems.indexOf(moneyDetailState) > -1) {
                RecyclerView.Adapter listAdapter = adapter;

                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(displayItems.indexOf(moneyDetailState));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the body for a debt card from a filter. The sub-branch name and branch name both take
     * the branch's organizationUnitName and the branch ID its organizationUnitId, and
     * includeDependentBranch is copied from the filter only for a root branch, otherwise null.
     * Example: a root branch with includeDependentBranch true gives that flag true and root true;
     * a non-root branch gives null and false; a null filter gives null branch fields and root
     * false.
     */
    public final ReportDebtBodyRequest buildDebtRequest(CacheFilterResearch filter) {
        BranchResponse source;
        ReportDebtBodyRequest request = new ReportDebtBodyRequest(null, null, null, null, 15, null);
        // calendar is refreshed here, so every debt request carries the moment it is built. The
        // pattern has millisecond precision and no zone or offset.
        calendar = Calendar.getInstance();
        request.setToDate(DateUtils.formatDate(calendar, "yyyy-MM-dd'T'HH:mm:ss.SSS"));

        request.setSubBranchName((filter == null || (source = filter.branch) == null) ? null : source.organizationUnitName);

        request.setBranchID((filter == null || (source = filter.branch) == null) ? null : source.organizationUnitId);

        request.setBranchName((filter == null || (source = filter.branch) == null) ? null : source.organizationUnitName);

        request.setIncludeDependentBranch((filter == null || (source = filter.branch) == null || !source.isRootBranch()) ? null : filter.includeDependentBranch);

        boolean isRoot = false;
        if (filter != null) {
            BranchResponse branch = filter.branch;
            if (branch != null && branch.isRootBranch()) isRoot = true;
        }

        request.setRoot(isRoot);
        return request;
    }

    /**
     * Receivable result: stores the amounts, clears the pending value and redraws only the
     * receivable card; errors are logged.
     */
    @Override
    public void showReportDetail(DebtDueAmounts amounts) {
        try {
            receivableState.includeNegative = false;
            receivableState.debtSituation = amounts;

            if (displayItems.indexOf(receivableState) > -1) {
                RecyclerView.Adapter listAdapter = adapter;

                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(displayItems.indexOf(receivableState));
                }
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Financial summary result: the seven rows are rebuilt with the summary's amounts, the card
     * leaves its pending state and only its position is redrawn.
     */
    @Override
    public void showReportGroup(AmountSummary summary) {
        financialState.items = buildChartData(summary);
        ChartDataState financial = financialState;
        financial.isLoading = false;
        if (displayItems.indexOf(financial) > -1) {
            RecyclerView.Adapter listAdapter = adapter;
            if (listAdapter != null) {
                listAdapter.notifyItemChanged(displayItems.indexOf(financialState));
            }
        }
    }

    /**
     * Ends one revenue tab's pending state by mode code: time clears loadingTime, inventory
     * loadingProduct and unit loadingUnit. A null or other code clears nothing, but the card is
     * still notified, with the mode itself as payload.
     */
    @Override
    public void showDisplayMode(Integer mode) {
        int timeCode = RevenueMode.REVENUE_BY_TIME.code;
        if (mode == null || mode.intValue() != timeCode) {
            int inventoryCode = RevenueMode.REVENUE_BY_INVENTORY.code;
            if (mode == null || mode.intValue() != inventoryCode) {
                int unitCode = RevenueMode.REVENUE_BY_UNIT.code;
                if (mode != null && mode.intValue() == unitCode) {
                    revenueState.loadingUnit = false;
                }
            } else {
                revenueState.loadingProduct = false;
            }
        } else {
            revenueState.loadingTime = false;
        }
        if (displayItems.indexOf(revenueState) > -1) {
            RecyclerView.Adapter listAdapter = adapter;
            if (listAdapter != null) {
                listAdapter.notifyItemChanged(displayItems.indexOf(revenueState), mode);
            }
        }
    }

    /**
     * Rebuilds the cards after the saved selection changes, on the posting thread, with
     * filterItemsByPermission applying the tiers afterwards. Unlike buildDashboardItems, a missing
     * or empty saved list selects nothing and is not replaced by the default, so the list then
     * holds only the selection row, and the header and analytics are left alone.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(DashboardItemsChangedEvent event) {
        if (event == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }

        // The list is cleared before storage is read, so a null preferences object below leaves it
        // empty and throws without a notify.
        displayItems.clear();

        ArrayList<ChartTypeOption> unselectedOptions = new ArrayList<>();
        ArrayList<ChartTypeOption> selectedOptions = new ArrayList<>();

        SharedPreferences prefs7 = AppPreferences.prefs;

        Object cached = null;
        if (prefs7 != null) {
            String str = prefs7.getString("Content-CACHE_ITEM_SELECT_DASHBOARD_V2", "");

            if ((str != null && str.length() != 0 ? 0 : 1) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    cached = gson.a().a(str, new DashboardItemListToken().b);
                } catch (Exception e) { }
            }

            ArrayList arrayList4 = (ArrayList) cached;

            if ((arrayList4 != null ? arrayList4.size() : 0) > 0) {
                SharedPreferences prefs9 = AppPreferences.prefs;

                if (prefs9 != null) {
                    String str3 = prefs9.getString("Content-CACHE_ITEM_SELECT_DASHBOARD_V2", "");

                    cached = null;

                    if ((str3 != null && str3.length() != 0 ? 0 : 1) == 0) {
                        try {
                            r1.j.c.l gson = new r1.j.c.l();
                            gson.j = true;
                            cached = gson.a().a(str3, new DashboardItemListToken().b);
                        }
                        catch (Exception e) { }
                    }

                    ArrayList list5 = (ArrayList) cached;

                    if (list5 != null) {
                        Iterator iterator11 = list5.iterator();

                        while (iterator11.hasNext()) {
                            ChartTypeOption option = (ChartTypeOption) iterator11.next();

                            if (option != null ? option.isGroupAdd : false) {
                                selectedOptions.add(option);
                            } else {
                                unselectedOptions.add(option);
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
            }

            tabSelection.items = selectedOptions;
            tabSelection.selectedItems = unselectedOptions;
            Iterator<ChartTypeOption> iterator12 = selectedOptions.iterator();

            while (iterator12.hasNext()) {
                ChartTypeOption option = iterator12.next();

                ArrayList<Object> arrayList = displayItems;
                Object obj;

                if (option != null && option.type == ReportGroup.FINANCIAL_SITUATION.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.Financial)) {
                        continue;
                    }

                    obj = financialState;
                } else if (option != null && option.type == ReportGroup.REVENUE.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.Revenue)) {
                        continue;
                    }
                    obj = revenueState;
                } else if (option != null && option.type == ReportGroup.REVENUE_PROFIT_COST.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.Profit)) {
                        continue;
                    }
                    obj = profitState;
                } else if (option != null && option.type == ReportGroup.DEBT_RECEIVABLE.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.DebtReceipt)) {
                        continue;
                    }
                    obj = receivableState;
                } else if (option != null && option.type == ReportGroup.DEBT_PAYMENT.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.DebtPayment)) {
                        continue;
                    }
                    obj = payableState;
                } else if (option != null && option.type == ReportGroup.COST.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.Expense)) {
                        continue;
                    }
                    obj = costState;
                } else if (option != null && option.type == ReportGroup.MONEY_DETAIL.code) {
                    if (!AppHelper.INSTANCE.hasPermission(ReportKind.AccountBalance)) {
                        continue;
                    }
                    obj = moneyDetailState;
                } else {
                    if (option == null || option.type != ReportGroup.INVENTORY.code || !AppHelper.INSTANCE.supportsAllReports()
                            || !AppHelper.INSTANCE.hasPermission(ReportKind.StockReport)) {
                        continue;
                    }

                    obj = inventoryState;
                }
                arrayList.add(obj);
            }

            displayItems.add(tabSelection);
            filterItemsByPermission();

            RecyclerView.Adapter listAdapter = adapter;
            if (listAdapter == null) {
                return;
            }

            listAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
    }

    /**
     * Static entry point to setReceivableFilter, so the stored copy of the filter is written or
     * removed together with the field.
     */
    public static final void applyReceivableFilter(OverviewFragment overview, CacheFilterResearch filter) {
        overview.setReceivableFilter(filter);
    }

    /**
     * Static entry point to applyRevenueRequest; the filter dialog's showDetailReport callback
     * uses it with fromCache false.
     */
    public static final void applyRevenueRequestTo(OverviewFragment overview, ReportRevenueBodyRequest request, ReportTab mode, boolean fromCache) {
        overview.applyRevenueRequest(request, mode, fromCache);
    }

    /**
     * Stamps a request body with the branch the cached permissions grant for permission, plus the
     * signed-in user's ID and the database ID. includeDependentBranch becomes true only for a root
     * branch and null otherwise, and absent branch, user or database data set the matching field
     * to null. A null param changes nothing, though the permissions are still read, and a null
     * preferences object throws.
     */
    public final void setBranchPermission(BranchParam param, ReportKind permission) {
        Object savedPermission = null;
        String str2 = null;

        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs != null) {
            String str = prefs.getString("CACHE_PERMISSION", "");
            if ((str == null || str.length() == 0 ? 1 : 0) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    savedPermission = gson.a().a(str, new BranchPermissionToken().b);
                } catch (Exception e) {
                }
            }
            RoleListResponse roleListResponse = (RoleListResponse) savedPermission;

            BranchResponse branchResponse = AppHelper.INSTANCE.getPermissionBranch(roleListResponse, permission);

            Boolean isRootBranch;

            if (param != null) {
                isRootBranch = branchResponse != null && branchResponse.isRootBranch() ? Boolean.valueOf(true) : null;
                param.setIncludeDependentBranch(isRootBranch);
            } if (param != null) {
                String branchId = branchResponse != null ? branchResponse.organizationUnitId : null;
                param.setBranchID(branchId);
            } if (param != null) {
                String branchName = branchResponse != null ? branchResponse.organizationUnitName : null;
                param.setBranchName(branchName);
            } if (param != null) {
                UserInfoResponse user = MisaApplication.userResponse;

                String userId = null;
                if (user != null) {
                    userId = user.userId;
                }
                param.setUserID(userId);
            } if (param != null) {
                DatabaseInfoResponse database9 = MisaApplication.dataBase;

                if (database9 != null) {
                    str2 = database9.databaseID;
                }
                param.setDatabaseID(str2);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
    }

    /**
     * Opens the revenue filter dialog for a card tab. The request is copied by a round trip before
     * the dialog gets it, so the object the caller passed is not the one the dialog holds, and a
     * null request gives typeChart 0. The anonymous RevenueReportView opens each picker through
     * AppHelper and feeds the picked value back into revenueFilterDialog, and its showDetailReport
     * hands the finished request to applyRevenueRequest with fromCache false, which stores it.
     */
    public final void loadReport(ReportTab mode, final ReportRevenueBodyRequest reportRequest, final ReportKind permissionEnum) {
        Object cached = null;

        if (mode == null) {
            Intrinsics.checkNotNullParameter(null, "mode");
            throw null;
        }

        if (permissionEnum == null) {
            Intrinsics.checkNotNullParameter(null, "permissionEnum");
            throw null;
        }

        try {
            String string = new r1.j.c.k().a(reportRequest);

            if ((string != null && string.length() != 0 ? 0 : 1) == 0) {
                try {
                    r1.j.c.l gson = new r1.j.c.l();
                    gson.j = true;
                    cached = gson.a().a(string, new RevenueFilterCopyToken().b);
                } catch (Exception e) {
                }
            }

            // cachedRequest is final because showMessage in the callback reads it later, when the
            // branch picker opens.
            final ReportRevenueBodyRequest cachedRequest = (ReportRevenueBodyRequest) cached;
            int typeChart = reportRequest != null ? reportRequest.getTypeChart() : 0;

            RevenueReportView callback = new RevenueReportView() {
                @Override
                public void showDetailReport(ReportTab mode, ReportRevenueBodyRequest request) {
                    if (mode == null) {
                        Intrinsics.checkNotNullParameter(null, "mode");
                        throw null;
                    }
                    // mode and request come from the dialog; fromCache false makes
                    // applyRevenueRequest write the request under its tab's key.
                    applyRevenueRequestTo(OverviewFragment.this, request, mode, false);
                }

                @Override
                public void showSummary(PeriodType statisticBy) {
                    if (statisticBy == null) {
                        Intrinsics.checkNotNullParameter(null, "statisticBy");
                        throw null;
                    }
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    // The chosen period type's code goes to the current dialog, or 0 when the
                    // picker returns null.
                    AppHelper.INSTANCE.showStatisticByDialog(statisticBy, childFragmentManager, selected -> {
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyPeriodType(selected != null ? selected.code : 0);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }

                @Override
                public void onDeselectIndex(int value) {
                    // The year picker opens with value, 0 and the current calendar year, and the
                    // choice goes to applyChooseYear; onSelectIndex opens the same range but sends
                    // the choice to applyToYear.
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    AppHelper.INSTANCE.showRangePickerDialog(value, 0, year, childFragmentManager, selected -> {
                        int picked = selected.intValue();
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyChooseYear(picked);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }

                @Override
                public void onSelectRange(int value, int minValue) {
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    // Here the picker gets minValue as its second bound and 0 as its third, and
                    // the choice goes to applyToYear.
                    AppHelper.INSTANCE.showRangePickerDialog(value, minValue, 0, childFragmentManager, selected -> {
                        int picked = selected.intValue();
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyToYear(picked);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }

                @Override
                public void showMessage(String branchId) {
                    // The copy is a BranchParam, so its includeDependentBranch seeds the branch
                    // picker together with the branch ID and the permission kind given to
                    // loadReport.
                    BranchParam cachedParam = cachedRequest;
                    Boolean includeDependentBranch = cachedParam != null ? cachedParam.getIncludeDependentBranch() : null;
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    AppHelper.INSTANCE.showBranchSelectDialog(includeDependentBranch, branchId, permissionEnum, childFragmentManager, (branch, include) -> {
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyOrganization(branch, include);
                        }
                        RevenueFilterDialog dialog2 = OverviewFragment.this.revenueFilterDialog;
                        if (dialog2 != null) {
                            dialog2.applyOrganization(branch, include);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }

                @Override
                public void showMessageRange(String item1, String item2) {
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    // Item search: both strings seed the search dialog and the chosen item goes to
                    // applyInventoryItem.
                    AppHelper.INSTANCE.showItemSearchDialog(item1, item2, childFragmentManager, item -> {
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyInventoryItem(item);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }

                @Override
                public void showReport(ReportRevenueBodyRequest request) {
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    // Organization picker: the request seeds the dialog, and the chosen
                    // organization and its include flag go to applyUnitSelection.
                    AppHelper.INSTANCE.showOrganizationDialog(request, childFragmentManager, (organization, include) -> {
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyUnitSelection(organization, include);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }

                @Override
                public void onSelectIndex(int value) {
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    AppHelper.INSTANCE.showRangePickerDialog(value, 0, year, childFragmentManager, selected -> {
                        int picked = selected.intValue();
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyToYear(picked);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }

                @Override
                public void onDeselectRange(int value, int maxValue) {
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    // onDeselectRange passes 0 as the second bound and maxValue as the third, and
                    // the choice goes to applyFromYear.
                    AppHelper.INSTANCE.showRangePickerDialog(value, 0, maxValue, childFragmentManager, selected -> {
                        int picked = selected.intValue();
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyFromYear(picked);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }

                @Override
                public void showError(String text) {
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    // Text input only opens the dialog; nothing is passed back to the filter
                    // dialog.
                    AppHelper.INSTANCE.showTextInputDialog(text, childFragmentManager);
                }

                @Override
                public void showRefreshedReport(ReportRevenueBodyRequest request) {
                    DateRangeOption option = request != null ? request.getReportRange() : null;
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    // showRefreshedReport and showReportDetail open the same time-type picker from
                    // the request's report range, but the first applies the choice as the compare
                    // period and the second as the report range.
                    AppHelper.INSTANCE.showTimeTypeDialog(option, childFragmentManager, range -> {
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyComparePeriod(range);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }

                @Override
                public void onRefreshIndex(int value) {
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    // The picked integer is turned into a ComparisonYears value through fromValue
                    // before the dialog gets it.
                    AppHelper.INSTANCE.showIntPickerDialog(value, childFragmentManager, selected -> {
                        int picked = selected.intValue();
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyCompareYear(ComparisonYears.Companion.fromValue(Integer.valueOf(picked)));
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }

                @Override
                public void showReportDetail(ReportRevenueBodyRequest request) {
                    DateRangeOption option = request != null ? request.getReportRange() : null;
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                    AppHelper.INSTANCE.showTimeTypeDialog(option, childFragmentManager, range -> {
                        RevenueFilterDialog dialog = OverviewFragment.this.revenueFilterDialog;
                        if (dialog != null) {
                            dialog.applyReportRange(range);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }
            };

            // The field is replaced before show, so later picker results and inventory events
            // reach this dialog and an earlier dialog no longer receives them.
            RevenueFilterDialog dialog = new RevenueFilterDialog(callback, mode, typeChart, false, cachedRequest);
            revenueFilterDialog = dialog;

            if (dialog != null) {
                dialog.show(getChildFragmentManager(), "");
            }

        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

    }

    /**
     * Attaches the screen listeners, and any failure such as a null view is logged and leaves the
     * rest unattached. The no-permission overlay gets a click listener that does nothing; setting
     * a click listener makes a view clickable, so taps on the overlay do not reach the list below.
     */
    public final void setupListeners() {
        try {
            ((SwipeRefreshLayout) findCachedView(ViewIds.swOverview)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    // The spinner is stopped at once, and with permission every card is reloaded
                    // using the requests already held.
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) OverviewFragment.this.findCachedView(ViewIds.swOverview);
                    Intrinsics.checkNotNullExpressionValue(layout, "swOverview");

                    layout.setRefreshing(false);

                    if (AppHelper.INSTANCE.hasReportPermission()) {
                        reloadReports();
                    }
                }
            });

            ((LinearLayout) findCachedView(ViewIds.lnNoPermission)).setOnClickListener(NoOpClickListener.INSTANCE);

            ImageView ivNotify = (ImageView) findCachedView(ViewIds.ivNotify);
            Intrinsics.checkNotNullExpressionValue(ivNotify, "ivNotify");

            // The lambda passed with the notification icon opens NotificationFragment inside
            // OtherActivity, built from this fragment.
            t1.a.p.h.d_2.a(ivNotify, it -> {
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                OverviewFragment fragment = OverviewFragment.this;
                if (fragment == null) {
                    Intrinsics.checkNotNullParameter(null, "fragment");
                    throw null;
                }
                new OtherActivity.Builder(fragment).start(NotificationFragment.class);
                return kotlin.Unit.INSTANCE;
            });
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Static entry point to setPayableFilter, so the stored copy follows the field.
     */
    public static final void applyPayableFilter(OverviewFragment overview, CacheFilterResearch filter) {
        overview.setPayableFilter(filter);
    }

    /**
     * Same seven rows as buildChartData, all with 0.0 instead of null, for the no-permission
     * screens where no summary is loaded.
     */
    public final ArrayList<ChartData> buildEmptyChartData() {
        Double zero = Double.valueOf(0.0);
        return t1.a.p.h.d_2.a(new ChartData[] {
                new ChartData(getString(R.string.revenue), zero, Integer.valueOf(R.color.colorPrimaryBlue), ReportType2.REVENUE_REPORT),
                new ChartData(getString(R.string.cost), zero, Integer.valueOf(R.color.textOrange), ReportType2.COST_REPORT),
                new ChartData(getString(R.string.profit), zero, Integer.valueOf(R.color.colorPrimaryGreen), ReportType2.PROFIT_REPORT),
                new ChartData(getString(R.string.receivable), zero, null, ReportType2.ANALYSIS_OF_RECEIVABLE, 4),
                new ChartData(getString(R.string.must_return), zero, null, ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES, 4),
                new ChartData(getString(R.string.cash), zero, null, ReportType2.MONEY_DETAIL, 4),
                new ChartData(getString(R.string.deposits), zero, null, ReportType2.MONEY_DETAIL, 4)
        });
    }

    /**
     * With supportsAllReports, nothing is removed. Otherwise the debt tier removes only the
     * money-detail card, and the revenue tier removes both debt cards and the money-detail card.
     * The lowest tier removes the revenue, profit, cost, both debt and the money-detail cards.
     * financialState and tabSelection are never removed
     * here, and each remove takes out only the first occurrence.
     */
    public final void filterItemsByPermission()  {
        // Example in the revenue tier: [financial, revenue, receivable, money detail, selection
        // row] becomes [financial, revenue, selection row].
        if (!AppHelper.INSTANCE.supportsAllReports()) {
            if (AppHelper.INSTANCE.supportsDebtReports()) {
                displayItems.remove(moneyDetailState);
            }
            else if (AppHelper.INSTANCE.supportsRevenueReports()) {
                displayItems.remove(payableState);
                displayItems.remove(receivableState);
                displayItems.remove(moneyDetailState);
            }
            else {
                displayItems.remove(revenueState);
                displayItems.remove(profitState);
                displayItems.remove(costState);
                displayItems.remove(receivableState);
                displayItems.remove(payableState);
                displayItems.remove(moneyDetailState);
            }
        }
    }

    /**
     * Looks a view up once and caches it by id. With no fragment view yet, null is returned and
     * nothing is cached; a lookup that finds no view stores null, which reads as a miss, so the
     * next call searches again. Callers pass the result through checkNotNullExpressionValue, which
     * throws on null.
     */
    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View) viewCache.get(id);

        if (view == null) {
            View view1 = getView();
            if (view1 == null) {
                return null;
            }

            view = view1.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Empties the view map so views from a destroyed layout are not returned for the next one.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_overview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onViewCreated registers again
        EventBus.getDefault().unregister(this);
        // The cached views belong to the view being destroyed; clearing the map makes
        // findCachedView look them up again in the next view.
        clearViewCache();
    }

    /**
     * With no database there is nothing to load: the refresh spinner stops before the no-database
     * view replaces the content.
     */
    public final void onNoDatabase() {
        SwipeRefreshLayout swOverview = (SwipeRefreshLayout) findCachedView(ViewIds.swOverview);
        if (swOverview != null) {
            swOverview.setRefreshing(false);
        }
    }
}
