/*
 * Shows a searchable, paged list of supplier debt records, gated by the DebtVendor report
 * permission and a minimum app version check. onViewCreated restores or builds a cached branch
 * filter and connects the list's refresh and load-more callbacks to requestData. requestData
 * builds a ResearchParam from the list's item count, the search text and the filter, then passes
 * it to ResearchPresenter. Results return through onResearchLoaded, which appends them and keeps a
 * cached history of recent searches. The search box's text, query and focus listeners switch the
 * screen between that history and the results list.
 */
package app.debt.research2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.BasePresenterContract
import app.auth.session.fragment.BaseFragment2
import app.cache.CacheUtils
import app.chart.decoration.DividerDecoration
import app.debt.research.item.DebtProviderAdapter
import app.dto.response.AccountObjectResponse
import t1.a.p.h.hide
import t1.a.p.h.onClick
import t1.a.p.h.removeWhenIterating
import t1.a.p.h.show
import t1.a.p.h.trackEvent
import app.feedback.model.CacheFilterResearch
import app.model.enums.ObjectKind
import app.model.enums.ReportKind
import app.navigation.AppHelper
import app.report.dto.RoleListResponse
import app.ui.pagination.BaseViewHolder
import app.ui.suggest.SuggestAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.customview.searchview.SearchView
import vn.com.cyretro.smemobile.customview.texts.ExtEditText
import vn.com.cyretro.smemobile.data.params.ResearchParam

class ProviderDebtFragment : BaseFragment2(), ResearchListCallback {
    /**
     * Cached filter for ObjectKind.PROVIDER; when it is null or has no branch, onViewCreated
     * builds a default one and saves it back.
     */
    @JvmField var researchFilter: CacheFilterResearch? =
        CacheUtils.getResearchFilter(ObjectKind.PROVIDER)
    lateinit var rvProviderDebt: ExtRecyclerView<AccountObjectResponse, BaseViewHolder>
    /**
     * The same list instance is given to SuggestAdapter, so the in-place edits in onResearchLoaded
     * show up in the suggestions after notifyDataSetChanged.
     */
    var searchHistory = CacheUtils.getSearchHistory(ObjectKind.PROVIDER)

    private lateinit var adapter: DebtProviderAdapter

    override fun getLayoutId(): Int = R.layout.fragment_provider_debt

    override fun createPresenter(): BasePresenterContract = ResearchPresenter()

    override fun hasBackButton(): Boolean = true

    override fun getTitleRes(): Int = R.string.provider_debt
    override fun getIconRes(): Int = R.drawable.ic_setting


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(
            getBaseActivity(),
            "Tra cứu công nợ nhà cung cấp",
            null
        )
        // rvProviderDebt and adapter are assigned only inside this branch; the no-permission
        // branch hides the search box and filter icon instead.
        if (AppHelper.hasPermission(ReportKind.DebtVendor)) {
            rvProviderDebt = view.findViewById(R.id.rvProviderDebt)

            // On an older version this returns before the list is set up and before the search and
            // filter listeners at the end of this method are attached.
            if (!AppHelper.isVersionCodeAtLeast6000000()) {
                requireView().findViewById<AppCompatImageView>(R.id.ivIconRight).hide()
                AppHelper.inflateNeedUpdateView(
                    getBaseActivity(),
                    getString(R.string.report_need_update, "R6"),
                    requireView().findViewById<CoordinatorLayout>(R.id.cdlProviderDebt)
                )
                return
            }
            // The default branch comes from the role list cached under CACHE_PERMISSION;
            // includeDependentBranch is true only when the current branch is the root, and null
            // otherwise.
            if (researchFilter?.branch == null) {
                val branch = (CacheUtils.getCacheItem(
                    "CACHE_PERMISSION",
                    object :
                        TypeToken<RoleListResponse>() {}.type,
                    ""
                ) as RoleListResponse?)
                val defaultBranch = AppHelper.getPermissionBranch(branch, ReportKind.DebtVendor)

                researchFilter = CacheFilterResearch(
                    if (MisaApplication.branch?.isRootBranch() == true) true else null,
                    defaultBranch
                )

                CacheUtils.saveResearchFilter(researchFilter!!, ObjectKind.PROVIDER)
            }

            updateRightIcon()

            adapter = DebtProviderAdapter(getBaseActivity(), null, OpenDetailHandler(this@ProviderDebtFragment))
            rvProviderDebt.apply {
                // A refresh resets the paging state before loading, so the next request starts
                // from the first page.
                onRefreshCallback = {
                    resetState()
                    requestData()
                }
                onLoadMore = {
                    requestData()
                }
                addItemDecoration2(DividerDecoration(getBaseActivity()))
                adapter = this@ProviderDebtFragment.adapter
                setupRecyclerView()
            }

            requireView().findViewById<RecyclerView>(R.id.rvHistorySuggest).adapter =
                SuggestAdapter(getBaseActivity(), searchHistory, SearchTextHandler(this@ProviderDebtFragment))

            requestData()
        } else {
            requireView().findViewById<SearchView>(R.id.svSearch).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivIconRight).visibility = View.INVISIBLE
            AppHelper.inflateNoPermissionSearchView(
                getBaseActivity(),
                requireView().findViewById<CoordinatorLayout>(R.id.cdlProviderDebt)
            )

            trackEvent("ViewShowNotPermission_Search_Supplier")
        }
        // These listeners are attached both with and without the permission, but not after the
        // version check returns early.
        requireView().findViewById<SearchView>(R.id.svSearch)
            .findViewById<ExtEditText>(R.id.extSearchView).onTextChangedListener =
            { toggleHistoryVisibility() }
        requireView().findViewById<SearchView>(R.id.svSearch).queryListener =
            { refreshList() }

        requireView().findViewById<SearchView>(R.id.svSearch)
            .findViewById<ExtEditText>(R.id.extSearchView).onFocusChangedListener = ToggleHandler(this)

        requireView().findViewById<AppCompatImageView>(R.id.ivIconRight)
            .onClick(FilterClickHandler(this))
    }

    /**
     * skip is the number of rows already shown, so each load-more continues after them; for
     * example, with 20 rows listed the next request sends skip 20.
     */
    fun requestData() {
        val param = ResearchParam()
        param.skip = rvProviderDebt.itemCount
        param.searchValue = requireView().findViewById<SearchView>(R.id.svSearch).getQuery()
        param.branchID = researchFilter?.branch?.organizationUnitId
        param.branchName = researchFilter?.branch?.organizationUnitName
        param.includeDependentBranch = researchFilter?.includeDependentBranch
        (presenter as ResearchPresenter).getProviderInfo(param)
    }

    /**
     * Called when a query is submitted; resetState runs before requestData so the request's skip
     * is taken from the reset list.
     */
    fun refreshList() {
        rvProviderDebt.resetState()
        requestData()
    }

    // Both cases currently show the same icon
    fun updateRightIcon() {
        requireView().findViewById<AppCompatImageView>(R.id.ivIconRight).setImageResource(
            if (researchFilter?.branch?.organizationUnitId == MisaApplication.branch?.organizationUnitId
                && researchFilter?.branch?.isRootBranch() == true
                && researchFilter?.includeDependentBranch == true
            ) {
                R.drawable.ic_setting

            } else {
                R.drawable.ic_setting
            }
        )
    }
    /**
     * History is shown only while the search box has focus, the query is empty, the history list
     * is not yet visible and at least one entry exists; in every other case the results list is
     * shown.
     */
    fun toggleHistoryVisibility() {
        if (requireView().findViewById<SearchView>(R.id.svSearch).isSearchFocused &&
            requireView().findViewById<SearchView>(R.id.svSearch).getQuery().isEmpty() &&
            requireView().findViewById<RecyclerView>(R.id.rvHistorySuggest).visibility != View.VISIBLE &&
            searchHistory.isNotEmpty()
        ) {
            requireView().findViewById<RecyclerView>(R.id.rvHistorySuggest).show()
            requireView().findViewById<RecyclerView>(R.id.rvHistorySuggest).adapter?.notifyDataSetChanged()
            rvProviderDebt.hide()
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvHistorySuggest).hide()
            rvProviderDebt.show()
        }
    }

    /**
     * History changes only for a first page (skip 0) that has at least one result and a non-empty
     * query, so paging and empty searches leave it alone.
     */
    override fun onResearchLoaded(items: ArrayList<AccountObjectResponse>?, param: ResearchParam) {
        rvProviderDebt.addItems(items)

        if (!items.isNullOrEmpty() && param.skip == 0 && !param.searchValue.isNullOrEmpty()) {
            val newSearchValue = param.searchValue

            // Keeps the five most recent searches, newest first
            if (searchHistory.isEmpty()) {
                searchHistory.add(newSearchValue)
            } else {
                // When the new query contains the newest entry, that entry is replaced instead of
                // kept, so a refined query does not add a second line; for example, ["a","x"]
                // followed by "ab" gives ["ab","x"]. The size never grows here, so no trimming is
                // needed.
                val lastSearchValue = searchHistory[0]
                if (newSearchValue?.contains(lastSearchValue ?: "") == true) {
                    searchHistory.removeAt(0)
                    searchHistory.removeWhenIterating { it == newSearchValue }
                    searchHistory.add(0, newSearchValue)
                } else {
                    // Any earlier copy of the query is removed and the query goes first; a sixth
                    // entry is then dropped, so ["a","b","c","d","e"] followed by "z" gives
                    // ["z","a","b","c","d"].
                    searchHistory.removeWhenIterating { it == newSearchValue }
                    searchHistory.add(0, newSearchValue)
                    if (searchHistory.size > 5) {
                        searchHistory.removeAt(5)
                    }
                }
            }

            // Saved under ObjectKind.PROVIDER, the same key read into searchHistory at
            // construction.
            CacheUtils.saveSearchHistory(searchHistory, ObjectKind.PROVIDER)
        }
    }

    companion object {
        /** Starts the list again from the first page; the search and filter handlers call it. */
        @JvmStatic
        fun refreshList(fragment: ProviderDebtFragment) = fragment.refreshList()

        /** The search box's focus handler. */
        @JvmStatic
        fun toggleHistoryVisibility(fragment: ProviderDebtFragment) = fragment.toggleHistoryVisibility()
    }
}
