/*
 * Shows a bottom sheet of inventory items that loads page by page, filters by search text and
 * hands the tapped item to onItemClick. onViewCreated wires the list, the scroll listener and the
 * search box, then asks for the first page through loadInventory. loadInventory builds an
 * InventoryPagingBodyRequest from pageIndex, pageSize, searchText and groupId and passes a loader
 * to the presenter. showInventory takes each page, appending it or, after needsReset, replacing
 * the rows, and moves pageIndex on. isLoading is shared with InventoryScrollListener and decides
 * whether scrolling may request another page.
 */
package app.ui.inventory

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.auth.session.BasePresenterContract
import app.auth.session.dialog.BaseBottomSheetDialog
import app.common.ViewIds
import t1.a.p.h.setClickListener
import app.feedback.model.InventoryItem
import app.inventory.adapter.InventoryAdapter
import app.navigation.AppHelper
import app.report.dto.InventoryCategory as InventoryCategoryEntity
import unnamed.ActionCallbackListener
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.customview.searchview.SearchView
import vn.com.cyretro.smemobile.data.model.InventoryPagingBodyRequest

class ChooseInventoryDialog : BaseBottomSheetDialog(), InventoryView {

    private val initialPageSize = 5
    var selectedId: String? = null
    private var adapter: InventoryAdapter? = null
    /**
     * Rows asked for per request; showInventory also treats a shorter page as the last one.
     */
    private var pageSize = 20
    /**
     * Skip count sent with the next request; reset to 0 whenever the query changes.
     */
    private var pageIndex = 0
    var groupId: String? = null
    private var totalCount = 0
    /**
     * Starts true so scrolling cannot request a page before the first load has begun; set true in
     * loadInventory and recomputed in showInventory.
     */
    private var isLoading = true
    private var searchText = ""
    private var needsReset = false
    var onItemClick: ((inventoryItem: InventoryItem) -> Unit)? = null
    /**
     * Vertical scroll delta in pixels that InventoryScrollListener must exceed before it checks
     * for the end of the list; at 0 any downward scroll counts.
     */
    var scrollOffset: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.bottom_dialog_choose_inventory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            requireView().findViewById<RecyclerView>(ViewIds.rcvInventory)?.let {
                it.hasFixedSize()
                val mLayoutManager = LinearLayoutManager(context)
                it.layoutManager = mLayoutManager
                adapter = InventoryAdapter(requireContext(), null, InventoryResultHandler(this))
                it.adapter = adapter
                (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                it.addOnScrollListener(InventoryScrollListener(this, mLayoutManager))
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
        try {

            // The ivCheckNotChoose mark is shown only when no item id is preselected.
            if (selectedId != null) {
                requireView().findViewById<ImageView>(ViewIds.ivCheckNotChoose)?.visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(ViewIds.ivCheckNotChoose)?.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }

        try {
            requireView().findViewById<AppCompatImageView>(ViewIds.ivClose)?.setClickListener {
                dismiss()
            }
            // Each new query restarts at skip 0 and sets needsReset so its first page replaces the
            // old rows.
            requireView().findViewById<SearchView>(ViewIds.svSearch)?.queryListener = { text ->
                searchText = text
                pageIndex = 0
                needsReset = true
                loadInventory()
            }
            requireView().findViewById<LinearLayout>(ViewIds.lnNotChoose)?.setClickListener {
                dismiss()
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
        // First load, on the same reset path as a search, with searchText still empty.
        pageIndex = 0
        needsReset = true
        loadInventory()
    }

    override fun showInventory(listData: ArrayList<InventoryItem>?) {
        listData?.forEach {
            // Marks the preselected item before the page reaches the adapter.
            if (it.inventoryItemId.equals(selectedId)) {
                it.isSelected = true
            }
        }
        // A new query replaces the list instead of appending to it
        if (needsReset) {
            adapter?.setItems(arrayListOf<InventoryItem>())
            needsReset = false
        }
        adapter?.addItems(listData)
        // pageIndex is the skip of the next request, so it advances by pageSize, not by one
        if (!listData.isNullOrEmpty()) pageIndex += pageSize
        // A page shorter than pageSize is the last one, so the scroll listener stops asking for more
        isLoading = listData != null && listData.size < pageSize
    }

    /**
     * Adapter callback for a tapped row: ignores null, otherwise calls onItemClick first and then
     * dismisses; a failure in either is only logged.
     */
    class InventoryResultHandler(private val dialog: ChooseInventoryDialog) : (InventoryItem?) -> Unit {
        override fun invoke(data: InventoryItem?) {
            if (data == null) return
            if (data is InventoryItem) {
                try {
                    dialog.onItemClick?.invoke(data)
                    dialog.dismiss()
                } catch (ex: Exception) {
                    AppHelper.logException(ex)
                }
            }
        }
    }

    class InventoryScrollListener(
        private val dialog: ChooseInventoryDialog,
        private val layoutManager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {
        /**
         * Loads the next page when a downward scroll larger than scrollOffset reaches the last row
         * and isLoading is false. Example: 5 rows visible, first visible at position 15 and 20
         * items in total give 5 + 15 >= 20, so loadInventory runs.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > dialog.scrollOffset) {
                val visibleItemCount = layoutManager.childCount
                val total = layoutManager.itemCount
                val pastVisible = layoutManager.findFirstVisibleItemPosition()
                if (!dialog.isLoading) {
                    if (visibleItemCount + pastVisible >= total) {
                        dialog.loadInventory()
                    }
                }
            }
        }
    }

    /**
     * Sets isLoading before handing the request on, so scroll events that arrive meanwhile do not
     * ask for the same page again. The cast relies on createPresenter returning an
     * InventoryPresenter; any failure is only logged.
     */
    private fun loadInventory() {
        try {
            val presenter = presenter as InventoryPresenter
            val inventoryPagingBody = InventoryPagingBodyRequest(
                "",
                pageIndex,
                pageSize,
                searchText,
                groupId
            )
            isLoading = true
            presenter.attachView(InventoryPagingLoader(presenter, inventoryPagingBody))
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * Categories are not used by this dialog.
     */
    override fun showFilters(listData: ArrayList<InventoryCategoryEntity>?) {
    }
    override fun createPresenter(): BasePresenterContract {
        return InventoryPresenter()
    }

    /**
     * Hides the keyboard before super.onDestroyView, while requireView still returns the view.
     */
    override fun onDestroyView() {
        requireView().findViewById<SearchView>(ViewIds.svSearch)?.hideKeyboard(requireActivity())
        super.onDestroyView()
    }
}
