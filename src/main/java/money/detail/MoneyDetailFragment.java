/*
 * Shows the money report as a RecyclerView of two rows: a DebtSituationHolder summary and an
 * ItemList of bank accounts. onViewCreated checks permission and report freshness, reads the
 * BranchParam request and origin flag from the arguments, and builds the adapter. It then marks
 * the summary as loading and gives the presenter a ReportLoadAction. The response arrives in
 * showReportData, which fills both rows in place and refreshes the adapter. MoneyDetailLoader,
 * registered with the summary delegate, reuses the request, adapter and presenter to reload the
 * report for another branch.
 */
package money.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import r1.j.c.GsonBuilder;

import app.auth.session.BasePresenterContract;
import d.a.a.a.f.base.BaseActivity;
import app.auth.session.fragment.BaseFragment2;
import app.common.ViewIds;
import app.debt.overview.MoneyOverviewDelegate;
import app.dto.response.CashDepositResponse;
import app.feedback.model.BranchParam;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.model.enums.ReportKind;
import app.navigation.AppHelper;
import app.overview.ui.MoneyDetailDelegate;
import app.report.dto.BankAccountInfo;
import app.report.dto.DebtSituationHolder;
import app.report.dto.ItemList;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.smemobile.R;

/**
 * Mục đích: Hiển thị báo cáo tiền
 */
public final class MoneyDetailFragment extends BaseFragment2 implements MoneyDetailView {

    /**
     * Backing list the adapter renders. It holds summary, then moneyGroup, and those two objects
     * are mutated in place rather than replaced.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    /**
     * Stays null if the permission or update check fails, so callers check it before notifying.
     */
    public MultiTypeAdapter adapter;

    /**
     * Summary row. Its loading flag and debtSituation are reset on each load and each response.
     */
    public DebtSituationHolder summary = new DebtSituationHolder(0, null, true, false, false, 0, 59);

    /**
     * Account row. showReportData sets its items to the deposit details and its count to the
     * chosen money unit code.
     */
    public ItemList moneyGroup = new ItemList(null, null, 3);

    /**
     * Branch filter sent with each load. MoneyDetailLoader edits it in place when another branch
     * is chosen.
     */
    public BranchParam request;

    /**
     * True when the screen is opened from the financial screen. It becomes null if the arguments
     * are missing and false once a branch is picked.
     */
    public Boolean fromFinancial = false;

    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_detail;
    }

    @Override
    public int getTitleRes() {
        return R.string.money_detail;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new MoneyDetailPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FirebaseAnalytics.getInstance(this.getBaseActivity()).setCurrentScreen(this.getBaseActivity(), "Báo cáo tiền", null);
        // Without AccountBalance permission, a no-permission view fills frmMoneyDetail. With
        // permission but an outdated report, an update notice fills it instead. Data is loaded
        // only when both checks pass.
        if (AppHelper.INSTANCE.hasPermission(ReportKind.AccountBalance)) {
            if (AppHelper.INSTANCE.isReportUpToDate()) {
                try {
                    Bundle arguments = this.getArguments();
                    String requestJson = arguments != null ? arguments.getString("KEY_REQUEST_FINANCIAL") : null;
                    BranchParam parsedRequest = null;
                    // A missing, empty or unparsable request argument falls back to a default
                    // BranchParam, so request is non-null unless this block throws.
                    if (requestJson != null && requestJson.length() != 0) {
                        try {
                            GsonBuilder builder = new GsonBuilder();
                            builder.j = true;
                            parsedRequest = builder.create().fromJson(requestJson, new FinancialRequestToken().getType());
                        } catch (Exception parseError) {
                            parsedRequest = null;
                        }
                    }
                    if (parsedRequest == null) {
                        parsedRequest = new BranchParam(null, null, null, null, null, 31, null);
                    }

                    this.request = parsedRequest;
                    arguments = this.getArguments();
                    // Missing arguments leave fromFinancial null, which the later
                    // Boolean.TRUE.equals checks treat as false.
                    this.fromFinancial = arguments != null ? Boolean.valueOf(arguments.getBoolean("KEY_IS_FROM_FINANCIAL", false)) : null;
                } catch (Exception e) {
                    AppHelper.INSTANCE.logException(e);
                }

                // Each stage has its own try block, so a failure in one is logged and the next
                // stage still runs.
                try {
                    this.items.clear();
                    // The insertion order fixes the row positions: summary first, account list
                    // second.
                    this.items.add(this.summary);
                    this.items.add(this.moneyGroup);
                    this.adapter = new MultiTypeAdapter(this.items);
                    MultiTypeAdapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        // The summary delegate receives the origin flag and a MoneyDetailLoader,
                        // through which the branch filter dialog is opened.
                        currentAdapter.register(DebtSituationHolder.class, new MoneyOverviewDelegate(Boolean.TRUE.equals(this.fromFinancial), new MoneyDetailLoader(this)));
                    }

                    currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.register(ItemList.class, new MoneyDetailDelegate(this.getBaseActivity()));
                    }

                    ((RecyclerView) this._$_findCachedViewById(ViewIds.rcvMoney)).hasFixedSize();
                    RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ViewIds.rcvMoney);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
                    recyclerView = (RecyclerView) this._$_findCachedViewById(ViewIds.rcvMoney);
                    recyclerView.setAdapter(this.adapter);
                } catch (Exception e) {
                    AppHelper.INSTANCE.logException(e);
                }

                try {
                    // Shows the summary as loading before the request starts; showReportData
                    // clears the flag.
                    this.summary.loading = true;
                    RecyclerView.Adapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyDataSetChanged();
                    }

                    MoneyDetailPresenter presenter = (MoneyDetailPresenter) this.getPresenter();
                    BranchParam currentRequest = this.request;
                    // Passes the presenter a ReportLoadAction built for the current request. When
                    // invoked with the view, it starts the money detail request, whose response
                    // reaches showReportData through ReportDataCallback.
                    presenter.attachView(new ReportLoadAction(presenter, currentRequest));
                } catch (Exception e) {
                    AppHelper.INSTANCE.logException(e);
                }
            } else {
                AppHelper appHelper = AppHelper.INSTANCE;
                BaseActivity activity = this.getBaseActivity();
                String message = this.getString(R.string.report_need_update_2021);
                appHelper.inflateNeedUpdateView(activity, message, (FrameLayout) this._$_findCachedViewById(ViewIds.frmMoneyDetail));
            }
        } else {
            ViewExtensions.logEvent("ViewShowNotPermission_Money");
            AppHelper.INSTANCE.showNoPermission(this.getBaseActivity(), (FrameLayout) this._$_findCachedViewById(ViewIds.frmMoneyDetail));
        }

        // The back icon is wired on every path above, including the no-permission and
        // update-notice cases.
        try {
            AppCompatImageView iconLeft = (AppCompatImageView) this._$_findCachedViewById(ViewIds.ivIconLeft);
            ViewExtensions.setOnClick(iconLeft, new MoneyBackListener(this));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

    }

    @Override
    public void showReportData(CashDepositResponse res) {
        Iterable details;
        BankAccountInfo smallestAccount;
        // Keeps only accounts with a nonzero amount, treating a null amount as zero. It then picks
        // the one with the smallest absolute amount. Example: amounts 0, -300, 200 and null leave
        // -300 and 200, and the 200 account is chosen.
        if (res != null && (details = res.listDepositDetail) != null) {
            ArrayList nonZeroAccounts = new ArrayList<>();
            for (Object element : details) {
                Double amount = ((BankAccountInfo) element).amount;
                if (Math.abs(amount != null ? amount.doubleValue() : 0.0) > 0) {
                    nonZeroAccounts.add(element);
                }
            }

            // Tài khoản có số tiền khác 0 nhỏ nhất (theo giá trị tuyệt đối)
            Iterator iterator = nonZeroAccounts.iterator();
            Object result;
            if (!iterator.hasNext()) {
                result = null;
            } else {
                result = iterator.next();
                if (iterator.hasNext()) {
                    Double firstAmount = ((BankAccountInfo) result).amount;
                    double smallestAbs = Math.abs(firstAmount != null ? firstAmount.doubleValue() : 0.0);

                    do {
                        Object candidate = iterator.next();
                        Double candidateAmount = ((BankAccountInfo) candidate).amount;
                        double candidateAbs = Math.abs(candidateAmount != null ? candidateAmount.doubleValue() : 0.0);
                        // The comparison is strict, so when two magnitudes are equal the earlier
                        // account is kept.
                        if (Double.compare(smallestAbs, candidateAbs) > 0) {
                            result = candidate;
                            smallestAbs = candidateAbs;
                        }
                    } while (iterator.hasNext());
                }
            }

            smallestAccount = (BankAccountInfo) result;
        } else {
            smallestAccount = null;
        }

        // Reduces the smallest account amount, the cash money and the deposit money to one
        // reportAmount through two pickSmallerNonZeroAbs calls. A null result counts as zero
        // below.
        Double reportAmount = AppHelper.INSTANCE.pickSmallerNonZeroAbs(smallestAccount != null ? smallestAccount.amount : null,
                AppHelper.INSTANCE.pickSmallerNonZeroAbs(res != null ? res.cashMoney : null, res != null ? res.depositMoney : null));
        double amountInMillions = reportAmount != null ? reportAmount.doubleValue() / 1000000 : 0.0;
        double threshold = 1000;
        int comparison = amountInMillions > threshold ? 1 : amountInMillions == threshold ? 0 : -1;

        DebtSituationHolder holder = this.summary;
        holder.debtSituation = res;
        holder.loading = false;
        MoneyUnit unit = AppHelper.INSTANCE.getRoundUnitSetting(ReportId.MONEY_REPORT.code);
        // Only the MINIMUM_AMOUNT setting is resolved against reportAmount by selectAmountUnit;
        // any other configured unit is used as it is.
        if (unit == MoneyUnit.MINIMUM_AMOUNT) {
            unit = AppHelper.INSTANCE.selectAmountUnit(unit, reportAmount != null ? reportAmount.doubleValue() : 0.0);
        }

        // A null response clears the account list. The unit code is stored in moneyGroup.count, or
        // null when no unit is resolved.
        this.moneyGroup.items = res != null ? res.listDepositDetail : null;
        this.moneyGroup.count = unit != null ? Integer.valueOf(unit.code) : null;
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views so a recreated view is looked up afresh instead of being served
        // old references.
        this._$_clearFindViewByIdCache();
    }

    /**
     * Looks up a view by id and caches each found view. It returns null without touching the cache
     * when the fragment has no root view.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }


    /**
     * Builds the arguments Bundle that onViewCreated reads, storing the request JSON and the
     * origin flag under the same two keys.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final Bundle newInstance(String request, Boolean fromFinancial) {
            return p1.a.a.a.a.a(new Pair[]{new Pair("KEY_REQUEST_FINANCIAL", request), new Pair("KEY_IS_FROM_FINANCIAL", fromFinancial)});
        }

        /**
         * Default-argument helper: when bit 2 of mask is set, fromFinancial is replaced by false.
         * The request is always passed through.
         */
        public static Bundle newInstance$default(Factory factory, String request, Boolean fromFinancial, int mask) {
            return factory.newInstance(request, (mask & 2) != 0 ? Boolean.valueOf(false) : fromFinancial);
        }
    }

    /**
     * Shared Factory instance used to build the fragment's arguments.
     */
    public static final Factory FACTORY = new Factory(null);
}
