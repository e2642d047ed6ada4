/*
 * Shows the stock detail list for one product, in one of three layouts chosen by an alert type.
 * newInstance packs the product as JSON plus the type and kind into a Bundle, and onViewCreated
 * reads them back. onViewCreated then attaches the matching adapter and the refresh and load-more
 * hooks, and calls reloadList. loadData builds the request for the current type from cached
 * preferences and uses the list's item count as the paging offset. It hands a loader to
 * ResearchPresenter, and the results come back through onItemsLoaded, which appends them to
 * rvStorage.
 */
package app.inventory.child

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.auth.session.BasePresenterContract
import app.auth.session.fragment.BaseFragment2
import app.cache.AppPreferences
import app.cache.MinimumStockRequestToken
import app.cache.ResearchParamToken
import app.chart.decoration.DividerDecoration
import t1.a.p.h.ViewExtensions
import app.common.ViewIds
import app.dto.response.ItemStockResponse
import app.model.enums.InventoryAlert
import app.model.enums.StockAction
import app.navigation.AppHelper
import app.stock.detail.adapter.ExpireStockAdapter
import app.stock.detail.adapter.LeastStockAdapter
import app.stock.detail.adapter.TotalStockAdapter
import app.ui.pagination.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import unnamed.ReportStateConsumer
import unnamed.ReportToggleAction
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest
import vn.com.cyretro.smemobile.data.params.ResearchParam

class LeastStockDetailFragment : BaseFragment2(), ItemListCallback {
    /**
     * Paging list whose current item count doubles as the skip offset in every request built by
     * loadData.
     */
    lateinit var rvStorage: ExtRecyclerView<ItemStockResponse, BaseViewHolder>
    lateinit var adapter: LeastStockAdapter
    lateinit var adapterExpireStock: ExpireStockAdapter
    lateinit var adapterTotalStock: TotalStockAdapter
    var product: ItemStockResponse? = null
    /**
     * Decides both which adapter is attached and which request loadData builds; any code outside
     * the three handled ones leaves the list unwired and loads nothing.
     */
    var type:Int = InventoryAlert.EXPIRE_DATE.code
    /**
     * Only read on the expiry-date path, where it selects the cached request through
     * AppHelper.getCachedStockBalanceRequest.
     */
    var kind:Int = 0
    /**
     * Created lazily by findViewCached and emptied in onDestroyView, so views from an earlier view
     * hierarchy are not handed back.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Returns only the argument Bundle, not a fragment; the product travels as a Gson JSON string
     * and is parsed again in onViewCreated.
     */
    companion object { @JvmStatic fun newInstance(product: ItemStockResponse?, type:Int, kind:Int): Bundle {
        val bundle = bundleOf(
            "KEY_PRODUCT" to Gson().toJson(product),
            "KEY_TYPE" to type,
            "KEY_KIND" to kind
        )
        return bundle
    } }
    override fun createPresenter(): BasePresenterContract { return ResearchPresenter() }
    override fun getLayoutId(): Int { return R.layout.fragment_least_stock_detail }
    override fun onViewCreated(view: View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init views
        baseActivity.setStatusBarStyle(false, false)
        baseActivity.changeSystemBarColor(R.drawable.bg_window_background)
        // Bind controls from layout (no cache)
        rvStorage = view.findViewById(ViewIds.rvStorage)
        // Argument
        val json = arguments?.getString("KEY_PRODUCT")
        // Empty JSON or any parse exception leaves product null, so no name is shown and every
        // request carries a null inventoryItemID.
        product = try { if (!json.isNullOrEmpty()) GsonBuilder().setLenient().create().fromJson(json, ItemStockResponse::class.java) else null } catch (e: Exception) { null }
        // Bundle.getInt yields 0 for a missing key, so the elvis fallback only takes effect when
        // there are no arguments at all.
        type = arguments?.getInt("KEY_TYPE") ?: InventoryAlert.EXPIRE_DATE.code
        kind = arguments?.getInt("KEY_KIND") ?: 0
        // The title is set only when both the product and its itemName are non-null.
        product?.itemName?.let {(findViewCached(ViewIds.tvProductName) as AppCompatTextView).text = it}
        // All three adapters are built every time, but only the one matching type is attached to
        // rvStorage.
        adapter = LeastStockAdapter(baseActivity, null, ReportStateConsumer.NONE)
        adapterExpireStock = ExpireStockAdapter(baseActivity, null, ReportStateConsumer.EMPTY)
        adapterTotalStock = TotalStockAdapter(baseActivity, null, ReportStateConsumer.SKIP)
        if(type == InventoryAlert.EXPIRE_DATE.code) {
            // Each branch gives refresh and load-more their own ReportToggleAction number with
            // this fragment as target; the numbers differ per type and must stay distinct.
            rvStorage.onRefreshCallback = ReportToggleAction(0, this)
            rvStorage.onLoadMore = ReportToggleAction(1, this)
            rvStorage.addItemDecoration2(DividerDecoration(baseActivity))
            rvStorage.adapter = adapterExpireStock
            rvStorage.setupRecyclerView()
        } else if(type == InventoryAlert.LEAST_INVENTORY.code) {
            rvStorage.onRefreshCallback = ReportToggleAction(2, this)
            rvStorage.onLoadMore = ReportToggleAction(3, this)
            rvStorage.addItemDecoration2(DividerDecoration(baseActivity))
            rvStorage.adapter = adapter
            rvStorage.setupRecyclerView()
        } else if(type == InventoryAlert.TOTAL_INVENTORY.code) {
            rvStorage.onRefreshCallback = ReportToggleAction(4, this)
            rvStorage.onLoadMore = ReportToggleAction(5, this)
            rvStorage.addItemDecoration2(DividerDecoration(baseActivity))
            rvStorage.adapter = adapterTotalStock
            rvStorage.setupRecyclerView()
        }
        // Back
        val ivBack = findViewCached(ViewIds.ivBack) as AppCompatImageView
        ViewExtensions.setOnClick(ivBack, ResearchBackListener(this))
        // Initial load
        reloadList()
    }
    /**
     * Appends rather than replaces; clearing happens only through reloadList.
     */
    override fun onItemsLoaded(items: ArrayList<ItemStockResponse>?) {rvStorage.addItems(items)}
    fun loadData() {
        if(this.type == InventoryAlert.LEAST_INVENTORY.code) {
            val param = MinimumStockRequest()
            // The least-inventory request copies branch settings from a cached JSON model; if it
            // is missing or unparsable, those fields go out as null.
            val json = AppPreferences.prefs.getString("CACHE_STOCK_BALANCE_LEAST", "")
            val model = try { if (!json.isNullOrEmpty()) GsonBuilder().setLenient().create().fromJson<MinimumStockRequest>(json, MinimumStockRequestToken().type) else null } catch (e: Exception) { null }
            // Paging offset: with 20 rows already shown, the next page is requested with skip =
            // 20.
            param.skip = this.rvStorage.itemCount
            param.branchID = model?.branchID
            param.branchName = model?.branchName
            param.includeDependentBranch = model?.includeDependentBranch
            param.inventoryItemID = this.product?.itemID
            param.additionNumber = model?.additionNumber
            (this.presenter as ResearchPresenter).load(MinimumStockLoader(this.presenter as ResearchPresenter, param))
        } else if (this.type == InventoryAlert.EXPIRE_DATE.code) {
            // A null cached request is still passed to StockBalanceLoader unchanged, without skip
            // or item fields.
            val param = AppHelper.getCachedStockBalanceRequest(this.kind)
            if (param != null) {
                param.skip = rvStorage.itemCount
                param.inventoryItemID = product?.itemID
                param.expiryDate =  product?.expiryDate
            }
            (this.presenter as ResearchPresenter).load(StockBalanceLoader(this.presenter as ResearchPresenter, param))
        } else if (this.type == InventoryAlert.TOTAL_INVENTORY.code) {
            val json = AppPreferences.prefs.getString("CACHE_STOCK_BALANCE_TOTAL", "")
            // Same cache-then-parse pattern as above; a failure yields a null param, which is
            // still handed to ResearchLoadAction.
            val param = try { if (!json.isNullOrEmpty()) GsonBuilder().setLenient().create().fromJson<ResearchParam>(json, ResearchParamToken().type) else null } catch (e: Exception) { null }
            if (param != null) {
                param.skip = rvStorage.itemCount
                param.inventoryItemID = product?.itemID
                // Overrides whatever kind the cached request held.
                param.kind = StockAction.ReportZalnoZo.code
            }
            (this.presenter as ResearchPresenter).load(ResearchLoadAction(this.presenter as ResearchPresenter, param))
        }
    }
    /**
     * The reset must come first because loadData reads rvStorage.itemCount as the skip value.
     */
    fun reloadList() { rvStorage.resetState(); loadData() }
    /**
     * Returns null when the fragment has no view yet; a lookup that finds nothing stores null and
     * is searched again next time.
     */
    fun findViewCached(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache!![viewId]
        if (v == null) {
            val root = view ?: return null
            v = root.findViewById<View>(viewId)
            viewCache!![viewId] = v
        }
        return v
    }
    override fun clearViewCache() { viewCache?.clear() }
    /**
     * The cache is cleared after the view is torn down, so the next onViewCreated looks views up
     * afresh.
     */
    override fun onDestroyView() {super.onDestroyView(); clearViewCache()}
}
