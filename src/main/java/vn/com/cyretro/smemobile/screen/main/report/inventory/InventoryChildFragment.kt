/*
 * Shows one of three stock report lists, chosen by stockType, in a paged ExtRecyclerView.
 * onViewCreated registers with EventBus and builds all three adapters, but attaches only the one
 * for stockType, together with its load-more and refresh actions. It then derives permissionCache
 * from the cached permissions and the current branch filter, and makes the first request. Each
 * load method reads or creates a cached filter, sets skip to the current row count and the search
 * text, and sends the filter through RequestManager. Results return in onItemsLoaded, which
 * appends rows and reports an estimated height when showAll is false. Search and filter events
 * clear the list and reload from the start.
 */
package vn.com.cyretro.smemobile.screen.main.report.inventory

import app.inventory.adapter.InventoryReportAdapter as ExpireStockAdapter
import app.inventory.adapter.LeastStockAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.reflect.TypeToken
import app.chart.decoration.DividerDecoration as ItemDivider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.mobile.shared.core.model.event.InventoryReportEvent as FilterInventoryEvent
import app.report.params.SearchTextParams as SearchTextEvent
import app.cache.AppPreferences.prefsShared
import g8.Gson
import g8.GsonBuilder
import unnamed.StockCacheAction
import unnamed.StockCacheLoader
import app.inventory.child.ResearchPresenter as InventoryChildPresenter
import app.inventory.child.ItemListCallback as InventoryChildView
import app.inventory.child.ItemListLoadCallback as LeastStockCallback
import app.inventory.child.StockBalanceLoadCallback as StockBalanceCallback
import app.inventory.child.ResearchListCallback as StockTotalCallback
import app.report.dto.RoleListResponse as PermissionInfo
import app.auth.session.BasePresenterContract
import app.auth.session.RequestManager
import org.greenrobot.eventbus.ThreadMode
import app.feedback.model.CacheFilterResearch as PermissionCache
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import app.dto.response.ItemStockResponse as ProductResponse
import app.stock.detail.adapter.TotalStockAdapter as StockAdapter
import app.auth.session.fragment.BaseFragment
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import app.cache.AppPreferences
import app.model.enums.ReportKind
import app.navigation.AppHelper
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest
import vn.com.cyretro.smemobile.data.params.ResearchParam

/**
 * stockType, showAll, nestedScrollEnabled, requestType and onHeightChanged are read during
 * onViewCreated or the loads, so the host has to set them before the view is created.
 */
class InventoryChildFragment() : BaseFragment(), InventoryChildView {


    override fun getLayoutId(): Int =
        R.layout.fragment_inventory_child

    /**
     * Every load method casts the presenter to InventoryChildPresenter and uses its repository and
     * view reference.
     */
    override fun createPresenter(): BasePresenterContract = InventoryChildPresenter()

    /**
     * Loại tồn kho (0=HH hết hạn, 1=Tồn kho tối thiểu, 2=Tồn kho)
     */
    var stockType: Int = 0

    /** Callback để thay đổi chiều cao theo số lượng item */
    var onHeightChanged: ((Float) -> Unit)? = null

    // ===================================================
    // KHAI BÁO BIẾN (PROPERTIES)
    // ===================================================
    lateinit var rvZalnoZo: ExtRecyclerView<ProductResponse, ExtRecyclerViewHolder>

    /**
     * Holds the branch scope built in onViewCreated and copied into newly created filters; it is
     * null until then.
     */
    var permissionCache: PermissionCache? = null

    // Các Adapter xử lý dòng
    lateinit var adapterStock: StockAdapter
    lateinit var adapterLeastStock: LeastStockAdapter
    lateinit var adapterExpireStock: ExpireStockAdapter

    /**
     * Applied once in onViewCreated, so changing it later does not affect the current view.
     */
    var nestedScrollEnabled: Boolean = true
    /**
     * When false, each request asks for 5 rows and onItemsLoaded reports a height through
     * onHeightChanged.
     */
    var showAll: Boolean = true

    /**
     * Passed to AppHelper.getCachedStockBalanceRequest to choose the cached request used when
     * stockType is 0.
     */
    var requestType: Int = 0

    /**
     * Holds the last text from SearchTextEvent; every load copies it into its request, and it is
     * empty by default.
     */
    var searchValue: String = ""

    /** The context the lists and their dividers are built with. */
    private fun getHostContext() = requireContext()
    // ===================================================
    // TIẾP NHẬN SỰ KIỆN (EVENT BUS)
    // ===================================================

    /**
     * Nhận từ khóa tìm kiếm từ EventBus và tải lại dữ liệu
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchTextEvent) {
        try {
            // The text is stored before the reload so that the new request carries it.
            searchValue = event.textSearch
            reloadByType()
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws when an object registers twice, so this check stops a second
        // onViewCreated from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        rvZalnoZo =
            view.findViewById<View>(R.id.rvZalnoZo) as ExtRecyclerView<ProductResponse, ExtRecyclerViewHolder>
        // All three adapters are created whatever stockType is, each with its own StockCacheLoader
        // number, and only one of them is attached below.
        try {
            /**
             *  Khởi tạo các adapter
             */
            adapterExpireStock =
                ExpireStockAdapter(getHostContext(), null, StockCacheLoader(0, this))
            adapterStock =
                StockAdapter(getHostContext(), null, StockCacheLoader(1, this))
            adapterLeastStock =
                LeastStockAdapter(getHostContext(), null, StockCacheLoader(2, this))
            // Cấu hình kích thước giới hạn số dòng khi xem thu gọn
            if (!showAll) {
                // Only the expiry and least-stock adapters are limited here; adapterStock keeps
                // its default.
                adapterExpireStock.isFullList = showAll
                adapterLeastStock.isFullList = showAll
            }

            // stockType 0 pairs adapterExpireStock with loadStockBalance, 1 pairs
            // adapterLeastStock with loadLeastStock, and 2 pairs adapterStock with loadStockTotal.
            // Any other value attaches no adapter and loads nothing.
            when (stockType) {
                0 -> {
                    rvZalnoZo.onLoadMore =
                        StockCacheAction(1, this)
                    rvZalnoZo.onRefreshCallback =
                        StockCacheAction(0, this)
                    rvZalnoZo.addItemDecoration2(ItemDivider(getHostContext()))
                    rvZalnoZo.adapter = adapterExpireStock
                    rvZalnoZo.setupRecyclerView()
                }

                1 -> {
                    rvZalnoZo.onLoadMore =
                        StockCacheAction(3, this)
                    rvZalnoZo.onRefreshCallback =
                        StockCacheAction(2, this)
                    rvZalnoZo.addItemDecoration2(ItemDivider(getHostContext()))
                    rvZalnoZo.adapter = adapterLeastStock
                    rvZalnoZo.setupRecyclerView()
                }

                2 -> {
                    rvZalnoZo.onLoadMore =
                        StockCacheAction(5, this)
                    rvZalnoZo.onRefreshCallback =
                        StockCacheAction(4, this)

                    rvZalnoZo.addItemDecoration2(ItemDivider(getHostContext()))
                    rvZalnoZo.adapter = adapterStock
                    rvZalnoZo.setupRecyclerView()
                }


            }
            // Bật/tắt nested scroll cho danh sách
            rvZalnoZo.setNestedScrollview(nestedScrollEnabled)
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
        // A missing, empty or unparsable permission value leaves permissionInfo null, and null is
        // then passed to the branch lookup.
        val prefs = prefsShared
        val permissionStr = prefs.getString("CACHE_PERMISSION", "")
        var permissionInfo: PermissionInfo? = null
        if (!permissionStr.isNullOrEmpty()) {
            try {
                val gson = GsonBuilder().apply { i = true }.create()
                permissionInfo = gson.fromJson(
                    permissionStr,
                    object : TypeToken<PermissionInfo>() {}.type
                )
            } catch (ex: Exception) {
            }
        }

        val anotherBranchSelectedPermission = AppHelper.getPermissionBranch(permissionInfo, ReportKind.StockBalance)
        val branchFilter = MisaApplication.branchFilter
        // The dependent-branch flag is true only when the current branch filter is the root
        // branch; otherwise it is null, not false.
        val tmpEnableDependentBranch = if (branchFilter?.isRootBranch() == true) true else null
        permissionCache = PermissionCache(
            tmpEnableDependentBranch,
            anotherBranchSelectedPermission
        )
        // Tải dữ liệu theo loại tồn kho
        when (stockType) {
            0 -> loadStockBalance()
            1 -> loadLeastStock()
            2 -> loadStockTotal()
        }
    }
    // ===================================================
    // TẢI DỮ LIỆU (API)
    // ===================================================

    /**
     * Tải về số tồn kho tổng
     */
    fun loadStockTotal() {
        // A cached filter is reused if one exists; otherwise a default with the branch from
        // permissionCache is built and stored.
        var param = AppPreferences.get<ResearchParam>("CACHE_STOCK_BALANCE_TOTAL", ResearchParam::class.java)
        if (param == null) {
            param = ResearchParam()
            // skip equals the rows already shown, so load-more continues after them. For example,
            // with 20 rows shown the next request skips 20. After reloadByType empties the list,
            // skip starts again at 0.
            param.skip = rvZalnoZo.itemCount

            param.branchID = permissionCache?.branch?.organizationUnitId
            param.branchName = permissionCache?.branch?.organizationUnitName

            param.includeDependentBranch = permissionCache?.includeDependentBranch
            // The filter is stored before take is set to 5.
            AppPreferences.put(param, "CACHE_STOCK_BALANCE_TOTAL")
            if (!showAll) {
                param.take = 5
            }
        } else {
            param.skip = rvZalnoZo.itemCount
            if (!showAll) {
                param.take = 5
            }
        }
        // kind and searchValue are set on every call, whether the filter came from the cache or
        // was just built.
        param.kind = 1
        param.searchValue = searchValue

        val presenter = this.presenter as InventoryChildPresenter
        // The request is sent only while the presenter still holds a live view; otherwise the call
        // does nothing.
        if (presenter.viewRef?.get() != null) {
            val viewObject = presenter.viewRef!!.get()!! as InventoryChildView
            RequestManager.subscribeDefaults(RequestManager.INSTANCE,
                viewObject,
                presenter.repository.getStockTotal(param),
                StockTotalCallback(viewObject), false, 8
            )
        }
    }

    /**
     * Tải về số dư tồn kho
     */
    fun loadStockBalance() {
        // When nothing is cached the request is null; take, skip and search are then left unset,
        // and the null is passed to getStockBalance.
        val request = AppHelper.getCachedStockBalanceRequest(requestType)
        if (!showAll && request != null) {
            request.take = 5
        }
        request?.skip = rvZalnoZo.itemCount
        request?.searchValue = searchValue

        val presenter = this.presenter as InventoryChildPresenter
        if (presenter.viewRef?.get() != null) {
            val viewObject = presenter.viewRef!!.get()!! as InventoryChildView
            RequestManager.subscribeDefaults(RequestManager.INSTANCE,
                viewObject,
                presenter.repository.getStockBalance(request),
                StockBalanceCallback(viewObject), false, 8
            )
        }
    }

    /**
     * Tải tồn kho tối thiểu; nếu chưa có bộ lọc trong cache thì tạo mặc định và lưu lại
     */
    fun loadLeastStock() {
        val prefs = prefsShared
        val str = prefs.getString("CACHE_STOCK_BALANCE_LEAST", "")
        var cachePermission: MinimumStockRequest? = null
        // If parsing fails, cachePermission stays null and a default filter is built below.
        if (!str.isNullOrEmpty()) {
            try {
                val gson = GsonBuilder().apply { i = true }.create()
                cachePermission = gson.fromJson(
                    str,
                    object : TypeToken<MinimumStockRequest>() {}.type
                )
            } catch (ex: Exception) {
            }
        }
        var filter = cachePermission
        if (filter == null) {
            filter = MinimumStockRequest()
            filter.inventoryItemID = null
            // The default filter has no item ID, additionNumber -1, and the branch fields from
            // permissionCache.
            filter.additionNumber = -1


            filter.branchID = permissionCache?.branch?.organizationUnitId
            filter.branchName = permissionCache?.branch?.organizationUnitName
            filter.includeDependentBranch = permissionCache?.includeDependentBranch

            // The filter is serialised before take, skip and searchValue are set, so the stored
            // JSON holds only the defaults and the branch fields.
            val json = Gson().toJson(filter)
            try {
                prefsShared.edit().apply {
                    putString("CACHE_STOCK_BALANCE_LEAST", json)
                    apply()
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("AppPreferences", it) }
            }
        }

        // Page size, offset and search text are applied on every call, to a cached or a new filter
        // alike.
        if (!showAll) {
            filter.take = 5
        }
        filter.skip = rvZalnoZo.itemCount
        filter.searchValue = searchValue

        val presenter = this.presenter as InventoryChildPresenter
        if (presenter.viewRef?.get() != null) {
            val viewObject = presenter.viewRef!!.get()!! as InventoryChildView
            RequestManager.subscribeDefaults(RequestManager.INSTANCE,
                viewObject, presenter.repository.getMinimumStock(filter),
                LeastStockCallback(viewObject), false, 8
            )
        }
    }

    /** Xử lý khi có danh sách tồn kho được tải về thành công — đổ vào RecyclerView */
    override fun onItemsLoaded(item: ArrayList<ProductResponse>?) {
        // New rows are appended; after reloadByType the list starts empty, so this page replaces
        // the old rows.
        rvZalnoZo.addItems(item)

        // Điều chỉnh chiều cao theo số lượng item
        if (!showAll) {
            // The count covers only this page, not every row shown.
            val count = item?.size ?: 0
            // A page of 1 to 4 rows scales the height; 0 rows or 5 and more report a fixed 430.
            if (count > 0 && count < 5) {
                // Ước tính chiều cao: 80 cộng 70 cho mỗi dòng
                val estimatedHeight = 80f + (count * 70f)
                onHeightChanged?.invoke(estimatedHeight)
            } else {
                // Không có item hoặc từ 5 item trở lên
                onHeightChanged?.invoke(430f)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventFilterInventory(event: FilterInventoryEvent) {
        // A filter change reloads and keeps the current search text.
        reloadByType()
    }

    /**
     * Clearing the rows first drops itemCount to 0, so the following load sends skip 0 and starts
     * from the first page.
     */
    fun reloadByType() {
        when (stockType) {
            0 -> {
                rvZalnoZo.setItems(arrayListOf())
                loadStockBalance()
            }

            1 -> {
                rvZalnoZo.setItems(arrayListOf())
                loadLeastStock()
            }

            2 -> {
                rvZalnoZo.setItems(arrayListOf())
                loadStockTotal()
            }
        }
    }

}
