/*
 * Shows a stock lookup screen. After a permission check and a minimum app-version check, it sets
 * up a paged list whose loads go through loadData. loadData packs the search text, the current row
 * count, the cached branch filter and the cached stock into a ResearchParam for the presenter. The
 * presenter answers through onDataLoaded, which appends rows and, on the first page of a non-empty
 * search, records the query in a history list that is saved back to the cache. The branch filter
 * is kept in the cache field: it is built from the saved permissions when no branch is cached, and
 * refreshData re-reads it when a RefreshDataEvent arrives through EventBus.
 */
package vn.com.cyretro.smemobile.screen.main.researchs.inwardstocks

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as i_2

import t1.a.p.h.ViewExtensions as AnalyticsHelper

import android.os.Bundle
import android.view.View

import app.feedback.model.CacheFilterResearch as PermissionCache

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken

import decorations.ListItemDecoration

import enums.BranchFilterType

import events.RefreshDataEvent

import t1.a.p.h.hide
import extensions.prefsShared
import t1.a.p.h.setOnClick
import t1.a.p.h.show

import app.dto.response.BranchResponse as BranchFilter

import fragments.BaseFragment

import g8.k

import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder

import zalnozo.HistorySuggestListenerImpl
import zalnozo.ZalnoZoActionImpl
import zalnozo.ZalnoZoAdapterListenerImpl
import zalnozo.ZalnoZoPresenter
import zalnozo.ZalnoZoView
import zalnozo.LoadDataListenerImpl
import zalnozo.RefreshDataListenerImpl
import zalnozo.SearchStockActionImpl
import zalnozo.SearchViewListenerImpl
import zalnozo.SettingClickListener
import zalnozo.isUpdateHistorySuggestImpl

import kotlinx.android.synthetic.main.fragment_in_ward_stock.*

import app.dto.response.ItemStockResponse as ProductResponse

import app.report.dto.RoleListResponse as PermissionInfo

import presenters.BasePresenter

import stockadapters.ZalnoZoAdapter

import suggestadapters.HistorySuggestAdapter

import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.base.sharef.MISACache
import vn.com.cyretro.smemobile.common.MISACommon
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.data.params.ResearchParam

class ZalnoZoFragment : BaseFragment(), ZalnoZoView {

    // region var
    lateinit var adapter: ZalnoZoAdapter
    /**
     * Assigned only in the permitted branch of onViewCreated, before the version check, so onEvent
     * checks isInitialized before touching it.
     */
    lateinit var rvZalnoZo: ExtRecyclerView<ProductResponse, ExtRecyclerViewHolder>
    /**
     * May be null; onViewCreated replaces it whenever it has no branch, and every rebuilt value is
     * written back to the same cache slot.
     */
    var cache: PermissionCache? = MISACache.getResearchFilter(1)
    /**
     * The history adapter receives this same reference, and onDataLoaded edits it in place before
     * saving it.
     */
    val searchHistory = MISACache.getHistorySuggest(1)
    // endregion

    // region override
    override fun getLayoutId(): Int {
        return R.layout.fragment_in_ward_stock
    }

    override fun getTitleResId(): Int {
        return R.string.tab_in_ward_stock
    }

    override fun isSearchEnabled(): Boolean {
        return true
    }

    override fun getIconResId(): Int {
        return R.drawable.ic_setting
    }

    override fun createPresenter(): BasePresenter {
        return ZalnoZoPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws on a second register call for the same subscriber, so the check lets the
        // view be created again without failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        FirebaseAnalytics.getInstance(requireBaseActivity()).setCurrentScreen(requireBaseActivity(), "Tra cứu tồn kho", null)
        // Without this permission the search box is hidden, the right icon becomes invisible and a
        // no-permission view is shown, and the list is never set up.
        if (!MISACommon.hasPermission(9)) {
            svSearch.visibility = View.GONE
            ivIconRight.visibility = View.INVISIBLE
            MISACommon.showNoPermissionSearch(requireBaseActivity(), cdlZalnoZo)
            AnalyticsHelper.logEvent("ViewShowNotPermission_Search_Inventory")
        } else {
            rvZalnoZo = view.findViewById<View>(R.id.rvZalnoZo) as ExtRecyclerView<ProductResponse, ExtRecyclerViewHolder>
            // Below the threshold an update notice is shown and the method returns here, so the
            // setting-icon and search listeners at the end are not attached in that case.
            var canViewR5 = (MisaApplication.appInfo?.version ?: 0L) >= 5000000L
            if (!canViewR5) {
                ivIconRight.visibility = View.INVISIBLE
                MISACommon.showNeedUpdate(requireBaseActivity(), getString(R.string.report_need_update, "R5"), cdlZalnoZo)
                return
            }
            // Runs only when no branch is cached. An empty saved string skips parsing, and any
            // parse exception resets permissionInfo to null, which is still passed to
            // getBranchForPermission.
            if (cache?.branch == null) {
                val permissionsRawValue = prefsShared.getString("CACHE_PERMISSION", "") ?: ""
                var permissionInfo: PermissionInfo? = null
                if (permissionsRawValue.isNotEmpty()) {
                    try {
                        val gsonBuilder = k()
                        gsonBuilder.i = true
                        permissionInfo = gsonBuilder.a().c(permissionsRawValue, object : TypeToken<PermissionInfo>() {}.type)
                    } catch (ex: Exception) {
                        permissionInfo = null
                    }
                }
                val branchFilter = MISACommon.getBranchForPermission(permissionInfo, 9)
                // includeDependentBranch becomes true when the current branch has child branches
                // and null otherwise, never false; the filter is saved at once so later reads see
                // it.
                cache = PermissionCache(if (MisaApplication.currentBranch?.hasChildBranches() == true) true else null, branchFilter)
                MISACache.saveResearchFilter(cache, 1)
            }
            val branchFilterTypes = mutableListOf<BranchFilter>()
            val branchFilters = BranchFilterType.values()
            for (item in branchFilters) {
                branchFilterTypes.add(BranchFilter(item, getString(item.titleResId)))
            }
            ivIconRight.setImageResource(R.drawable.ic_setting)
            adapter = ZalnoZoAdapter(requireBaseActivity(), ZalnoZoAdapterListenerImpl(this))
            rvZalnoZo.onLoadMore = LoadDataListenerImpl(this)
            rvZalnoZo.onRefresh = RefreshDataListenerImpl(this)
            rvZalnoZo.addDecoration(ListItemDecoration(requireBaseActivity()))
            rvZalnoZo.listAdapter = adapter
            rvZalnoZo.setup()
            rvHistorySuggest.adapter = HistorySuggestAdapter(requireBaseActivity(), searchHistory, HistorySuggestListenerImpl(this))
            // The cast holds because createPresenter returns a ZalnoZoPresenter.
            val zalnoZoPresenter = presenter as ZalnoZoPresenter
            zalnoZoPresenter.execute(ZalnoZoActionImpl(zalnoZoPresenter))
            svSearch.visibility = View.VISIBLE
            ivIconRight.visibility = View.VISIBLE
        }
        ivIconRight.setOnClick(SettingClickListener(this))
        svSearch.searchListener = SearchViewListenerImpl
        svSearch.setOnQueryChanged(LoadDataListenerImpl(this))
        svSearch.refreshListener = RefreshDataListenerImpl(this)
        svSearch.setOnFocusChanged(isUpdateHistorySuggestImpl(this))
    }

    /**
     * Rows are always appended first. History changes only for a first page (skip 0) that returned
     * data for a non-empty query.
     */
    override fun onDataLoaded(data: ArrayList<ProductResponse>?, param: ResearchParam) {
        rvZalnoZo.addItems(data)
        if (!data.isNullOrEmpty() && param.skip == 0 && !param.searchValue.isNullOrEmpty()) {
            val histories = searchHistory
            if (histories.isEmpty()) {
                histories.add(param.searchValue!!)
            } else
                if (param.searchValue?.contains(histories[0] ?: "") == true) {
                    histories[0] = param.searchValue!!
                } else {
                    histories.removeAll {
                        param.searchValue == it
                    }
                    histories.add(0, param.searchValue!!)
                    // keep only the 5 most recent searches
                    if (histories.size > 5)
                        // If the list held five entries before the insert, it now holds six, and
                        // removing index 5 drops the oldest.
                        histories.removeAt(5)
                }
            MISACache.saveHistorySuggest(histories, 1)
        }
    }

    override fun onReload() {
        loadData()
    }

    fun loadData() {
        val param = ResearchParam()
        param.searchValue = svSearch.getQuery()
        // skip is the number of rows already shown, so each call asks for the next page. After
        // reset it is 0, which is the case onDataLoaded treats as a fresh search.
        param.skip = rvZalnoZo.itemCount
        param.branchID = cache?.branch?.branchID
        param.branchName = cache?.branch?.branchName
        param.includeDependentBranch = cache?.includeDependentBranch
        // Stock ID and name come from the cached stock, or empty strings when none is cached.
        param.stockID = MISACache.getBalanceTotalStock()?.stockID ?: ""
        param.stockName = MISACache.getBalanceTotalStock()?.stockName ?: ""

        val zalnoZoPresenter = presenter as ZalnoZoPresenter
        zalnoZoPresenter
                .execute(SearchStockActionImpl(zalnoZoPresenter, param))
    }

    fun refreshData() {
        // The list is cleared first so that loadData computes skip as 0 and starts over.
        rvZalnoZo.reset(true)
        cache = MISACache.getResearchFilter(1)
        MISACache.saveResearchFilter(cache, 1)
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion

    // region event
    @i_2
    fun onEvent(event: RefreshDataEvent) {
        // The list exists only when search permission was granted, so without it the event is
        // ignored.
        if (::rvZalnoZo.isInitialized)
            refreshData()
    }
    // endregion

    companion object {
        @JvmStatic
        fun updateHistorySuggest(fragment: ZalnoZoFragment) {
            with(fragment) {
                // History shows only when the search box has focus, the query is empty, history is
                // not empty and the history list is not already visible. In every other case the
                // result list is shown and history is hidden, so a second call while history is
                // showing hides it again.
                if (svSearch.isFocusedSearch()
                        && svSearch.getQuery().isEmpty()
                        && rvHistorySuggest.visibility != View.VISIBLE
                        && searchHistory.isNotEmpty()
                ) {
                    rvHistorySuggest.show()
                    rvHistorySuggest.adapter?.notifyDataSetChanged()
                    rvZalnoZo.hide()
                } else {
                    rvHistorySuggest.hide()
                    rvZalnoZo.show()
                }
            }
        }
    }
}
