/*
 * Shows a paged, searchable list of customer debts and keeps a short history of successful
 * searches as suggestions. When the view is created, it checks a permission and the app version,
 * then restores or builds a branch filter. It wires the list, the suggestion list and the search
 * box to listener objects that hold this fragment, then asks for the first page. loadSearchResults
 * builds a ResearchParam from the list's item count, the query and the branch filter, and hands a
 * DebtLoadAction to the presenter. Results come back through onDataLoaded, which appends them and
 * updates the history; both the filter and the history are read from MISACache at construction and
 * written back when they change.
 */
package vn.com.cyretro.smemobile.screen.main.researchs.customers

import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import lorrora.AdapterCallback
import lorrora.LorroRaPresenter
import lorrora.DebtLoadAction
import lorrora.IconClickListener
import lorrora.ListLoadListener
import lorrora.ListRefreshListener
import lorrora.ResearchCallback
import lorrora.SearchClearListener
import lorrora.SearchTextListener
import lorrora.SuggestClickListener
import debtlist.CustomerDebtAdapter
import app.chart.decoration.DividerDecoration
import t1.a.p.h.beGone
import t1.a.p.h.beVisible
import extensions.prefsShared
import extensions.setSingleClick
import extensions.toGenericObject
import app.feedback.model.CacheFilterResearch as PermissionCache
import kotlinx.android.synthetic.main.fragment_customer_debt.*
import mvp.BasePresenter
import app.report.dto.RoleListResponse as PermissionInfo
import app.dto.response.AccountObjectResponse
import suggest.SuggestAdapter
import t1.a.p.h.ViewExtensions as TrackingHelper
import ui.BaseFragment
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.base.sharef.MISACache
import vn.com.cyretro.smemobile.common.MISACommon
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.customview.searchview.SearchView
import vn.com.cyretro.smemobile.data.params.ResearchParam

class LorroRaFragment : BaseFragment(), ResearchCallback {
    private lateinit var adapter: CustomerDebtAdapter
    private lateinit var rvLorroRa: ExtRecyclerView<AccountObjectResponse, ExtRecyclerViewHolder>
    /**
     * Cached branch filter, read when the fragment is constructed; if it lacks a branch filter,
     * onViewCreated builds one and replaces it.
     */
    private var permission = MISACache.getResearchFilter(2)
    /**
     * Kept newest first with at most five entries; this list is handed to SuggestAdapter when the
     * view is created.
     */
    private val searchHistory: ArrayList<String?> =
        MISACache.getHistorySuggest(2)

    override fun isSearchEnabled(): Boolean {
        return true
    }

    override fun getIconRightResId(): Int {
        return R.drawable.ic_setting
    }

    override fun getTitleResId(): Int {
        return R.string.customer_debt
    }

    override fun createPresenter(): BasePresenter {
        return LorroRaPresenter()
    }

    /**
     * The choice compares the cached filter's branch with the app-wide branch filter, and both
     * must also include dependent branches.
     */
    fun refreshPermissionIcon() {
        ivIconRight.setImageResource(
            if (permission?.branchFilter?.branchId == MisaApplication.branchFilter?.branchId &&
                permission?.branchFilter?.isIncludeDependent() == true && permission?.includeDependentBranch == true
            ) {
                R.drawable.ic_setting
            } else R.drawable.ic_setting
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen is reported before the permission check, so it is logged even when access is
        // denied.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(baseActivity)
        firebaseAnalytics.setCurrentScreen(baseActivity, "Tra c\u1ee9u c\u00f4ng n\u1ee3 kh\u00e1ch h\u00e0ng", null)

        if (MISACommon.hasPermission(6)) {
            rvLorroRa = view.findViewById<View>(R.id.rvLorroRa) as ExtRecyclerView<AccountObjectResponse, ExtRecyclerViewHolder>
            // Returning here leaves the list without an adapter and skips the search and icon
            // listeners wired at the end of this method.
            if (!MISACommon.isAtLeastVersion6000000()) {
                ivIconRight.visibility = View.INVISIBLE
                MISACommon.showNeedUpdate(
                    baseActivity,
                    getString(R.string.report_need_update, "R6"),
                    cdlLorroRa
                )
                return
            }

            // With no cached branch, the filter is rebuilt from permission data stored in shared
            // preferences under CACHE_PERMISSION and saved, so later views reuse it.
            if (permission?.branchFilter == null) {
                val dataPermissionBase64 = prefsShared.getString("CACHE_PERMISSION", "")
                val dataPermission: PermissionInfo? = dataPermissionBase64.toGenericObject<PermissionInfo>()
                val branchPermission = MISACommon.getBranchForPermission(
                    dataPermission,
                    6
                )
                // The first argument is true only when the app-wide filter includes dependent
                // branches, otherwise null rather than false.
                permission = PermissionCache(
                    if (MisaApplication.branchFilter?.isIncludeDependent() == true) true else null,
                    branchPermission
                )
                MISACache.saveResearchFilter(permission, 2)
            }
            refreshPermissionIcon()

            adapter = CustomerDebtAdapter(baseActivity, AdapterCallback(this))
            rvLorroRa.apply {
                loadDataListener = ListLoadListener(this@LorroRaFragment)
                refreshDataListener = ListRefreshListener(this@LorroRaFragment)
                adapter = this@LorroRaFragment.adapter
                addItemDecoration(DividerDecoration(baseActivity))
                build()
            }
            rvHistorySuggest.adapter =
                SuggestAdapter(baseActivity, searchHistory, SuggestClickListener(this))
            // Requests the first page once the list is built.
            loadSearchResults()
        } else {
            svSearch.visibility = View.GONE
            ivIconRight.visibility = View.INVISIBLE
            MISACommon.showNoPermissionSearch(baseActivity, cdlLorroRa)
            TrackingHelper.logEvent("ViewShowNotPermission_Search_Customer")
        }

        svSearch.setSearchTextListener(SearchTextListener(this))
        svSearch.searchResetListener = SearchClearListener(this)
        svSearch.setLoadDataListener(ListLoadListener(this))
        ivIconRight.setSingleClick(IconClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_debt
    }

    /**
     * This needs rvLorroRa, which is assigned only when permission 6 is granted.
     */
    fun loadSearchResults() {
        // skip equals the number of rows already shown, so each call asks for the next page; with
        // 20 rows loaded, skip is 20.
        val param = ResearchParam().apply {
            skip = rvLorroRa.itemCount
            searchValue = svSearch.query
            branchID = permission?.branchFilter?.branchId
            branchName = permission?.branchFilter?.branchName
            includeDependentBranch = permission?.includeDependentBranch
        }
        // The cast relies on createPresenter returning a LorroRaPresenter.
        val debtPresenter = presenter as LorroRaPresenter
        debtPresenter.execute(DebtLoadAction(debtPresenter, param))
    }

    override fun onDataLoaded(list: ArrayList<AccountObjectResponse>?, param: ResearchParam) {
        // Rows are appended before the checks below, so later pages and empty pages still reach
        // the list.
        rvLorroRa.addData(list)

        // Only the first page of a non-empty result for a non-empty query is recorded in the
        // history.
        if (list.isNullOrEmpty() || param.skip != 0 || param.searchValue.isNullOrEmpty()) {
            return
        }

        // Keep the five latest searches; a query containing the newest one replaces it
        if (searchHistory.isEmpty()) {
            searchHistory.add(param.searchValue)
        } else {
            // Example: with history [ab, x], the query abc contains ab and replaces it, giving
            // [abc, x]. A null first entry is compared against an empty string, which every query
            // contains, so it is replaced too.
            if (param.searchValue?.contains(searchHistory[0] ?: "") == true) {
                searchHistory[0] = param.searchValue
            } else {
                // Example: with history [a, b, c, d, e], the query c is removed and then put in
                // front, giving [c, a, b, d, e].
                searchHistory.removeAll {
                    param.searchValue == it
                }
                searchHistory.add(0, param.searchValue)
                // A query f on that history makes six entries, and the oldest, e, at index 5, is
                // dropped.
                if (searchHistory.size > 5) {
                    searchHistory.removeAt(5)
                }
            }
        }
        // Saved under the same key that was used to read the history at construction.
        MISACache.saveHistorySuggest(searchHistory, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun updateHistorySuggest() {
        // Suggestions replace the list only when the search box is focused and empty, the history
        // has entries and the suggestions are hidden. Any other call, including a repeat while
        // they are shown, hides them and shows the list.
        if (svSearch.isSearchFocused() && svSearch.query.isEmpty() && rvHistorySuggest.visibility != View.VISIBLE && searchHistory.isNotEmpty()) {
            rvHistorySuggest.beVisible()
            // The suggestion rows are redrawn before being shown, so entries added since the last
            // display can appear.
            rvHistorySuggest.adapter?.notifyDataSetChanged()
            rvLorroRa.beGone()
        } else {
            rvHistorySuggest.beGone()
            rvLorroRa.beVisible()
        }
    }

    /**
     * loadSearchResults takes skip from the list's item count, so it runs after rebuildList.
     */
    fun reloadList() {
        rvLorroRa.rebuildList(true)
        loadSearchResults()
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
