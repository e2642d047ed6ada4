/*
 * Shows a paged, searchable list of account balances for one branch filter and keeps a short
 * history of successful search queries. onViewCreated checks the report permission and the app
 * version, makes sure a branch filter is cached, and wires the list's adapter, refresh and
 * load-more callbacks and the search box listeners. loadData builds a ResearchParam from the rows
 * already shown, the query and the cached filter, and hands it to the presenter. showAccounts
 * receives a page together with the param it was loaded for. It appends the rows, picks the money
 * unit and updates the history. The filter and history are read from CacheUtils when the fragment
 * is created and written back there when they change.
 */
package app.research.accountbalance

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import t1.a.p.h.hide
import t1.a.p.h.logEvent
import t1.a.p.h.removeWhenIterating as removeMatching
import t1.a.p.h.setOnClick
import t1.a.p.h.show
import kotlin.math.absoluteValue
import unnamed.SearchQueryHandler
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import app.common.ViewIds
import app.auth.session.BasePresenterContract
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import app.cache.CacheUtils
import app.auth.session.fragment.BaseFragment2
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.customview.searchview.SearchView
import vn.com.cyretro.smemobile.customview.texts.ExtEditText
import app.model.enums.MoneyUnit
import app.model.enums.ObjectKind
import app.model.enums.ReportId
import app.model.enums.ReportKind
import app.feedback.model.CacheFilterResearch
import vn.com.cyretro.smemobile.data.params.ResearchParam
import app.dto.response.JournalItem as AccountResponse
import app.navigation.AppHelper
import app.ui.suggest.SuggestAdapter
import app.ui.accountbalance.item.AccountBalanceAdapter
import app.chart.decoration.DividerDecoration

class AccountBalanceFragment : BaseFragment2(), AccountBalanceView {

    private lateinit var accountBalanceList: ExtRecyclerView<AccountResponse, ExtRecyclerViewHolder>
    private lateinit var adapter: AccountBalanceAdapter
    /**
     * Filter restored from the cache when the fragment is constructed, or null when none is saved.
     * onViewCreated fills in a default branch if this has no branch.
     */
    @JvmField var cache: CacheFilterResearch? = if (CacheUtils.getCacheResearchFilter(ObjectKind.ACCOUNT_BALANCE) != null) {
        CacheUtils.getResearchFilter(CacheUtils.getCacheResearchFilter(ObjectKind.ACCOUNT_BALANCE)!!)
    } else {
        null
    }
    /**
     * Most recent query first. showAccounts is the only place that changes it, and it saves it
     * back to the cache after each change.
     */
    private var searchHistory: ArrayList<String> = CacheUtils.getSearchHistory(ObjectKind.ACCOUNT_BALANCE)
    /**
     * Smallest non-zero amount seen on the pages loaded since the last first page. It is only read
     * and written while the rounding setting is MINIMUM_AMOUNT.
     */
    private var loadedMinAmount: Double? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_balance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "Tra cứu số dư tài khoản", null)
        accountBalanceList = view.findViewById<View>(ViewIds.rvAccountBalance) as ExtRecyclerView<AccountResponse, ExtRecyclerViewHolder>
        val hasPermission = AppHelper.hasPermission(ReportKind.AccountBalance)
        if (hasPermission) {
            // On older versions this shows the update prompt and returns from onViewCreated. That
            // means no adapter, no first load and none of the search listeners below are set up.
            if (!AppHelper.isVersionCodeAtLeast6000000()) {
                view.findViewById<AppCompatImageView>(ViewIds.ivIconRight).hide()
                AppHelper.inflateNeedUpdateView(
                    getBaseActivity(), getString(R.string.report_need_update, "R6"),
                    view.findViewById(
                        ViewIds.cdlAccountBalance
                    )
                )
                return
            }
            // With no cached branch, the permitted branch becomes the default.
            // includeDependentBranch is true only for a root branch and null otherwise. The
            // default is saved so the next fragment finds it.
            if (cache?.branch == null) {
                val branch = AppHelper.getPermissionBranch(CacheUtils.getPermissionObject(), ReportKind.AccountBalance)
                cache = CacheFilterResearch(
                    if (branch?.isRootBranch() == true) true else null,
                    branch
                )
                CacheUtils.saveResearchFilter(cache!!, ObjectKind.ACCOUNT_BALANCE)
            }

            updateBranchIcon()
            adapter = AccountBalanceAdapter(getBaseActivity(), null, OpenDetailAction(this))
            accountBalanceList.adapter = adapter
            accountBalanceList.hasFixedSize = true
            accountBalanceList.onRefreshCallback = RefreshAction(this)
            // Each load-more call appends a page. loadData takes the offset from the rows already
            // shown.
            accountBalanceList.onLoadMore = { loadData() }
            accountBalanceList.addItemDecoration2(DividerDecoration(getBaseActivity()))
            accountBalanceList.setupRecyclerView()

            // Setup suggest list
            val adapter = SuggestAdapter(getBaseActivity(), searchHistory, SearchTextCallback(this))
            requireView().findViewById<RecyclerView>(ViewIds.rvHistorySuggest).adapter = adapter

            // The list is still empty here, so this first request goes out with skip 0.
            loadData()
        } else {
            // Without permission no data is loaded, but the click and search listeners below are
            // still attached.
            view.findViewById<SearchView>(ViewIds.svSearch).visibility = View.GONE
            view.findViewById<AppCompatImageView>(ViewIds.ivIconRight).visibility = View.INVISIBLE
            AppHelper.inflateNoPermissionSearchView(
                getBaseActivity(), view.findViewById(
                    ViewIds.cdlAccountBalance
                )
            )
            logEvent("ViewShowNotPermission_AccountBalance")
        }

        requireView().findViewById<View>(ViewIds.ivIconRight).setOnClick(ShowBalanceSearchClick(this))
        requireView().findViewById<SearchView>(ViewIds.svSearch).findViewById<ExtEditText>(ViewIds.extSearchView).onTextChangedListener = SearchQueryHandler(0, this)
        requireView().findViewById<SearchView>(ViewIds.svSearch).queryListener = SearchQueryHandler(1, this)
        requireView().findViewById<SearchView>(ViewIds.svSearch).findViewById<ExtEditText>(ViewIds.extSearchView).onFocusChangedListener = OnRefreshFlag(this)
    }

    override fun getTitleRes(): Int {
        return R.string.menu_research_account_balance
    }

    override fun createPresenter(): BasePresenterContract {
        return AccountBalancePresenter()
    }

    fun refreshData() {
        // The list's state is reset before loading. loadData reads skip from the list's itemCount,
        // so this order decides which offset the reload asks for.
        accountBalanceList.resetState()
        loadData()
    }

    // Shows the search history while the empty search box is focused, otherwise the result list
    fun updateSuggestVisibility() {
        val searchView = requireView().findViewById<SearchView>(ViewIds.svSearch)
        val historySuggest = requireView().findViewById<RecyclerView>(ViewIds.rvHistorySuggest)
        // The history is only shown and re-notified when hidden, so it is not redone on every call
        // while it stays up. Any failed condition shows the result list instead.
        if (searchView.isSearchFocused && searchView.getQuery().isEmpty() &&
            searchHistory.isNotEmpty()
        ) {
            if (historySuggest.visibility != View.VISIBLE) {
                historySuggest.show()
                historySuggest.adapter?.notifyDataSetChanged()
            }
            accountBalanceList.hide()
            return
        }
        historySuggest.hide()
        accountBalanceList.show()
    }

    fun loadData() {
        val param = ResearchParam()
        // skip is the number of rows already shown. For example, after 20 rows the next request
        // asks from 20. A skip of 0 is how showAccounts recognises a first page.
        param.skip = accountBalanceList.itemCount
        param.searchValue = requireView().findViewById<SearchView>(ViewIds.svSearch).getQuery()
        param.branchID = cache?.branch?.organizationUnitId
        param.branchName = cache?.branch?.organizationUnitName
        param.includeDependentBranch = cache?.includeDependentBranch
        // Throws if no presenter is attached, because of the non-null assertion.
        val presenter = getPresenter() as AccountBalancePresenter?
        presenter!!.execute(LoadAccountsAction(presenter, param))
    }

    fun updateBranchIcon() {
        val imageView = requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight)
        if (cache?.branch?.organizationUnitId == MisaApplication.branch?.organizationUnitId &&
            cache?.branch?.isRootBranch() == true && cache?.includeDependentBranch == true
        ) {
            imageView.setImageResource(R.drawable.ic_setting)
        } else {
            imageView.setImageResource(R.drawable.ic_setting)
        }
    }

    override fun showAccounts(list: ArrayList<AccountResponse>?, param: ResearchParam) {
        accountBalanceList.addItems(list)
        // Zero amounts are left out so a zero balance cannot force the smallest unit. Only this
        // page's rows are combined with the smallest amount of earlier pages, so the unit suits every loaded row.
        val minDebit = list?.filter { (it?.debitAmount ?: 0.0).absoluteValue > 0 }?.minByOrNull { (it?.debitAmount ?: 0.0).absoluteValue }
        val minCredit = list?.filter { (it?.creditAmount ?: 0.0).absoluteValue > 0 }?.minByOrNull { (it?.creditAmount ?: 0.0).absoluteValue }
        // With MINIMUM_AMOUNT, the unit comes from the smallest non-zero amount. For example, 850
        // gives THOUSAND, 25000 gives MILLION and 3000000 gives BILLION. A value of one billion or
        // more matches no branch and keeps MINIMUM_AMOUNT. A null value counts as 0 and gives
        // THOUSAND.
        var moneyUnit = AppHelper.getRoundUnitSetting(ReportId.SEARCH_ACCOUNT_BALANCE.code)
        if (moneyUnit == MoneyUnit.MINIMUM_AMOUNT) {
            val minVal = AppHelper.pickSmallerNonZeroAbs(
                if (param.skip == 0) null else loadedMinAmount,
                AppHelper.pickSmallerNonZeroAbs(minDebit?.debitAmount, minCredit?.creditAmount)
            )
            loadedMinAmount = minVal
            if ((minVal ?: 0.0) < 1000) {
                moneyUnit = MoneyUnit.THOUSAND

            } else if ((minVal ?: 0.0) < 1000000) {
                moneyUnit = MoneyUnit.MILLION

            } else if ((minVal ?: 0.0) < 1000000000) {
                moneyUnit = MoneyUnit.BILLION

            }
        }
        // The unit is set on the whole adapter, so rows from earlier pages are shown in it as
        // well.
        adapter.currencyType = moneyUnit

        // History is only updated for a non-empty query whose first page returned rows. Later
        // pages and empty results leave it as it is.
        if (!list.isNullOrEmpty() && param.skip == 0 && !param.searchValue.isNullOrEmpty()) {
            if (searchHistory.isEmpty()) {
                searchHistory.add(param.searchValue!!)
            } else if (param.searchValue!!.contains(searchHistory[0])) {
                searchHistory[0] = param.searchValue!!
                searchHistory.subList(1, searchHistory.size).removeAll { it == param.searchValue }
            } else {
                // Otherwise any equal entry is moved to the front. Because the list grows by at
                // most one here, removing the element at index 5 keeps a list of five entries at
                // five.
                searchHistory.removeMatching { it == param.searchValue }
                searchHistory.add(0, param.searchValue!!)

                if (searchHistory.size > 5) {
                    searchHistory.removeAt(5)
                }
            }
            CacheUtils.saveSearchHistory(searchHistory, ObjectKind.ACCOUNT_BALANCE)
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_setting
    }

    /**
     * Always true, so the filter is offered whether or not the permission check passed.
     */
    override fun isFilterEnabled(): Boolean {
        return true
    }

    override fun onDestroyView() {

        super.onDestroyView()

    }

    /**
     * Static entry points that forward to the fragment. loadAccounts and filterAccounts both
     * reload from the first page, and updateSearchResults and refreshAccounts both update which
     * list is shown.
     */
    companion object {
        /** Loads the list again from the first page (pull to refresh, a new filter or query). */
        @JvmStatic
        fun loadAccounts(fragment: AccountBalanceFragment) = fragment.refreshData()

        /** A submitted query. */
        @JvmStatic
        fun filterAccounts(fragment: AccountBalanceFragment) = fragment.refreshData()

        /** The search text or focus changed: shows the history or the list. */
        @JvmStatic
        fun updateSearchResults(fragment: AccountBalanceFragment) = fragment.updateSuggestVisibility()

        /** The search box's focus changed. */
        @JvmStatic
        fun refreshAccounts(fragment: AccountBalanceFragment) = fragment.updateSuggestVisibility()
    }
}
