/*
 * Shows a paged, searchable list of stock balances, gated by the user's StockBalance permission
 * and by the database version. onViewCreated wires the list, the search box and the suggestion
 * list. Pull to refresh, a submitted query and a ReportCountParams event all go through
 * resetAndReload, which clears the list, rereads the cached research filter from preferences and
 * requests the first page. loadStockBalance builds a ResearchParam from the search text, the
 * current item count, the cached branch filter and the cached stock choice, then hands it to the
 * presenter. Results arrive in showItems, which appends them and updates the search history.
 * cachedResearchFilter and searchHistory are the state these calls share, and zalnoZoList must be
 * set in onViewCreated before any load runs.
 */
package app.stock.inward

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.auth.session.BasePresenterContract
import app.cache.AppPreferences
import app.cache.CacheUtils
import app.chart.decoration.DividerDecoration
import app.common.ViewIds
import app.dto.response.ItemStockResponse
import t1.a.p.h.hide
import t1.a.p.h.setOnClick
import t1.a.p.h.show
import t1.a.p.h.trackEvent
import app.feedback.model.CacheFilterResearch
import app.inventory.filter.FilterInventoryDialog
import app.model.enums.ObjectKind
import app.model.enums.ReportKind
import app.model.enums.StockFilterOption
import app.navigation.AppHelper
import app.report.dto.RoleListResponse
import app.report.params.ReportCountParams
import app.ui.suggest.SuggestAdapter
import app.auth.session.fragment.BaseFragment2
import app.ui.pagination.BaseViewHolder
import app.ui.item.ItemData
import ward.stock.research.adapter.WardStockAdapter
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.customview.searchview.SearchView
import vn.com.cyretro.smemobile.customview.texts.ExtEditText
import vn.com.cyretro.smemobile.data.params.ResearchParam

/**
 * Implements ResearchView so the presenter can deliver pages through showItems; the presenter
 * comes from createPresenter and is reached through the researchPresenter cast.
 */
class ZalnoZoFragment : BaseFragment2(), ResearchView {
    /**
     * Holds the last dialog opened by showFilterDialog; JvmField exposes it as a plain field.
     */
    @JvmField var pickerDialog: FilterInventoryDialog? = null
    private lateinit var zalnoZoList: ExtRecyclerView<ItemStockResponse, BaseViewHolder>
    private lateinit var adapter: WardStockAdapter
    /**
     * The branch and dependent-branch choice sent with each request; it is null when preferences
     * hold nothing, and onViewCreated rebuilds it when it has no branch.
     */
    @JvmField var cachedResearchFilter: CacheFilterResearch? = null
    /**
     * Loaded once when the fragment is constructed; showItems edits it, trims it after inserting
     * at the front and persists it.
     */
    private val searchHistory = CacheUtils.getSearchHistory(ObjectKind.IN_WARD_STOCK)
    /**
     * The cast holds because createPresenter returns a ResearchPresenter.
     */
    private val researchPresenter: ResearchPresenter
        get() = presenter as ResearchPresenter

    /**
     * Gson returns null for a null string, so with nothing cached the field stays null until
     * onViewCreated builds a default.
     */
    init {
        cachedResearchFilter = Gson().fromJson(
            AppPreferences.prefsShared.getString("CACHE_RESEARCH_FILTER_IN_WARD_STOCK", null),
            CacheFilterResearch::class.java
        )
    }

    /**
     * Events that arrive before the view or the list exist are ignored, because resetAndReload
     * uses zalnoZoList.
     */
    @Subscribe
    fun onEvent(event: ReportCountParams){
        if (view == null || !::zalnoZoList.isInitialized) return
        resetAndReload()
    }

    override fun getLayoutId(): Int = R.layout.fragment_in_ward_stock

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if a subscriber registers twice; onDestroyView unregisters, so each
        // newly created view registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        FirebaseAnalytics.getInstance(requireActivity()).setCurrentScreen(requireActivity(), "Tra cứu tồn kho", null)
        // Without permission, zalnoZoList is never initialized, which is the case the
        // isInitialized guard in onEvent covers.
        if (AppHelper.hasPermission(ReportKind.StockBalance)) {
            zalnoZoList = view.findViewById(ViewIds.rvZalnoZo)
            // Databases older than version 5000000 cannot serve this report
            if ((MisaApplication.dataBase?.versionNumber ?: 0L) < 5000000) {
                view.findViewById<AppCompatImageView>(ViewIds.ivIconRight).hide()
                AppHelper.inflateNeedUpdateView(
                    requireActivity(), getString(R.string.report_need_update, "R5"), view.findViewById<CoordinatorLayout>(ViewIds.cdlZalnoZo)
                )
                // Returning here also skips the icon click handler and the search listeners set
                // below.
                return
            }
            // The default gives includeDependentBranch true only for a root branch and null
            // otherwise. It takes the branch allowed for StockBalance and saves the result,
            // because resetAndReload reads the filter back from preferences.
            if (cachedResearchFilter?.branch == null) {
                val permissions: RoleListResponse? =
                    parseOrNull(AppPreferences.prefsShared.getString("CACHE_PERMISSION", ""), object : TypeToken<RoleListResponse>() {}.type)
                val branchPermin = AppHelper.getPermissionBranch(permissions, ReportKind.StockBalance)
                cachedResearchFilter = CacheFilterResearch(
                    true.takeIf { MisaApplication.branch?.isRootBranch == true }, branchPermin)
                cachedResearchFilter?.let { CacheUtils.saveResearchFilter(it, ObjectKind.IN_WARD_STOCK) }
            }
            val filters = StockFilterOption.values().map {
                ItemData(it, getString(it.labelRes))
            }

            val isFilterChanged =
                cachedResearchFilter?.branch?.organizationUnitId != MisaApplication.branch?.organizationUnitId || cachedResearchFilter?.branch?.isRootBranch == true && cachedResearchFilter?.includeDependentBranch == true
            view.findViewById<AppCompatImageView>(ViewIds.ivIconRight).setImageResource(R.drawable.ic_setting)
            adapter = WardStockAdapter(requireActivity(), null, ItemClickHandler(this))
            // Refresh restarts from the first page, while load-more appends the next page, using
            // the current item count as skip.
            zalnoZoList.onRefreshCallback = {
                resetAndReload()
            }
            zalnoZoList.onLoadMore = {
                loadStockBalance()
            }
            zalnoZoList.addItemDecoration2(DividerDecoration(requireActivity()))
            zalnoZoList.adapter = adapter
            zalnoZoList.setupRecyclerView()
            // Feeds the search history to the suggestion list, with a handler bound to this
            // fragment.
            view.findViewById<RecyclerView>(ViewIds.rvHistorySuggest).run {
                adapter = SuggestAdapter(
                    requireActivity(),
                    searchHistory,
                    SearchTextHandler(this@ZalnoZoFragment)
                )
            }
            researchPresenter.attachView(ConfigCheckHandler(researchPresenter))
            // The search box and filter icon appear only once setup has completed.
            view.findViewById<SearchView>(ViewIds.svSearch).visibility = View.VISIBLE
            view.findViewById<AppCompatImageView>(ViewIds.ivIconRight).visibility = View.VISIBLE
        } else {
            view.findViewById<SearchView>(ViewIds.svSearch).visibility = View.GONE
            view.findViewById<AppCompatImageView>(ViewIds.ivIconRight).visibility = View.INVISIBLE
            AppHelper.inflateNoPermissionSearchView(
                requireActivity(), view.findViewById<CoordinatorLayout>(ViewIds.cdlZalnoZo)
            )
            trackEvent("ViewShowNotPermission_Search_Inventory")
        }
        // Set after both branches, so it also runs without permission, but not when the version
        // check returned early.
        view.findViewById<AppCompatImageView>(ViewIds.ivIconRight).setOnClick(BalanceClickHandler(this))
        view.findViewById<SearchView>(ViewIds.svSearch).filterClickCallback = {
        }

        // Text edits and focus changes both decide whether the suggestions or the stock list is
        // visible.
        view.findViewById<SearchView>(ViewIds.svSearch).findViewById<ExtEditText>(ViewIds.extSearchView)
            .onTextChangedListener = {
                updateHistoryVisibility(view)
            }
        // A submitted query reloads from the first page, which is where showItems records it in
        // the history.
        view.findViewById<SearchView>(ViewIds.svSearch).queryListener = {
            resetAndReload()
        }
        view.findViewById<SearchView>(ViewIds.svSearch).findViewById<ExtEditText>(ViewIds.extSearchView)
            .onFocusChangedListener = {
                updateHistoryVisibility(view)
            }
    }

    override fun createPresenter(): BasePresenterContract = ResearchPresenter()

    /**
     * skip equals the number of items already listed, so a request made right after resetAndReload
     * starts the list again, and with 20 items shown the next request asks from skip 20.
     */
    private fun loadStockBalance() {
        val request = ResearchParam().apply {
            this.searchValue = requireView().findViewById<SearchView>(ViewIds.svSearch).query
            this.skip = zalnoZoList.itemCount
            this.branchID = cachedResearchFilter?.branch?.organizationUnitId
            this.branchName = cachedResearchFilter?.branch?.organizationUnitName
            this.includeDependentBranch = cachedResearchFilter?.includeDependentBranch
            // The stock choice comes from a separately cached ResearchParam; missing or unparsable
            // JSON gives an empty id and an empty name.
            this.stockID = parseOrNull<ResearchParam>(AppPreferences.prefsShared.getString("CACHE_STOCK_BALANCE_TOTAL", ""))?.stockID ?: ""
            this.stockName = parseOrNull<ResearchParam>(AppPreferences.prefsShared.getString("CACHE_STOCK_BALANCE_TOTAL", ""))?.stockName ?: ""
        }
        researchPresenter.attachView(ResearchRequestHandler(researchPresenter, request))
    }

    /**
     * resetState runs before the load so that skip reflects the emptied list. The filter is reread
     * so that any filter saved to preferences since the last load applies.
     */
    fun resetAndReload() {
        zalnoZoList.resetState()
        cachedResearchFilter = Gson().fromJson(
            AppPreferences.prefsShared.getString("CACHE_RESEARCH_FILTER_IN_WARD_STOCK", null),
            CacheFilterResearch::class.java
        )
        CacheUtils.saveResearchFilter(cachedResearchFilter, ObjectKind.IN_WARD_STOCK)
        loadStockBalance()
    }


    override fun getTitleRes() = R.string.tab_in_ward_stock
    override fun getIconRes() = R.drawable.ic_setting
    override fun hasSearchBar() = true

    /**
     * Items are appended even when null or empty. The history changes only for a non-empty
     * first-page search (skip 0) that returned items.
     */
    override fun showItems(items: ArrayList<ItemStockResponse>?, requestData: ResearchParam) {
        zalnoZoList.addItems(items)
        if (items.isNullOrEmpty()) return
        if (requestData.skip == 0 && requestData.searchValue.isNullOrEmpty().not()) {
            // An empty history simply takes the term. A term containing the newest entry replaces
            // it and drops later copies: searching "ab" with ["a","x"] gives ["ab","x"].
            if (searchHistory.isEmpty()) {
                searchHistory.add(requestData.searchValue)
            } else if ((requestData.searchValue).isNullOrEmpty()
                    .not() && requestData.searchValue?.contains(
                    searchHistory[0].orEmpty()
                ) == true
            ) {
                searchHistory[0] = requestData.searchValue
                searchHistory.subList(1, searchHistory.size).removeAll { it == requestData.searchValue }
            } else {
                // Removing first moves a repeated term instead of duplicating it: "b" with
                // ["a","b"] gives ["b","a"].
                searchHistory.removeAll { requestData.searchValue == it }
                searchHistory.add(0, requestData.searchValue)
                // Keep only the five most recent searches
                if (searchHistory.size > 5) {
                    searchHistory.removeAt(5)
                }
            }
            // Saved after every change so the history outlives this fragment.
            CacheUtils.saveSearchHistory(searchHistory, ObjectKind.IN_WARD_STOCK)
        }
    }

    /**
     * Requests the next page from the current item count without clearing the list or rereading
     * the filter.
     */
    override fun loadData() {
        loadStockBalance()
    }

    /**
     * Errors from creating or showing the dialog are logged rather than thrown.
     */
    private fun showFilterDialog(type: Int) {
        try {
            pickerDialog = FilterInventoryDialog.newInstance(type, ReportSearchListener(this))
            pickerDialog?.show(childFragmentManager, "")
        } catch (e: Exception) {
            AppHelper.logException(e)
        }

    }

    private fun updateHistoryVisibility(view: View) {
        // Suggestions appear only while the search box is focused and empty and history is
        // non-empty. They are only shown and re-notified when hidden, so a repeated call keeps them.
        if ((view.findViewById<SearchView>(ViewIds.svSearch).isSearchFocused && view.findViewById<SearchView>(
                ViewIds.svSearch
            ).query.isNullOrEmpty() && searchHistory.isNotEmpty()
        )
        ) {
            if (view.findViewById<RecyclerView>(ViewIds.rvHistorySuggest).visibility != View.VISIBLE) {
                view.findViewById<RecyclerView>(ViewIds.rvHistorySuggest).show()
                view.findViewById<RecyclerView>(ViewIds.rvHistorySuggest).adapter?.notifyDataSetChanged()
            }
            // The stock list stays hidden while suggestions are shown, and comes back whenever
            // they are hidden.
            zalnoZoList.hide()
        } else {
            view.findViewById<RecyclerView>(ViewIds.rvHistorySuggest).hide()
            zalnoZoList.show()
        }
    }

    /**
     * Mirrors the registration in onViewCreated, so bus events stop once the view is torn down.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Static entry points that give handler objects access to this fragment's private methods.
     */
    companion object {
        /** The filter icon's handler: opens the stock filter dialog. */
        @JvmStatic
        fun showFilterDialog(fragment: ZalnoZoFragment, type: Int) = fragment.showFilterDialog(type)

        /** The search box's focus handler. */
        @JvmStatic
        fun updateHistoryVisibility(fragment: ZalnoZoFragment) = fragment.updateHistoryVisibility(fragment.requireView())

        /** A submitted query or a pull to refresh: the list from the first page. */
        @JvmStatic
        fun onSearchChanged(fragment: ZalnoZoFragment) = fragment.resetAndReload()

        /** The next page. */
        @JvmStatic
        fun reload(fragment: ZalnoZoFragment) = fragment.loadStockBalance()

        /**
         * Returns null for null, empty or unparsable JSON. Without an explicit type it parses into
         * T's class; callers may instead pass a Type, as the permission parsing does with a
         * TypeToken.
         */
        private inline fun <reified T> parseOrNull(json: String?, type: Type? = null): T? {
            return try {
                if (json.isNullOrEmpty())
                    null
                else
                    Gson().fromJson<T>(
                        json,
                        type ?: T::class.java
                    )
            } catch (e: Exception) {
                null
            }
        }
    }
}
