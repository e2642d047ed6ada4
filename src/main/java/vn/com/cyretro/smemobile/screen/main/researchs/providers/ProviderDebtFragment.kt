/*
 * Shows a paged, searchable list of debt summaries filtered by branch, behind a permission check
 * and a minimum-version gate. On view creation it restores or builds the branch filter from cache,
 * wires the list, the history suggestions and the search box to listener objects, and starts the
 * first load. Each load builds a ResearchParam from the current item count, the query and the
 * filter, and hands it to the presenter. Results come back through showResults, which appends them
 * and records successful first-page queries in a search history that is persisted to cache.
 */
package vn.com.cyretro.smemobile.screen.main.researchs.providers

import adapters.DebtAdapter
import t1.a.p.h.logEvent
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import decorations.DebtItemDecoration
import t1.a.p.h.gone
import extensions.prefsShared
import extensions.setOnSafeClickListener
import t1.a.p.h.show
import app.feedback.model.CacheFilterResearch as PermissionCache
import fragments.BaseFragment
import g8.k
import kotlinx.android.synthetic.main.fragment_provider_debt.*
import app.dto.response.AccountObjectResponse as DebtSummary
import app.report.dto.RoleListResponse as PermissionInfo
import presenters.BasePresenter
import providerdebt.DebtItemListener
import providerdebt.HistoryClickListener
import providerdebt.IconClickListener
import providerdebt.LoadMoreCallback
import providerdebt.LoadProviderDebtAction
import providerdebt.ProviderDebtPresenter
import providerdebt.ProviderDebtView
import providerdebt.RefreshCallback
import providerdebt.SearchSubmitListener
import providerdebt.SearchTextListener
import suggestions.HistorySuggestAdapter
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.base.sharef.MISACache
import vn.com.cyretro.smemobile.common.MISACommon
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.data.params.ResearchParam

class ProviderDebtFragment : BaseFragment(), ProviderDebtView {
    /**
     * Backs findViewCached by mapping view ids to views found in the fragment's root; clearViews
     * empties it when the view is destroyed.
     */
    private val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    /**
     * Declared as var because onViewCreated replaces it when the cached filter has no branch.
     */
    private var permissionCache = MISACache.getResearchFilter(3)
    /**
     * This same list instance is handed to HistorySuggestAdapter, so edits made in showResults
     * appear in the suggestions once toggleSearchHistory calls notifyDataSetChanged.
     */
    private val searchHistory = MISACache.getHistorySuggest(3)
    /**
     * Assigned only when the permission check passes; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rvProviderDebt: ExtRecyclerView<DebtSummary, ExtRecyclerViewHolder>
    private lateinit var adapter: DebtAdapter

    companion object {
        /**
         * Skip value of the first page; loadProviderDebt takes skip from the item count, so an
         * empty list requests offset 0.
         */
        const val INITIAL_SKIP = 0

        // Shows recent searches while the search box is focused and empty, otherwise the debt list
        fun toggleSearchHistory(fmOrder: ProviderDebtFragment) {
            if (fmOrder.svSearch.isSearchFocused() && fmOrder.svSearch.getQuery().isEmpty()
                && fmOrder.rvHistorySuggest.visibility != View.VISIBLE && fmOrder.searchHistory.isNotEmpty()
            ) {
                fmOrder.rvHistorySuggest.show()
                fmOrder.rvHistorySuggest.adapter?.notifyDataSetChanged()
                fmOrder.rvProviderDebt.gone()
            } else {
                fmOrder.rvHistorySuggest.gone()
                fmOrder.rvProviderDebt.show()
            }
        }

        fun refreshList(fmOrder: ProviderDebtFragment) {
            // The reload starts at the first page only if reset leaves the list empty, because
            // loadProviderDebt reads skip from the item count.
            fmOrder.rvProviderDebt.reset(true)
            fmOrder.loadProviderDebt()
        }
    }

    override fun createPresenter(): BasePresenter = ProviderDebtPresenter()

    override fun getIconResId(): Int = R.drawable.ic_setting

    override fun isSearchEnabled(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_provider_debt

    override fun getTitleResId(): Int = R.string.provider_debt

    override fun showResults(list: ArrayList<DebtSummary>?, researchParam: ResearchParam) {
        // Appends rather than replaces, so pages accumulate and the next skip equals the number of
        // items shown.
        rvProviderDebt.addItems(list)
        // Only a non-empty first page for a non-empty query is recorded, so paging and queries
        // with no hits leave the history untouched.
        if (list.isNullOrEmpty().not() && researchParam.skip == INITIAL_SKIP && !researchParam.searchValue.isNullOrEmpty()) {
            if (searchHistory.isEmpty()) {
                searchHistory.add(researchParam.searchValue)
            } else {
                // A query extending the latest entry replaces it instead of adding a new one
                if (researchParam.searchValue?.contains(searchHistory[0] ?: "") == true) {
                    searchHistory[0] = researchParam.searchValue
                } else {
                    // A query that does not extend the head moves to the front: with history [abc,
                    // x], searching x gives [x, abc]; a sixth distinct entry drops the one at
                    // index 5.
                    searchHistory.removeAll { researchParam.searchValue == it }
                    searchHistory.add(0, researchParam.searchValue)
                    if (searchHistory.size > 5) {
                        searchHistory.removeAt(5)
                    }
                }
            }
            // Saved under the same key 3 that the field initializer reads from.
            MISACache.saveHistorySuggest(searchHistory, 3)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(getBaseActivity())
            .setCurrentScreen(getBaseActivity(), "Tra cứu công nợ nhà cung cấp", null)

        // Without permission the search box is hidden, a notice is shown and the list is never set
        // up.
        if (MISACommon.hasPermission(5)) {
            rvProviderDebt =
                view.findViewById<View>(R.id.rvProviderDebt) as ExtRecyclerView<DebtSummary, ExtRecyclerViewHolder>
            when {
                // Below the required version the icon is hidden and an update notice is shown; the
                // return also skips the search-box wiring at the end.
                !MISACommon.isAtLeastVersion6000000() -> {
                    ivIconRight.visibility = View.INVISIBLE
                    MISACommon.showNeedUpdate(
                        getBaseActivity(),
                        getString(R.string.report_need_update, "R6"),
                        cdlProviderDebt
                    )
                    return
                }
                else -> {
                    // The filter is built only when none is cached. An empty preference string or
                    // a parse exception yields a null permission, which is still passed to
                    // getBranchForPermission.
                    if (permissionCache?.branch == null) {
                        val permission = kotlin.run {
                            val permissionString = prefsShared.getString("CACHE_PERMISSION", "")
                            if (permissionString.isNullOrEmpty()) return@run null
                            try {
                                k().apply { i = true }.a().c<PermissionInfo>(
                                    permissionString,
                                    object : TypeToken<
                                            PermissionInfo>() {}.type
                                )
                            } catch (e: Exception) {
                                null
                            }
                        }
                        val branch = MISACommon.getBranchForPermission(permission, 5)
                        // includeDependentBranch becomes true only when the user's branch has
                        // dependents, otherwise null rather than false.
                        permissionCache = PermissionCache(
                            if (MisaApplication.userBranch?.hasDependentBranch() == true) true else null,
                            branch
                        )
                        // Persisted so that later creations of this screen reuse the filter
                        // instead of rebuilding it.
                        MISACache.saveResearchFilter(
                            permissionCache,
                            3
                        )
                    }
                    updateBranchIcon()
                    adapter = DebtAdapter(getBaseActivity(), DebtItemListener(this))
                    rvProviderDebt.onRefresh = RefreshCallback(this)
                    rvProviderDebt.onLoadMore = LoadMoreCallback(this)
                    rvProviderDebt.setDecoration(DebtItemDecoration(getBaseActivity()))
                    rvProviderDebt.adapter = adapter
                    rvProviderDebt.initialize()

                    rvHistorySuggest.setAdapter(
                        HistorySuggestAdapter(
                            getBaseActivity(), searchHistory,
                            HistoryClickListener(this)
                        )
                    )

                    // The first load runs with an empty list, so skip is 0 and a non-empty result
                    // with a query is recorded in history.
                    loadProviderDebt()
                }
            }
        } else {
            svSearch.visibility = View.GONE
            ivIconRight.visibility = View.INVISIBLE
            MISACommon.showNoPermissionSearch(getBaseActivity(), cdlProviderDebt)
            logEvent("ViewShowNotPermission_Search_Supplier")

        }

        // Runs on the permission-denied path too, where rvProviderDebt stays unassigned.
        svSearch.setOnQueryChange(SearchTextListener(this))
        svSearch.onSubmit = SearchSubmitListener(this)
        svSearch.setOnClear(RefreshCallback(this))
        ivIconRight.setOnSafeClickListener(IconClickListener(this))
    }

    fun loadProviderDebt() {
        val researchParam = ResearchParam().apply {
            // The offset comes from the items already shown; for example, after 20 items the next
            // request uses skip 20.
            skip = rvProviderDebt.getItemCount()
            searchValue = svSearch.getQuery()
            branchID = permissionCache?.branch?.branchId
            branchName = permissionCache?.branch?.branchName
            includeDependentBranch = permissionCache?.includeDependentBranch
        }
        // The cast holds because createPresenter returns a ProviderDebtPresenter.
        val providerDebtPresenter = presenter as ProviderDebtPresenter
        providerDebtPresenter.execute(
            LoadProviderDebtAction(
                providerDebtPresenter, researchParam
            )
        )
    }

    fun updateBranchIcon() {
        ivIconRight.setImageResource(
            if (permissionCache?.branch?.branchId == MisaApplication.userBranch?.branchId
                && permissionCache?.branch?.hasDependentBranch() == true
                && permissionCache?.includeDependentBranch == true
            ) {
                R.drawable.ic_setting
            } else {
                R.drawable.ic_setting
            }
        )
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun findViewCached(id: Int): View? {
        // The return inside the lambda exits findViewCached before anything is stored, so a
        // missing view or id is looked up again next time instead of being cached as null.
        return viewCache.getOrPut(id) { view?.findViewById<View?>(id) ?: return null }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so that views from a destroyed hierarchy are not returned after the
        // view is recreated.
        clearViews()
    }
}
