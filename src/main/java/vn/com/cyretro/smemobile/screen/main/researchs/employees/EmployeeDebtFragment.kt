/*
 * Shows a paged, searchable list of employee debts for users who hold permission 7, with a branch
 * filter and a short search history kept in MISACache under key 4. onViewCreated checks permission
 * and version, sets up a missing branch filter, wires the list and the suggestion list, and then
 * calls loadEmployeeDebt. loadEmployeeDebt builds a ResearchParam from the list's item count, the
 * search text and the cached filter, and passes it to EmployeeDebtPresenter. Results return
 * through onEmployeeDebtLoaded, which appends them and may record the query in the history that
 * the suggestion adapter also reads.
 */
package vn.com.cyretro.smemobile.screen.main.researchs.employees

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import mvp.BasePresenter
import fragments.BaseFragment
import suggestions.HistorySuggestAdapter
import decorations.ListItemDecoration
import employeedebt.EmployeeDebtAdapterCallback
import employeedebt.EmployeeDebtCallback
import employeedebt.EmployeeDebtPresenter
import employeedebt.EmployeeDebtRefreshListener
import employeedebt.EmployeeDebtSearchListener
import employeedebt.EmployeeDebtView
import employeedebt.HistorySuggestCallback
import employeedebt.IconRightClickListener
import employeedebt.LoadEmployeeDebt
import employeedebt.SearchTextListener
import adapters.EmployeeDebtAdapter
import t1.a.p.h.click
import t1.a.p.h.hide
import extensions.prefsShared
import t1.a.p.h.show
import extensions.toGenericObject
import t1.a.p.h.trackingEvent
import app.report.dto.RoleListResponse as PermissionInfo
import app.feedback.model.CacheFilterResearch as PermissionCache
import app.dto.response.AccountObjectResponse as DebtSummary
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.base.sharef.MISACache
import vn.com.cyretro.smemobile.common.MISACommon
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.customview.searchview.SearchView
import vn.com.cyretro.smemobile.data.params.ResearchParam

/**
 * Implements EmployeeDebtView so the presenter can return pages of debt rows through
 * onEmployeeDebtLoaded.
 */
class EmployeeDebtFragment : BaseFragment(), EmployeeDebtView {

    private lateinit var rvEmployeeDebt: ExtRecyclerView<DebtSummary, ExtRecyclerViewHolder>
    /**
     * Both cache reads run once, when the fragment instance is created, not on each view creation.
     */
    private var permissionCache: PermissionCache? = MISACache.getResearchFilter(4)
    /**
     * The history adapter set up in onViewCreated holds this same list, so changes made here show
     * there after a notifyDataSetChanged.
     */
    private val searchHistory: ArrayList<String> = MISACache.getHistorySuggest(4)
    private lateinit var adapter: EmployeeDebtAdapter

    companion object {
        /**
         * A skip of 0 marks the first page of a search; only first pages can add to the search
         * history.
         */
        private const val DEFAULT_SKIP = 0
    }

    override fun getTitleRes(): Int = R.string.employee_debt
    override fun getLayoutRes(): Int = R.layout.fragment_employee_debt
    override fun isSearchEnabled(): Boolean = true
    override fun getIconRes(): Int = R.drawable.ic_setting

    override fun onEmployeeDebtLoaded(
        data: ArrayList<DebtSummary>?,
        param: ResearchParam
    ) {

        rvEmployeeDebt.addItems(data)
        // History changes only when the first page of a non-empty search returns rows, so paging
        // and empty results leave it as it is.
        if (!data.isNullOrEmpty() && param.skip == DEFAULT_SKIP && !param.searchValue.isNullOrEmpty()) {
            val keyword = param.searchValue.orEmpty()
            if (searchHistory.isEmpty()) {
                searchHistory.add(keyword)
            } else {
                // True when the new keyword does not contain the newest entry. With history
                // ["an","binh"], "ngoc" gives ["ngoc","an","binh"], and a later "ngoc van"
                // replaces the head, giving ["ngoc van","an","binh"].
                val isMatchingPrefix = !keyword.contains(searchHistory[0].orEmpty())
                if (isMatchingPrefix) {
                    // Removing earlier copies first keeps each keyword in the list only once.
                    searchHistory.removeAll { it == keyword }
                    searchHistory.add(0, keyword)
                    // At most one entry is added per call, so dropping index 5 keeps the list at
                    // five entries.
                    if (searchHistory.size > 5) searchHistory.removeAt(5)
                } else {
                    searchHistory[0] = keyword
                }
            }
            MISACache.saveHistorySuggest(searchHistory, 4)
        }
    }

    override fun createPresenter(): BasePresenter {
        return EmployeeDebtPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(baseActivity).setCurrentScreen(baseActivity, "Tra cứu công nợ nhân viên", null)
        if (MISACommon.hasPermission(7)) {
            // The cast is unchecked; the layout must declare rvEmployeeDebt as an ExtRecyclerView.
            rvEmployeeDebt = view.findViewById<View>(R.id.rvEmployeeDebt) as ExtRecyclerView<DebtSummary, ExtRecyclerViewHolder>
            if (!MISACommon.isAtLeastVersion6000000()) {
                requireView().findViewById<AppCompatImageView>(R.id.ivIconRight).visibility = View.INVISIBLE
                MISACommon.showNeedUpdate(
                    baseActivity, getString(R.string.report_need_update, "R6"), requireView().findViewById(R.id.cdlEmployeeDebt)
                )
                // This early return also skips the search and icon listeners set up at the end of
                // the method.
                return
            }


            // With no cached branch filter, one is built from the permission JSON stored under
            // "CACHE_PERMISSION" and written back, so later views reuse it.
            if (permissionCache?.branchFilter == null) {

                val permission = MISACommon.getBranchForPermission(
                    prefsShared.getString("CACHE_PERMISSION", "").toGenericObject<PermissionInfo>(),
                    7
                )

                // The first argument is true only when the branch reports isCurrentBranch as true,
                // and null in every other case, never false.
                permissionCache = PermissionCache(if (permission?.isCurrentBranch == true) true else null, permission)

                MISACache.saveResearchFilter(permissionCache!!, 4)
            }

            updateBranchIcon()

            adapter = EmployeeDebtAdapter(baseActivity, EmployeeDebtAdapterCallback(this@EmployeeDebtFragment))
            rvEmployeeDebt.apply {
                actionCallback = EmployeeDebtCallback(this@EmployeeDebtFragment)
                refreshListener = EmployeeDebtRefreshListener(this@EmployeeDebtFragment)
                addItemDecoration(ListItemDecoration(baseActivity))
                // The qualified this picks the fragment's adapter field, because the bare name in
                // apply refers to the list's own adapter property.
                this.adapter = this@EmployeeDebtFragment.adapter
                initialize()
            }
            requireView().findViewById<RecyclerView>(R.id.rvHistorySuggest).adapter =
                HistorySuggestAdapter(
                    baseActivity,
                    searchHistory,
                    HistorySuggestCallback(this@EmployeeDebtFragment)
                )

            loadEmployeeDebt()
        } else {
            // Without permission the search box and icon are hidden, no data is loaded and a
            // tracking event is logged.
            requireView().findViewById<SearchView>(R.id.svSearch).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.ivIconRight).visibility = View.INVISIBLE
            MISACommon.showNoPermissionSearch(
                baseActivity, requireView().findViewById<CoordinatorLayout>(R.id.cdlEmployeeDebt)
            )
            "ViewShowNotPermission_Search_Staff".trackingEvent()
        }

        requireView().findViewById<SearchView>(R.id.svSearch).setOnSearchListener(
            EmployeeDebtSearchListener(this@EmployeeDebtFragment)
        )
        requireView().findViewById<SearchView>(R.id.svSearch).onTextChangeListener =
            SearchTextListener(this@EmployeeDebtFragment)
        requireView().findViewById<SearchView>(R.id.svSearch).setActionCallback(EmployeeDebtCallback(this@EmployeeDebtFragment))
        requireView().findViewById<AppCompatImageView>(R.id.ivIconRight).click(IconRightClickListener(this@EmployeeDebtFragment))


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun refreshData() {
        // The following load takes its skip from rvEmployeeDebt.itemCount, so the reset must come
        // first for the request to start at the first page.
        rvEmployeeDebt.resetData(true)
        loadEmployeeDebt()
    }

    // Shows the search history in place of the debt list while the search box is active and empty
    fun updateHistorySuggestVisibility() {
        val svSearch = requireView().findViewById<SearchView>(R.id.svSearch)
        val rvHistorySuggest = requireView().findViewById<RecyclerView>(R.id.rvHistorySuggest)
        // Because the check also needs the suggestions to be hidden, a call made while they
        // already show goes to the else branch and brings the debt list back.
        if (svSearch.isSearchFocused() && svSearch.getQuery().isEmpty()
            && rvHistorySuggest.visibility != View.VISIBLE && searchHistory.isNotEmpty()
        ) {
            rvHistorySuggest.show()
            rvHistorySuggest.adapter?.notifyDataSetChanged()
            rvEmployeeDebt.hide()
        } else {
            rvHistorySuggest.hide()
            rvEmployeeDebt.show()
        }
    }

    fun loadEmployeeDebt() {
        val param = ResearchParam()
        // Paging is based on item count: with 20 rows loaded the next request skips 20.
        param.skip = rvEmployeeDebt.itemCount
        param.searchValue = requireView().findViewById<SearchView>(R.id.svSearch).getQuery()

        // Without a cached filter these branch fields stay null.
        param.branchID = permissionCache?.branchFilter?.branchID
        param.branchName = permissionCache?.branchFilter?.branchName
        param.includeDependentBranch = permissionCache?.isCurrentBranch

        // This cast relies on createPresenter returning an EmployeeDebtPresenter.
        val debtPresenter = presenter as EmployeeDebtPresenter
        debtPresenter.callApi(LoadEmployeeDebt(debtPresenter, param))
    }

    fun updateBranchIcon() {
        val ivRight = requireView().findViewById<AppCompatImageView>(R.id.ivIconRight)
        val filter = permissionCache?.branchFilter
        // This is also true when both IDs are null, for example when there is no cached filter and
        // no user info.
        val isSelf = (filter?.branchID == MisaApplication.userInfo?.branchID)
        val isCurrent = filter?.isCurrentBranch == true && (permissionCache?.isCurrentBranch ?: false)

        if (isSelf && isCurrent) {
            ivRight.setImageResource(R.drawable.ic_setting)
        } else {
            ivRight.setImageResource(R.drawable.ic_setting)
        }
    }
}
