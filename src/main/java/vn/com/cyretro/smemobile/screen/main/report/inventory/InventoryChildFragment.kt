package vn.com.cyretro.smemobile.screen.main.report.inventory

import adapters.ExpireStockAdapter
import adapters.LeastStockAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.reflect.TypeToken
import decoration.ItemDivider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.FilterInventoryEvent
import events.SearchTextEvent
import extensions.prefsShared
import g8.Gson
import g8.GsonBuilder
import inventorychild.ExpireLoadMoreListener
import inventorychild.ExpireStockListener
import inventorychild.InventoryChildPresenter
import inventorychild.InventoryChildView
import inventorychild.LeastStockCallback
import inventorychild.LeastStockListener
import inventorychild.LeastStockLoadMoreListener
import inventorychild.StockBalanceCallback
import inventorychild.StockListener
import inventorychild.StockLoadMoreListener
import inventorychild.StockTotalCallback
import app.report.dto.RoleListResponse as PermissionInfo
import mvp.BasePresenter
import mvp.RequestUtils
import org.greenrobot.eventbus.ThreadMode
import app.feedback.model.CacheFilterResearch as PermissionCache
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import app.dto.response.ItemStockResponse as ProductResponse
import stock.StockAdapter
import ui.BaseFragment
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.base.sharef.MISACache
import vn.com.cyretro.smemobile.common.MISACommon
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest
import vn.com.cyretro.smemobile.data.params.ResearchParam

/**
 * Shows one stock list picked by stockType (0, 1 or 2). Set stockType before the view is created.
 * Any other value configures no list and loads nothing.
 */
class InventoryChildFragment() : BaseFragment(), InventoryChildView {


    override val layoutId: Int
        get() = R.layout.fragment_inventory_child

    override fun createPresenter(): BasePresenter = InventoryChildPresenter()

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

    var permissionCache: PermissionCache? = null

    // Các Adapter xử lý dòng
    lateinit var adapterStock: StockAdapter
    lateinit var adapterLeastStock: LeastStockAdapter
    lateinit var adapterExpireStock: ExpireStockAdapter

    var nestedScrollEnabled: Boolean = true
    /**
     * When false, the list is collapsed: adapters show a partial list, each request takes 5 rows,
     * and onHeightChanged resizes the host.
     */
    var showAll: Boolean = true

    var requestType: Int = 0

    /**
     * Sent with every request and replaced by each SearchTextEvent.
     */
    var searchValue: String = ""
    // ===================================================
    // TIẾP NHẬN SỰ KIỆN (EVENT BUS)
    // ===================================================

    /**
     * Nhận từ khóa tìm kiếm từ EventBus và tải lại dữ liệu
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchTextEvent) {
        try {
            searchValue = event.text
            reloadByType()
        } catch (ex: Exception) {
            MISACommon.logError(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids a second registration when the view is created again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        rvZalnoZo =
            view.findViewById<View>(R.id.rvZalnoZo) as ExtRecyclerView<ProductResponse, ExtRecyclerViewHolder>
        try {
            /**
             *  Khởi tạo các adapter
             */
            adapterExpireStock =
                ExpireStockAdapter(getHostContext(), ExpireStockListener(this))
            adapterStock =
                StockAdapter(getHostContext(), StockListener(this))
            adapterLeastStock =
                LeastStockAdapter(getHostContext(), LeastStockListener(this))
            // Cấu hình kích thước giới hạn số dòng khi xem thu gọn
            if (!showAll) {
                adapterExpireStock.isFullList = showAll
                adapterLeastStock.isFullList = showAll
                adapterStock.isFullList = showAll
            }

            // The listeners and itemAdapter must be assigned before setup().
            when (stockType) {
                0 -> {
                    rvZalnoZo.loadMoreListener =
                        ExpireLoadMoreListener(this)
                    rvZalnoZo.refreshListener =
                        ExpireStockListener(this)
                    rvZalnoZo.addItemDecoration(ItemDivider(getHostContext()))
                    rvZalnoZo.itemAdapter = adapterExpireStock
                    rvZalnoZo.setup()
                }

                1 -> {
                    rvZalnoZo.loadMoreListener =
                        StockListener(this)
                    rvZalnoZo.refreshListener =
                        LeastStockListener(this)
                    rvZalnoZo.addItemDecoration(ItemDivider(getHostContext()))
                    rvZalnoZo.itemAdapter = adapterLeastStock
                    rvZalnoZo.setup()
                }

                2 -> {
                    rvZalnoZo.loadMoreListener =
                        StockLoadMoreListener(this)
                    rvZalnoZo.refreshListener =
                        LeastStockLoadMoreListener(this)

                    rvZalnoZo.addItemDecoration(ItemDivider(getHostContext()))
                    rvZalnoZo.itemAdapter = adapterStock
                    rvZalnoZo.setup()
                }


            }
            // Bật/tắt nested scroll cho danh sách
            rvZalnoZo.setNestedScrollview(nestedScrollEnabled)
        } catch (ex: Exception) {
            MISACommon.logError(ex)
        }
        val prefs = prefsShared
        // A missing or unparsable cache leaves permissionInfo null. Parse errors are ignored.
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

        val anotherBranchSelectedPermission = MISACommon.getBranchForPermission(permissionInfo, 10)
        val branchFilter = MisaApplication.branchFilter
        // Sends true, or null rather than false, when there are no dependent branches.
        val tmpEnableDependentBranch = if (branchFilter?.hasDependentBranch() == true) true else null
        // Build this before the loaders run, because they copy its branch fields into each
        // request.
        permissionCache = PermissionCache(
            includeDependentBranch = tmpEnableDependentBranch,
            branchFilter = anotherBranchSelectedPermission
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
        // The first call builds the param with branch data and caches it. Later calls reuse the
        // cached one. kind and searchValue are set on every call.
        var param = MISACache.getBalanceTotalStock()
        if (param == null) {
            param = ResearchParam()
            // skip is the number of rows already shown, so load-more continues after them.
            param.skip = rvZalnoZo.itemCount

            param.branchID = permissionCache?.branchFilter?.branchID
            param.branchName = permissionCache?.branchFilter?.branchName

            param.includeDependentBranch = permissionCache?.includeDependentBranch
            MISACache.saveBalanceTotalStock(param)
        } else {
            param.skip = rvZalnoZo.itemCount
            if (!showAll) {
                param.take = 5
            }
        }
        param.kind = 1
        param.searchValue = searchValue

        val presenter = this.presenter as InventoryChildPresenter
        // If the presenter no longer holds a view, the request is dropped without notice.
        if (presenter.viewRef?.get() != null) {
            val viewObject = presenter.viewRef!!.get()!! as InventoryChildView
            RequestUtils.execute(
                viewObject,
                presenter.repository.getStockTotal(param),
                StockTotalCallback(viewObject)
            )
        }
    }

    /**
     * Tải về số dư tồn kho
     */
    fun loadStockBalance() {
        // If request is null, skip and searchValue are not set.
        val request = MISACommon.getStockBalanceRequest(requestType)
        if (!showAll && request != null) {
            request.take = 5
        }
        request?.skip = rvZalnoZo.itemCount
        request?.searchValue = searchValue

        val presenter = this.presenter as InventoryChildPresenter
        if (presenter.viewRef?.get() != null) {
            val viewObject = presenter.viewRef!!.get()!! as InventoryChildView
            RequestUtils.execute(
                viewObject,
                presenter.repository.getStockBalance(request),
                StockBalanceCallback(viewObject)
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
        // With no cached filter, a default is built: no item, additionNumber -1, and branch from
        // permissionCache. It is saved before take, skip and searchValue are set, so those are not
        // stored.
        var filter = cachePermission
        if (filter == null) {
            filter = MinimumStockRequest()
            filter.inventoryItemID = null
            filter.additionNumber = -1


            filter.branchID = permissionCache?.branchFilter?.branchID
            filter.branchName = permissionCache?.branchFilter?.branchName
            filter.includeDependentBranch = permissionCache?.includeDependentBranch

            val json = Gson().toJson(filter)
            try {
                prefsShared.edit().apply {
                    putString("CACHE_STOCK_BALANCE_LEAST", json)
                    apply()
                }
            } catch (e: Exception) {
                // A failed save is only logged, and the request still goes out.
                e.message?.let { Log.e("AppPreferences", it) }
            }
        }

        if (!showAll) {
            filter.take = 5
        }
        filter.skip = rvZalnoZo.itemCount
        filter.searchValue = searchValue

        val presenter = this.presenter as InventoryChildPresenter
        if (presenter.viewRef?.get() != null) {
            val viewObject = presenter.viewRef!!.get()!! as InventoryChildView
            RequestUtils.execute(
                viewObject, presenter.repository.getLeastStock(filter),
                LeastStockCallback(viewObject)
            )
        }
    }

    /** Xử lý khi có danh sách tồn kho được tải về thành công — đổ vào RecyclerView */
    override fun onStockItemsLoaded(item: ArrayList<ProductResponse>?) {
        // Set the data before adjusting the height, so the row count matches what is displayed.
        rvZalnoZo.setData(item)

        // Điều chỉnh chiều cao theo số lượng item
        if (!showAll) {
            val count = item?.size ?: 0
            // Three rows give 80 + 3×70 = 290. With no rows or 5 or more, the height is 430, which
            // is 80 + 5×70, the collapsed take limit.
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
        reloadByType()
    }

    /**
     * The refresh indicator is turned on before loading. An unknown stockType does nothing.
     */
    fun reloadByType() {
        when (stockType) {
            0 -> {
                rvZalnoZo.setRefreshing(true)
                loadStockBalance()
            }

            1 -> {
                rvZalnoZo.setRefreshing(true)
                loadLeastStock()
            }

            2 -> {
                rvZalnoZo.setRefreshing(true)
                loadStockTotal()
            }
        }
    }

}
