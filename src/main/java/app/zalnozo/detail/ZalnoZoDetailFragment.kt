/*
 * Lists stock rows for a single product that arrives as JSON in the fragment arguments.
 * createArguments serialises the product together with a voice-search flag, and onViewCreated
 * parses it back leniently. onViewCreated then chooses a branch filter and connects the paged
 * list's refresh and load-more callbacks to requestData. requestData asks StockDetailPresenter for
 * that item's rows, and onItemsLoaded appends whatever comes back.
 */
package app.zalnozo.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.auth.session.BasePresenterContract
import app.auth.session.fragment.BaseFragment2
import app.cache.CacheUtils
import app.chart.decoration.DividerDecoration
import app.dto.response.ItemStockResponse
import t1.a.p.h.onClick
import app.feedback.model.CacheFilterResearch
import app.model.enums.ObjectKind
import app.stock.detail.adapter.ZalnoZoAdapter
import app.stock.detail.adapter.LeastStockAdapter
import app.ui.pagination.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.data.params.ResearchParam

class ZalnoZoDetailFragment : BaseFragment2(), ItemsCallback {
    private var product: ItemStockResponse? = null
    private lateinit var rvStorage: ExtRecyclerView<ItemStockResponse, BaseViewHolder>
    private lateinit var adapter: ZalnoZoAdapter
    /**
     * Read from the cache under ObjectKind.IN_WARD_STOCK; a replacement made in onViewCreated is
     * kept only in this field and is not written back.
     */
    private var researchFilter: CacheFilterResearch? = CacheUtils.getResearchFilter(ObjectKind.IN_WARD_STOCK)

    override fun createPresenter(): BasePresenterContract {
        return StockDetailPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_in_ward_stock_detail
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvStorage = view.findViewById(R.id.rvStorage)

        // A missing, empty or malformed JSON string leaves product null; the name label then keeps
        // its layout text and requestData sends a null inventoryItemID.
        val productJsonFromBundle = arguments?.getString("KEY_PRODUCT")
        product = if (!productJsonFromBundle.isNullOrEmpty()) {
            try {
                GsonBuilder().setLenient().create().fromJson(productJsonFromBundle, ItemStockResponse::class.java)
            } catch (e: Exception) {
                null
            }
        } else null

        val isFromVoiceSearch = arguments?.getBoolean("KEY_VOICE_SEARCH", false) ?: false
        // A voice search, or a missing cached branch, starts again from the current branch
        if (isFromVoiceSearch || researchFilter?.branch == null) {
            // includeDependentBranch is true only when the current branch is the root, and null
            // otherwise.
            researchFilter = CacheFilterResearch(
                if (MisaApplication.branch?.isRootBranch() == true) true else null,
                MisaApplication.branch
            )
        }

        product?.itemName?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvProductName).text = it
        }

        // The adapter starts with no items and a click action that does nothing.
        adapter = ZalnoZoAdapter(getBaseActivity(), null, {})
        LeastStockAdapter(getBaseActivity(), null, {})

        rvStorage.apply {
            // A refresh resets the paging state before loading, so the reload starts from the
            // first page.
            onRefreshCallback = {
                resetState()
                requestData()
            }
            onLoadMore = {
                requestData()
            }
            addItemDecoration2(DividerDecoration(getBaseActivity()))
            this.adapter = this@ZalnoZoDetailFragment.adapter
            setupRecyclerView()
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).onClick(BackPressListener(this))

        reloadList()
    }

    /**
     * skip is the number of rows already shown; for example, with 15 rows listed the next page is
     * requested with skip 15.
     */
    fun requestData() {
        val param = ResearchParam()
        param.skip = rvStorage.itemCount
        param.branchID = researchFilter?.branch?.organizationUnitId
        param.branchName = researchFilter?.branch?.organizationUnitName
        param.includeDependentBranch = researchFilter?.includeDependentBranch
        param.inventoryItemID = product?.itemID
        (presenter as StockDetailPresenter).getItemsOfStock(param)
    }

    fun reloadList() {
        rvStorage.resetState()
        requestData()
    }

    companion object {

        /**
         * Gson writes a null product as the JSON text null, which reads back as null in
         * onViewCreated.
         */
        fun createArguments(product: ItemStockResponse?, isFromVoiceSearch: Boolean): Bundle {
            return bundleOf(
                "KEY_PRODUCT" to Gson().toJson(product),
                "KEY_VOICE_SEARCH" to isFromVoiceSearch
            )
        }
    }

    override fun onItemsLoaded(items: ArrayList<ItemStockResponse>?) {
        rvStorage.addItems(items)
    }
}
