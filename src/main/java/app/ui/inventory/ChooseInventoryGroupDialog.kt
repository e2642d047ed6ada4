/*
 * Shows inventory categories as a list of expandable groups or, while search text is entered, as a
 * flat list of matches. onViewCreated sets up both lists, the search box and the close actions,
 * then passes an InventoryFilterLoader to the presenter. showFilters keeps the flat category list
 * for searching and folds it into ExpandableGroup entries, each grade 1 category opening a group
 * whose children are the higher-grade entries after it. GroupItemCallback, with action 0 for the
 * grouped adapter and 1 for the search adapter, dismisses the dialog when handed a category and,
 * for action 0, toggles the selected group when handed a position.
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
import app.inventory.adapter.InventoryGroupAdapter
import app.inventory.adapter.SearchInventoryAdapter
import app.navigation.AppHelper
import app.report.dto.ExpandableGroup
import app.report.dto.InventoryCategory as InventoryCategoryEntity
import unnamed.ActionCallbackListener
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.customview.searchview.SearchView

class ChooseInventoryGroupDialog : BaseBottomSheetDialog(), InventoryView {

    var selectedId: String? = null
    private var adapter: InventoryGroupAdapter? = null
    private var searchAdapter: SearchInventoryAdapter? = null
    /**
     * Groups built by showFilters and handed to the grouped adapter.
     */
    private var groupData: ArrayList<ExpandableGroup> = arrayListOf()
    /**
     * Children collected for the currently open group; cleared each time a grade 1 category starts
     * a new one.
     */
    private var listTempData: ArrayList<InventoryCategoryEntity> = arrayListOf()
    /**
     * The currently open grade 1 category; null until showFilters meets the first one.
     */
    private var group: InventoryCategoryEntity? = null
    /**
     * Flat category list kept for searching; replaced on each showFilters call.
     */
    private var listAllData: ArrayList<InventoryCategoryEntity>? = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.bottom_dialog_choose_inventory_group
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            requireView().findViewById<RecyclerView>(ViewIds.rcvInventory)?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(context)
                // Action 0 marks callbacks from the grouped list, action 1 those from the search
                // results.
                adapter = InventoryGroupAdapter(requireContext(), null, GroupItemCallback(0, this))
                it.adapter = adapter
                (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            requireView().findViewById<RecyclerView>(ViewIds.rcvSearchInventory)?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(context)
                searchAdapter = SearchInventoryAdapter(requireContext(), null, GroupItemCallback(1, this))
                it.adapter = searchAdapter
                (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
        try {
            // The ivCheckNotChoose mark is shown only when no category id is preselected.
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
            requireView().findViewById<SearchView>(ViewIds.svSearch)?.queryListener = { text ->
                try {
                    // An empty query brings back the grouped list; any text swaps it for the
                    // search results.
                    if (text.isNullOrEmpty()) {
                        requireView().findViewById<RecyclerView>(ViewIds.rcvSearchInventory)?.visibility = View.GONE
                        requireView().findViewById<RecyclerView>(ViewIds.rcvInventory)?.visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<RecyclerView>(ViewIds.rcvSearchInventory)?.visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(ViewIds.rcvInventory)?.visibility = View.GONE
                        // Matching is a case-sensitive substring test on inventoryCategoryName,
                        // and categories with a null name never match. When listAllData is null or
                        // empty, the search list keeps whatever it showed before.
                        if (listAllData != null) {
                            if (listAllData?.size!! > 0) {
                                val findList = arrayListOf<InventoryCategoryEntity>()
                                for (category in listAllData!!) {
                                    if (category.inventoryCategoryName?.contains(text) == true) {

                                        findList.add(category)
                                    }
                                }
                                searchAdapter?.setItems(findList)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    AppHelper.logException(ex)
                }
            }
            requireView().findViewById<LinearLayout>(ViewIds.lnNotChoose)?.setClickListener {
                dismiss()
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
        try {
            // Asks the presenter for categories through an InventoryFilterLoader; the grouped list
            // itself is built in showFilters.
            val presenter = presenter as InventoryPresenter
            presenter.attachView(InventoryFilterLoader(presenter))
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * Expects each grade 1 category to come just before its children. Example: A(1), a1(2), a2(2),
     * B(1), C(1), c1(2): reaching B closes A with [a1, a2], reaching C closes B with no children,
     * and c1 stays open until after the loop, giving A[a1, a2], B[], C[c1]. The first grade 1
     * entry closes nothing because group is still null.
     */
    override fun showFilters(listData: ArrayList<InventoryCategoryEntity>?) {
        listAllData = listData
        // Only the first category with the selected id is marked
        listData?.firstOrNull { it.inventoryCategoryId.equals(selectedId) }?.selected = true
        listData?.forEach {
            if (it.grade == 1) {
                // A new grade 1 category closes the previous group, whose selected flag comes from
                // its own category, not from its children.
                if (listTempData.size > 0) {
                    // listTempData is cleared below and refilled for the next group, so the group
                    // gets a separate list parsed from this JSON.
                    val temp = Gson().toJson(listTempData)
                    val selected = group?.selected ?: false
                    // The children are copied through a JSON round trip before the list is reused
                    var obj: ArrayList<InventoryCategoryEntity>? = null
                    if (temp?.isNotEmpty() == true) {
                        try {
                            // A parse failure is ignored and leaves items null for that group.
                            obj = @Suppress("UNCHECKED_CAST") GsonBuilder().setLenient().create().fromJson<ArrayList<InventoryCategoryEntity>>(
                                temp, object : TypeToken<ArrayList<InventoryCategoryEntity>>() {}.type
                            )
                        } catch (ex: Exception) {
                            /**
                             * do nothing
                             */
                        }
                    }
                    groupData.add(ExpandableGroup(group, selected = selected, items = obj))
                } else {
                    // A grade 1 category with no children still becomes a group, with an empty
                    // item list.
                    if (group != null) {
                        groupData.add(ExpandableGroup(group, selected = group?.selected ?: false, items = arrayListOf()))
                    }
                }
                group = it
                listTempData.clear()
            } else {
                listTempData.add(it)
            }
        }
        // The last group is still open after the loop
        val index = (listData?.size ?: 1) - 1
        val data = listData?.getOrNull(index)
        val grade = data?.grade ?: 0
        // If the last entry is a child, the open group is closed with its collected children,
        // copied the same way as in the loop.
        if (grade > 1) {
            val selected = group?.selected ?: false
            val temp = Gson().toJson(listTempData)
            var obj: ArrayList<InventoryCategoryEntity>? = null
            if (temp?.isNotEmpty() == true) {
                try {
                    obj = @Suppress("UNCHECKED_CAST") GsonBuilder().setLenient().create().fromJson<ArrayList<InventoryCategoryEntity>>(
                        temp, object : TypeToken<ArrayList<InventoryCategoryEntity>>() {}.type
                    )
                } catch (ex: Exception) {
                    /**
                     * do nothing
                     */
                }
            }
            groupData.add(ExpandableGroup(group, selected = selected, items = obj))
        } else if (data != null) {
            groupData.add(ExpandableGroup(data, items = arrayListOf()))
        }
        // Hands the adapter every group collected in groupData.
        adapter?.setItems(groupData)
    }

    /**
     * A category item only dismisses the dialog, under either action. An Int is a row position and
     * is handled only for action 0.
     */
    class GroupItemCallback(private val action: Int, private val dialog: ChooseInventoryGroupDialog) : (Any?) -> Unit {
        override fun invoke(data: Any?) {
            if (data == null) return
            if (data is InventoryCategoryEntity) {
                when (action) {
                    0 -> {
                        try {
                            dialog.dismiss()
                        } catch (ex: Exception) {
                            AppHelper.logException(ex)
                        }
                    }
                    1 -> {
                        try {
                            dialog.dismiss()
                        } catch (ex: Exception) {
                            AppHelper.logException(ex)
                        }
                    }
                }
            } else if (data is Int) {
                when (action) {
                    0 -> {
                        try {
                            // Tapping the selected group clears it and redraws that row alone;
                            // tapping another one clears every selected group, selects this one
                            // and redraws the whole list, since the previously selected row
                            // changed too.
                            val itemNode = dialog.adapter?.getItem(data)
                            if (itemNode?.selected == true) {
                                itemNode.selected = false
                                dialog.adapter?.notifyItemChanged(data)
                            } else {
                                dialog.adapter?.productGroups?.forEach {
                                    if (it.selected) {
                                        it.selected = false
                                    }
                                }
                                itemNode?.selected = true
                                dialog.adapter?.notifyDataSetChanged()
                            }
                        } catch (ex: Exception) {
                            AppHelper.logException(ex)
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws the grouped list, for example after a group's selection changed.
     */
    fun refreshList() {
        adapter?.notifyDataSetChanged()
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

    /**
     * Inventory items are not used by this dialog.
     */
    override fun showInventory(listData: ArrayList<InventoryItem>?) {

    }
}

/**
 * A category group built by name, with the defaults of ExpandableGroup's mask constructor (shown
 * expanded, not selected, no children).
 */
private fun ExpandableGroup(
    group: InventoryCategoryEntity?,
    index: Int = 0,
    expanded: Boolean = true,
    selected: Boolean = false,
    items: ArrayList<InventoryCategoryEntity>? = arrayListOf()
) = app.report.dto.ExpandableGroup(group, index, expanded, selected, items, 0)
