/*
 * Shows a paged, searchable list of account balances for one branch filter, gated by permission 11
 * and an app version check. onViewCreated resolves the branch filter from the cache or from stored
 * permission JSON, wires the list and search view to listener objects that call back into this
 * fragment, then starts the first load. loadAccountBalances builds a ResearchParam from the
 * current row count, the query and the branch filter and hands it to the presenter. Results come
 * back through onAccountBalancesLoaded, which appends rows, picks a rounding mode and updates the
 * search history. searchHistory and branchPermission are shared by these calls and saved through
 * MISACache with argument 5.
 */
package vn.com.cyretro.smemobile.screen.main.researchs.accountbalances

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import accountbalance.AccountBalanceClickListener
import accountbalance.AccountBalancePresenter
import accountbalance.AccountBalanceReloadListener
import accountbalance.AccountBalanceView
import accountbalance.HistorySuggestClickListener
import accountbalance.IconRightClickListener
import accountbalance.LoadAccountBalancesTask
import accountbalance.SearchFocusChangeListener
import accountbalance.SearchQueryChangeListener
import accountbalancelist.AccountBalanceAdapter
import t1.a.p.h.ViewExtensions as AnalyticsLogger
import decoration.LineDecoration
import t1.a.p.h.hide
import extensions.prefsShared
import t1.a.p.h.setOnClick
import t1.a.p.h.show
import fragment.BaseFragment
import historysuggest.HistorySuggestAdapter
import app.dto.response.JournalItem as AccountBalance
import app.report.dto.RoleListResponse as PermissionInfo
import presenter.BasePresenter
import app.feedback.model.CacheFilterResearch as PermissionCache
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import kotlin.math.abs
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.base.sharef.MISACache
import vn.com.cyretro.smemobile.common.MISACommon
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.customview.searchview.SearchView
import vn.com.cyretro.smemobile.data.params.ResearchParam

class AccountBalanceFragment: BaseFragment(), AccountBalanceView {
    companion object {
        /**
         * Compared with param.skip to tell the first page of a search from later pages.
         */
        const val DEFAULT_INT: Int = 0
    }

    lateinit var accountBalanceList: ExtRecyclerView<AccountBalance, ExtRecyclerViewHolder>
    lateinit var adapter: AccountBalanceAdapter
    /**
     * Mutable list of past queries, read once at construction and edited in
     * onAccountBalancesLoaded; the same list instance backs the history suggestion adapter.
     */
    val searchHistory = MISACache.getHistorySuggest(5)

    override val layoutResId: Int
        get() = R.layout.fragment_account_balance

    override val titleResId: Int
        get() = R.string.menu_research_account_balance

    override fun showsBackButton(): Boolean {
        return true
    }

    override fun getIconResId(): Int {
        return R.drawable.ic_setting
    }

    /**
     * Branch filter for the requests, read from the cache at construction; when it has no
     * branchFilter, onViewCreated rebuilds it.
     */
    var branchPermission: PermissionCache? = MISACache.getResearchFilter(5)

    override fun createPresenter(): BasePresenter {
        return AccountBalancePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(getBaseActivity())
            .setCurrentScreen(getBaseActivity(), "Tra c\u1ee9u s\u1ed1 d\u01b0 t\u00e0i kho\u1ea3n", null)
        accountBalanceList = view.findViewById<View>(R.id.rvAccountBalance) as ExtRecyclerView<AccountBalance, ExtRecyclerViewHolder>
        if (MISACommon.hasPermission(11)) {
            // Returning here also skips the click, search, query and focus listeners wired at the
            // end of this method.
            if (!MISACommon.isAtLeastVersion6000000()) {
                requireView().findViewById<AppCompatImageView>(R.id.ivIconRight).visibility = View.INVISIBLE
                MISACommon.showNeedUpdate(
                    getBaseActivity(),
                    getString(R.string.report_need_update, "R6"),
                    requireView().findViewById<CoordinatorLayout>(
                        R.id.cdlAccountBalance
                    )
                )
                return
            }
            if (branchPermission?.branchFilter == null) {
                // Fall back to the branch allowed by the cached permission settings
                val permissionJson = prefsShared.getString("CACHE_PERMISSION", "")
                // A parse failure or a missing entry both give null, so getBranchForPermission
                // always runs, possibly with null.
                val permissionInfo: PermissionInfo? = if (!permissionJson.isNullOrEmpty()) {
                    try {
                        val builder = GsonBuilder()
                        builder.serializeNulls()
                        builder.create().fromJson<PermissionInfo>(
                            permissionJson,
                            object : TypeToken<PermissionInfo>() {}.type
                        )
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                val branch = MISACommon.getBranchForPermission(permissionInfo, 11)
                // includeDependentBranch is true only when the branch has dependent branches,
                // otherwise null. Saving it means later openings find a branchFilter and skip this
                // parsing.
                branchPermission = PermissionCache(
                    if (branch != null && branch.hasDependentBranches()) true else null,
                    branch
                )
                MISACache.saveResearchFilter(branchPermission, 5)
            }
            updateBranchIcon()

            // The adapter must exist before the first load, because onAccountBalancesLoaded sets
            // adapter.roundMode.
            adapter = AccountBalanceAdapter(getBaseActivity(), AccountBalanceClickListener(this))

            accountBalanceList.adapter = adapter
            accountBalanceList.loadMoreEnabled = true
            // The same listener class serves the search view below, so paging and new searches
            // share one reload path.
            accountBalanceList.onLoadMoreListener = AccountBalanceReloadListener(this)
            accountBalanceList.addDecoration(LineDecoration(getBaseActivity()))
            accountBalanceList.setupView()

            val rvHistorySuggest = requireView().findViewById<RecyclerView>(R.id.rvHistorySuggest)
            rvHistorySuggest.setAdapter(
                HistorySuggestAdapter(
                    getBaseActivity(),
                    searchHistory,
                    HistorySuggestClickListener(this)
                )
            )
            // The list is empty here, so itemCount is 0 and this request is treated as the first
            // page.
            loadAccountBalances()
        } else {
            // Without the permission the list is never set up, but the listeners below are still
            // attached.
            requireView().findViewById<SearchView>(R.id.svSearch).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.ivIconRight).visibility = View.INVISIBLE

            MISACommon.showNoPermissionSearch(
                getBaseActivity(),
                requireView().findViewById<CoordinatorLayout>(
                    R.id.cdlAccountBalance
                )
            )
            AnalyticsLogger.logEvent("ViewShowNotPermission_AccountBalance")
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivIconRight)
            .setOnClick(IconRightClickListener(this))

        requireView().findViewById<SearchView>(R.id.svSearch)
            .setOnSearchListener(
                AccountBalanceReloadListener(this)
            )
        requireView().findViewById<SearchView>(R.id.svSearch).onQueryChangeListener =
            SearchQueryChangeListener(this)
        requireView().findViewById<SearchView>(R.id.svSearch).setOnFocusChangeListener(
            SearchFocusChangeListener(this))
    }

    fun refreshAccountBalances() {
        // Clearing the rows first makes itemCount 0, so the new request starts at skip 0 and can
        // update the search history.
        accountBalanceList.resetData(true)
        loadAccountBalances()
    }

    fun updateHistorySuggestVisibility() {
        val svSearch = requireView().findViewById<SearchView>(R.id.svSearch)
        // History replaces the list only when the box is focused, the query is empty, history
        // exists and the suggestions are not already visible. A call while they are visible falls
        // to the else branch and hides them.
        val rvHistorySuggest = requireView().findViewById<RecyclerView>(R.id.rvHistorySuggest)
        // Show the search history only while an empty search box is focused
        if (svSearch.isInputFocused()
            && svSearch.query.isEmpty()
            && rvHistorySuggest.visibility != View.VISIBLE
            && searchHistory.isNotEmpty()
        ) {
            rvHistorySuggest.show()
            // Redraws the shared searchHistory list, which onAccountBalancesLoaded may have
            // changed in place.
            rvHistorySuggest.adapter?.notifyDataSetChanged()
            accountBalanceList.hide()
        } else {
            rvHistorySuggest.hide()
            accountBalanceList.show()
        }
    }

    override fun onAccountBalancesLoaded(result: ArrayList<AccountBalance>?, param: ResearchParam) {
        // Rows are appended, not replaced; refreshAccountBalances clears them before a new search.
        accountBalanceList.addData(result)

        // Picks the row with the smallest nonzero absolute debit balance, and on the next line the
        // smallest nonzero absolute credit balance; zero and null balances are skipped.
        val maxsE = result?.filter { abs(it?.debitBalance ?: 0.0) > 0.0 }?.minByOrNull { abs(it?.debitBalance ?: 0.0) }
        val maxsF = result?.filter { abs(it?.creditBalance ?: 0.0) > 0.0 }?.minByOrNull { abs(it?.creditBalance ?: 0.0) }
        var modeRound = MISACommon.getRoundSetting(16)
        // Only setting 1 is replaced by a value derived from the balances; any other setting is
        // used as is.
        if (modeRound == 1) {
            // Choose the rounding unit from the magnitude of the balances
            val maxB = MISACommon.maxAbs(maxsE?.debitBalance, maxsF?.creditBalance) ?: 0.0
            // Example: if maxAbs gives 800.0 the mode becomes 3, for 45000.0 it becomes 4, for
            // 2500000.0 it becomes 5, and from 1000000000.0 up it stays 1. A null from maxAbs
            // becomes 0.0 and so gives 3.
            modeRound = when {
                maxB < 1_000 -> 3
                maxB < 1_000_000 -> 4
                maxB < 1_000_000_000 -> 5
                else -> modeRound
            }
        }
        adapter.roundMode = modeRound
        // History is updated only for the first page of a search that returned rows, so paging or
        // empty results do not record the query.
        if (!result.isNullOrEmpty() && param.skip == DEFAULT_INT) {
            if (!param.searchValue.isNullOrEmpty()) {
                if (searchHistory.isEmpty()) {
                    searchHistory.add(param.searchValue)
                } else {
                    // A longer query that extends the latest entry replaces it
                    if (param.searchValue?.contains(searchHistory[0] ?: "") == true) {
                        // Example: history [abc, x] and query abcd gives [abcd, x]; other copies
                        // of abcd after the head are then removed.
                        searchHistory[0] = param.searchValue
                        searchHistory.subList(1, searchHistory.size).removeAll { it == param.searchValue }
                    } else {
                        // Example: history [a, b, c, d, e] and query x becomes [x, a, b, c, d, e],
                        // and the size check drops e. A repeated query moves to the front rather
                        // than being added twice.
                        searchHistory.removeAll { it == param.searchValue }
                        searchHistory.add(0, param.searchValue)
                        if (searchHistory.size > 5) {
                            searchHistory.removeAt(5)
                        }
                    }
                }
                // Saved after every change so the next fragment instance reads the updated list.
                MISACache.saveHistorySuggest(searchHistory, 5)
            }
        }
    }

    fun loadAccountBalances() {
        var param = ResearchParam().apply {
            // The number of rows already shown is the paging offset for the next request.
            skip = accountBalanceList.itemCount
            searchValue = requireView().findViewById<SearchView>(R.id.svSearch).query
            branchID = branchPermission?.branchFilter?.branchId
            branchName = branchPermission?.branchFilter?.branchName
            includeDependentBranch = branchPermission?.includeDependentBranch
        }
        val presenter = getPresenter() as AccountBalancePresenter
        // The task reports back through onAccountBalancesLoaded with the same param, whose skip
        // and searchValue decide the history update.
        presenter.execute(
            LoadAccountBalancesTask(
                presenter,
                param
            )
        )
    }


    fun updateBranchIcon() {
        requireView().findViewById<AppCompatImageView>(R.id.ivIconRight)
            .setImageResource(
                when {
                    // Checked in order: the current branch first, then branches with dependent
                    // branches, then all others; every case sets R.drawable.ic_setting.
                    branchPermission?.branchFilter?.branchId == MisaApplication.currentBranch?.branchId -> {
                        R.drawable.ic_setting
                    }
                    branchPermission?.branchFilter?.hasDependentBranches() == true -> {
                        if (branchPermission?.includeDependentBranch == true) {
                            R.drawable.ic_setting
                        } else {
                            R.drawable.ic_setting
                        }
                    }
                    else -> {
                        R.drawable.ic_setting
                    }
                }
            )
    }
}
