/*
 * Shows a searchable, paged list of customer debts, once the user is known to hold the customer
 * debt report permission. onViewCreated does one of three things: shows a no-permission view,
 * shows a need-update view, or sets everything up. Setup means a branch filter (a default one is
 * built and cached if none has a branch), the debt list and its callbacks, and a search-history
 * suggestion list, followed by the first load. Focus and text changes in the search box go through
 * updateSuggestionVisibility, which swaps between the history and the debts. Each load sends the
 * CustomerController a ResearchParam built from the item count, search text and filter.
 * showCustomers appends the results and, after a successful first-page search, updates and saves
 * the history.
 */
package app.lorrora

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import app.common.ViewIds
import app.auth.session.BasePresenterContract
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import app.cache.AppPreferences
import app.cache.CacheUtils
import app.auth.session.fragment.BaseFragment2
import app.chart.decoration.DividerDecoration
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.customview.searchview.SearchView
import vn.com.cyretro.smemobile.customview.texts.ExtEditText
import app.feedback.model.CacheFilterResearch
import app.report.dto.RoleListResponse
import app.model.enums.ObjectKind
import app.model.enums.ReportKind
import vn.com.cyretro.smemobile.data.params.ResearchParam
import app.dto.response.AccountObjectResponse
import t1.a.p.h.click
import t1.a.p.h.hide
import app.cache.jsonToObject
import t1.a.p.h.logEvent
import t1.a.p.h.show
import app.ui.suggest.SuggestAdapter
import app.debt.customer.LorroRaAdapter
import app.navigation.AppHelper

class LorroRaFragment : BaseFragment2(), CustomerView {

    override fun getTitleRes(): Int {
        return R.string.customer_debt
    }

    override fun hasSearchBar(): Boolean {
        return true
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_setting
    }

    lateinit var rvLorroRa: ExtRecyclerView<AccountObjectResponse, ExtRecyclerViewHolder>
    private lateinit var adapter: LorroRaAdapter
    /**
     * Read from the customer filter cache when the fragment is constructed. onViewCreated replaces
     * it with a default when it has no branch.
     */
    @JvmField var filter: CacheFilterResearch? = CacheUtils.getResearchFilter(ObjectKind.CUSTOMER)
    /**
     * showCustomers edits this list in place and saves it back to the customer search-history
     * cache.
     */
    private val searchHistory: ArrayList<String?> = CacheUtils.getSearchHistory(ObjectKind.CUSTOMER)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): BasePresenterContract? {
        return CustomerController()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_debt
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(baseActivity)
            .setCurrentScreen(baseActivity, "Tra cứu công nợ khách hàng", null)
        // Without the DebtCustomer permission, the search bar and settings icon are hidden and a
        // no-permission view is inflated instead of the list.
        if (AppHelper.hasPermission(ReportKind.DebtCustomer)) {
            rvLorroRa = view.findViewById(ViewIds.rvLorroRa)
            // When this version check fails, the settings icon is hidden, a need-update view is
            // shown, and the method returns before any search or icon listener is attached.
            if (!AppHelper.isVersionCodeAtLeast6000000()) {
                requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).hide()
                AppHelper.inflateNeedUpdateView(
                    baseActivity,
                    getString(R.string.report_need_update, "R6"),
                    requireView().findViewById(ViewIds.cdlLorroRa)
                )
                return
            }
            // A filter lacking a branch is replaced. The branch comes from the permission data
            // stored under "CACHE_PERMISSION", and the dependent-branch flag is true only for a
            // root branch, otherwise null. The new filter is saved so later opens reuse it.
            if (filter?.branch == null) {
                val permissionCache = AppPreferences.prefsShared.getString(
                    "CACHE_PERMISSION", ""
                )?.jsonToObject<RoleListResponse>()
                val branch = AppHelper.getPermissionBranch(permissionCache, ReportKind.DebtCustomer)
                filter = CacheFilterResearch(
                    if (MisaApplication.branch?.isRootBranch == true) true else null,
                    branch
                )
                CacheUtils.saveResearchFilter(filter, ObjectKind.CUSTOMER)
            }
            updateSettingsIcon()
            // Each tapped row is passed to a ResearchOpenListener bound to this fragment.
            adapter = LorroRaAdapter(baseActivity, null) {
                ResearchOpenListener(this).invoke(it)
            }
            rvLorroRa.onRefreshCallback = {
                reloadDebts()
            }
            rvLorroRa.onLoadMore = {
                loadDebts()
            }
            rvLorroRa.adapter = adapter
            rvLorroRa.addItemDecoration2(DividerDecoration(baseActivity))
            rvLorroRa.setupRecyclerView()
            // Choosing a history entry sends its text, or an empty string for a null entry, to
            // SearchTextListener.
            requireView().findViewById<RecyclerView>(ViewIds.rvHistorySuggest).adapter =
                SuggestAdapter(baseActivity, searchHistory) {
                    SearchTextListener(this).invoke(it ?: "")
                }
            // The first page is loaded directly, without the resetState that reloadDebts performs.
            loadDebts()
        } else {
            requireView().findViewById<SearchView>(ViewIds.svSearch).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).visibility = View.INVISIBLE
            AppHelper.inflateNoPermissionSearchView(
                baseActivity,
                requireView().findViewById(ViewIds.cdlLorroRa)
            )
            logEvent("ViewShowNotPermission_Search_Customer")
        }
        requireView().findViewById<SearchView>(ViewIds.svSearch).findViewById<ExtEditText>(
            ViewIds.extSearchView
        ).onTextChangedListener = {
            updateSuggestionVisibility()
        }
        // A submitted query goes through reloadDebts, so the list is reset before loading with the
        // new search text.
        requireView().findViewById<SearchView>(ViewIds.svSearch).queryListener = {
            reloadDebts()
        }
        requireView().findViewById<SearchView>(ViewIds.svSearch).findViewById<ExtEditText>(
            ViewIds.extSearchView
        ).onFocusChangedListener = {
            updateSuggestionVisibility()
        }
        requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).click(DebtCustomerClickListener(this))
    }

    /**
     * Sets the right-hand icon to the same settings drawable that getIconRes returns.
     */
    fun updateSettingsIcon() {
        requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).setImageResource(
            R.drawable.ic_setting
        )
    }

    /**
     * The history list is shown only while the search box is focused, its text is empty and the
     * history has entries; in that case the debt list is hidden. Any other state, such as typing
     * "a" or losing focus, hides the history and shows the debts.
     */
    private fun updateSuggestionVisibility() {
        requireView().findViewById<SearchView>(
            ViewIds.svSearch
        ).apply {
            if (isSearchFocused && query.isEmpty()) {
                if (searchHistory.isNotEmpty()) {
                    // Shown and re-notified only when hidden, so a repeated call keeps it up.
                    if (requireView().findViewById<RecyclerView>(ViewIds.rvHistorySuggest).visibility != View.VISIBLE) {
                        requireView().findViewById<RecyclerView>(ViewIds.rvHistorySuggest).show()
                        requireView().findViewById<RecyclerView>(ViewIds.rvHistorySuggest).adapter?.apply {
                            this.notifyDataSetChanged()
                        }
                    }
                    rvLorroRa.hide()
                    return
                }
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvHistorySuggest).hide()
        rvLorroRa.show()
    }

    private fun reloadDebts() {
        rvLorroRa.resetState()
        loadDebts()
    }

    fun loadDebts() {
        val param = ResearchParam()
        param.skip = rvLorroRa.itemCount
        // For example, with 40 rows showing and "an" in the search box, the request has skip 40
        // and searchValue "an".
        param.searchValue = requireView().findViewById<SearchView>(ViewIds.svSearch).query
        param.branchID = filter?.branch?.organizationUnitId
        param.branchName = filter?.branch?.organizationUnitName
        param.includeDependentBranch = filter?.includeDependentBranch
        (presenter as CustomerController).loadCustomers(param)
    }

    override fun showCustomers(
        data: ArrayList<AccountObjectResponse>?,
        param: ResearchParam
    ) {
        // Rows are appended before the history check; a null or empty result leaves the history
        // unchanged.
        rvLorroRa.addItems(data)
        if (data.isNullOrEmpty().not()) {
            // Only a first-page request (skip 0) with non-empty search text changes the history.
            if (param.skip == 0 && param.searchValue.isNullOrEmpty().not()) {
                if (searchHistory.isEmpty()) {
                    searchHistory.add(param.searchValue)
                } else {
                    // A search that contains the newest entry overwrites that entry, and matching
                    // later entries are dropped. For example, history ["ab", "x"] with search
                    // "abc" becomes ["abc", "x"].
                    if (param.searchValue?.contains(searchHistory[0] ?: "") == true) {
                        searchHistory[0] = param.searchValue
                        searchHistory.subList(1, searchHistory.size).removeAll { param.searchValue == it }
                    } else {
                        // Move the search to the top and keep at most five entries
                        searchHistory.removeAll { param.searchValue == it }
                        searchHistory.add(0, param.searchValue)
                        // Removing index 5 drops the oldest entry when the insert made six. For
                        // example, five saved searches plus a new one go back to five.
                        if (searchHistory.size > 5) {
                            searchHistory.removeAt(5)
                        }
                    }
                }
                // The changed history is written to the customer cache each time this branch runs.
                CacheUtils.saveSearchHistory(searchHistory, ObjectKind.CUSTOMER)
            }
        }
    }

    /**
     * Each function forwards to a private member, so code outside the class can reach it through a
     * fragment instance.
     */
    companion object {
        /** Restarts paging from the first page; the search and branch-filter handlers call it. */
        @JvmStatic
        fun reloadData(fragment: LorroRaFragment) = fragment.reloadDebts()

        /** The same restart, under the name the query handlers use. */
        @JvmStatic
        fun reloadDebts(fragment: LorroRaFragment) = fragment.reloadDebts()

        /** The search text changed: shows or hides the search history. */
        @JvmStatic
        fun updateSuggestionVisibility(fragment: LorroRaFragment) = fragment.updateSuggestionVisibility()

        /** The search box's focus handler: shows or hides the search history. */
        @JvmStatic
        fun onToggleChanged(fragment: LorroRaFragment) = fragment.updateSuggestionVisibility()
    }
}
