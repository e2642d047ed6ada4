/*
 * Shows a searchable, paged list of employee debt records that is filtered by a branch kept in
 * shared preferences. When the view is created, the fragment checks the report permission and the
 * app version, settles the branch filter and wires the list, the search box and the suggestion
 * list. Each page request goes through EmployeeListPresenter with an EmployeeSearchAction. Results
 * come back through showEmployees, which appends them and records successful first-page search
 * terms in a history of at most five entries. While the search box is focused and empty, that
 * history replaces the result list.
 */
package app.debt.employee.screen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.fragment_employee_debt.*
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import app.auth.session.BasePresenterContract
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import app.cache.AppPreferences
import app.cache.CacheUtils
import app.auth.session.fragment.BaseFragment2
import app.navigation.AppHelper
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.customview.texts.ExtEditText
import app.feedback.model.CacheFilterResearch
import app.model.enums.ObjectKind
import app.model.enums.ReportKind
import app.report.dto.RoleListResponse
import vn.com.cyretro.smemobile.data.params.ResearchParam
import app.dto.response.AccountObjectResponse
import t1.a.p.h.hide
import t1.a.p.h.setOnClick
import t1.a.p.h.show
import t1.a.p.h.trackEvent
import app.ui.suggest.SuggestAdapter
import app.debt.employee.item.EmployeeDebtAdapter
import app.chart.decoration.DividerDecoration

class EmployeeDebtFragment : BaseFragment2(), EmployeeListView {

    /**
     * Assigned only when the user has the DebtEmployee permission, so code that runs without that
     * permission must not read it.
     */
    lateinit var rvEmployeeDebt: ExtRecyclerView<AccountObjectResponse, ExtRecyclerViewHolder>
    lateinit var adapter: EmployeeDebtAdapter
    /**
     * Read from the cached JSON when the fragment is constructed; if nothing is stored, the string
     * is null and Gson returns null, which the null-branch check in onViewCreated handles.
     */
    var debtInfo: CacheFilterResearch? = Gson().fromJson(
        AppPreferences.prefsShared.getString("CACHE_RESEARCH_FILTER_EMPLOYEE", null),
        CacheFilterResearch::class.java
    )
    /**
     * Loaded once per fragment and changed in place by showEmployees; the same list object is
     * handed to SuggestAdapter.
     */
    private var historyList = CacheUtils.getSearchHistory(ObjectKind.EMPLOYEE)

    override fun getLayoutId(): Int = R.layout.fragment_employee_debt
    override fun getTitleRes(): Int {
        return R.string.employee_debt
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(
            getBaseActivity(),
            "Tra cứu công nợ nhân viên",
            null
        )
        // Without the permission, the search bar and right icon are hidden and a no-permission
        // view is inflated instead of the list.
        if (AppHelper.hasPermission(ReportKind.DebtEmployee)) {
            rvEmployeeDebt = view.findViewById<View>(R.id.rvEmployeeDebt) as ExtRecyclerView<AccountObjectResponse, ExtRecyclerViewHolder>

            // This early return also skips the adapter setup, the first load and the search and
            // icon listeners further down.
            if (!AppHelper.isVersionCodeAtLeast6000000()) {
                ivIconRight.hide()
                AppHelper.inflateNeedUpdateView(
                    getBaseActivity(),
                    getString(R.string.report_need_update, "R6"),
                    cdlEmployeeDebt
                )
                return
            }

            // With no cached branch, one is built from the cached role JSON; an empty string gives
            // null roles, and getPermissionBranch receives that null.
            if (debtInfo?.branch == null) {
                val permission = AppPreferences.prefsShared.getString("CACHE_PERMISSION", "")
                val roles = if (!permission.isNullOrEmpty()) {
                    Gson().fromJson<RoleListResponse?>(permission, object : TypeToken<RoleListResponse?>() {}.type)
                } else {
                    null
                }
                val filterBranch = AppHelper.getPermissionBranch(roles, ReportKind.DebtEmployee)
                // Dependent branches are included (true) only when the branch is the root branch;
                // otherwise the flag is left null. The result is saved so that later screens reuse
                // it.
                debtInfo = CacheFilterResearch(if (filterBranch?.isRootBranch() == true) true else null, filterBranch)
                CacheUtils.saveResearchFilter(debtInfo, ObjectKind.EMPLOYEE)
            }
            bindRightIcon()

            adapter =
                EmployeeDebtAdapter(
                    getBaseActivity(),
                    null, EmployeeDetailOpener(this)
                )
            rvEmployeeDebt.onRefreshCallback = {
                reloadList()
            }
            rvEmployeeDebt.onLoadMore = {
                loadData()
            }
            rvEmployeeDebt.addItemDecoration2(DividerDecoration(getBaseActivity()))
            rvEmployeeDebt.adapter = adapter
            rvEmployeeDebt.setupRecyclerView()

            rvHistorySuggest.adapter =
                SuggestAdapter(getBaseActivity(), historyList, SearchTextApplier(this))
            // Loads the first page, because the list is still empty and skip is therefore 0.
            loadData()
        } else {
            svSearch.visibility = View.GONE
            ivIconRight.visibility = View.INVISIBLE
            AppHelper.inflateNoPermissionSearchView(getBaseActivity(), cdlEmployeeDebt)
            trackEvent("ViewShowNotPermission_Search_Staff")
        }

        // Editing the text or changing focus re-evaluates whether the history suggestions or the
        // results are shown.
        svSearch.findViewById<ExtEditText>(R.id.extSearchView).onTextChangedListener = {
            updateSuggestVisibility()
        }
        // A submitted query restarts paging rather than appending to the current results.
        svSearch.queryListener = {
            reloadList()
        }
        svSearch.findViewById<ExtEditText>(R.id.extSearchView).onFocusChangedListener = {
            updateSuggestVisibility()
        }
        ivIconRight.setOnClick(DebtEmployeeClickAction(this))
    }


    override fun createPresenter(): BasePresenterContract {
        return EmployeeListPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun hasSearchBar(): Boolean = true

    private fun reloadList() {
        // Resets the list before loadData reads itemCount, so skip reflects the reset list rather
        // than the old one.
        rvEmployeeDebt.resetState()
        loadData()
    }

    fun loadData() {
        val researchParam = ResearchParam()
        // Paging is offset-based: the count of rows already shown is the skip for the next page,
        // e.g. 20 loaded rows give skip = 20.
        researchParam.skip = rvEmployeeDebt.itemCount
        researchParam.searchValue = svSearch.query
        researchParam.branchID = debtInfo?.branch?.organizationUnitId
        researchParam.branchName = debtInfo?.branch?.organizationUnitName
        researchParam.includeDependentBranch = debtInfo?.includeDependentBranch
        val employeePresenter = presenter as EmployeeListPresenter
        employeePresenter.execute(EmployeeSearchAction(employeePresenter, researchParam))
    }

    fun bindRightIcon() {
        val isFilter = debtInfo?.branch?.organizationUnitId != MisaApplication.branch?.organizationUnitId ||
                (debtInfo?.branch?.isRootBranch() == true && debtInfo?.includeDependentBranch != true)
        ivIconRight.setImageResource(R.drawable.ic_setting)
    }

    /**
     * The items are appended even when null or empty; the history is updated only when this page
     * returned rows.
     */
    override fun showEmployees(items: ArrayList<AccountObjectResponse>?, param: ResearchParam) {
        rvEmployeeDebt.addItems(items)
        if (!items.isNullOrEmpty()) {
            // Remember the term of a successful first-page search, newest first, at most 5 entries
            if (param.skip == 0 && !param.searchValue.isNullOrEmpty()) {
                if (historyList.isEmpty()) {
                    historyList.add(param.searchValue)
                } else {
                    // A term that extends the newest entry replaces it, e.g. a history of
                    // ["ab","x"] and a search for "abc" gives ["abc","x"]. A null first entry is
                    // compared as "", which every term contains.
                    if (param.searchValue?.contains(historyList[0] ?: "") == true) {
                        historyList[0] = param.searchValue
                        // Removes later copies of the new term so that it appears only once.
                        historyList.subList(1, historyList.size).removeAll { it == param.searchValue }
                    } else {
                        // Otherwise, any earlier copy is removed and the term is moved to the
                        // front, e.g. ["x","y"] and "y" give ["y","x"].
                        historyList.removeAll { it == param.searchValue }
                        historyList.add(0, param.searchValue)
                        // Only one entry can be added per call, so dropping index 5 keeps the list
                        // at five entries.
                        if (historyList.size > 5) {
                            historyList.removeAt(5)
                        }
                    }
                }
                CacheUtils.saveSearchHistory(historyList, ObjectKind.EMPLOYEE)
            }
        }
    }

    private fun updateSuggestVisibility() {
        // Suggestions appear only while the box is focused and empty and there is history to show;
        // if they are already visible, this call goes to the else branch, which hides them and
        // shows the results again.
        if (svSearch.isSearchFocused && svSearch.query.isEmpty() && rvHistorySuggest.visibility != View.VISIBLE
            && historyList.isNotEmpty()) {
            rvHistorySuggest.show()
            rvHistorySuggest.adapter?.notifyDataSetChanged()
            rvEmployeeDebt.hide()
        } else {
            rvHistorySuggest.hide()
            rvEmployeeDebt.show()
        }
    }

    companion object {
        /** Loads the list again from the first page; the search and filter handlers call it. */
        @JvmStatic
        fun reloadList(fragment: EmployeeDebtFragment) = fragment.reloadList()

        /** The search box's focus handler. */
        @JvmStatic
        fun updateSuggestVisibility(fragment: EmployeeDebtFragment) = fragment.updateSuggestVisibility()
    }
}
