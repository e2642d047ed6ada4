/*
 * Shows a bottom dialog where the user picks an inventory group, either from a tree built out of a
 * flat list tagged with levels or from search results. onViewCreated sets up both lists, the
 * close, search and "not choose" listeners, and the presenter callback. The presenter's result
 * arrives in loadInventorySuccess. Its assignment to allGroups runs the setter, which flags the
 * selected group, attaches each level-1 entry to the deeper entries that follow it, and pushes the
 * rows to groupAdapter. selectedGroupCode should be set before the view is created and before the
 * list arrives, because both steps read it.
 */
package vn.com.cyretro.smemobile.screen.dialogs.inventory

import adapters.InventoryGroupAdapter
import adapters.InventorySearchAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.reflect.TypeToken
import t1.a.p.h.setOnSafeClick
import g8.Gson
import g8.GsonBuilder
import inventorygroup.CloseClickListener
import inventorygroup.GroupClickListener
import inventorygroup.InventoryGroupPresenter
import inventorygroup.InventoryGroupView
import inventorygroup.NotChooseClickListener
import inventorygroup.PresenterCallback
import inventorygroup.SearchResultClickListener
import inventorygroup.SearchTextChangedListener
import kotlinx.android.synthetic.main.bottom_dialog_choose_inventory_group.*
import models.InventoryGroup
import models.InventoryGroupItem
import mvp.BasePresenter
import permissions.PermissionItem
import ui.BaseBottomDialog
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.common.MISACommon

/**
 * Dialog hiển thị danh sách nhóm hàng tồn kho để người dùng chọn
 * Hỗ trợ chọn từ danh sách phẳng hoặc mở rộng theo nhóm cha, và tích hợp tìm kiếm
 */
class ChooseInventoryGroupBottomDialog : BaseBottomDialog(), InventoryGroupView {

    override val layoutId: Int
        get() = R.layout.bottom_dialog_choose_inventory_group

    /**
     * onViewCreated casts the presenter to InventoryGroupPresenter, so this must keep returning
     * that type.
     */
    override fun createPresenter(): BasePresenter = InventoryGroupPresenter()

    /** Nhóm hàng đang được bao cả danh sách con (trong chế độ mở rộng) */
    var parentGroup: InventoryGroup? = null

    /** Adapter hiển thị danh sách nhóm chính */
    var groupAdapter: InventoryGroupAdapter? = null

    /** Adapter hiển thị danh sách tìm kiếm */
    var searchAdapter: InventorySearchAdapter? = null

    /**
     * Assigning a list, normally through loadInventorySuccess, rebuilds the tree and refreshes
     * groupAdapter. The setter appends to groupItems and reuses parentGroup and pendingGroups,
     * which live outside it. The initial empty list does not run the setter.
     */
    var allGroups: ArrayList<InventoryGroup>? = arrayListOf()
        set(value) {
            field = value
            // Đánh dấu nhóm được chọn là active
            for (i in 0 until (allGroups?.size ?: 0)) {
                // The match against selectedGroupCode is case-sensitive, and only the first
                // matching group is flagged before the loop stops.
                if (allGroups?.get(i)?.code.equals(selectedGroupCode, false)) {
                    allGroups?.get(i)?.isSelected = true
                    break
                }
            }

            // Xây dựng tree từ flat list
            allGroups?.forEach { item ->
                if (item.level != 1) {
                    // Deeper entries wait here until the next level-1 entry closes the current
                    // parent. For example, levels 1,2,2,1 give A, B, C, D: B and C are buffered,
                    // and reaching D emits A with children [B, C].
                    pendingGroups.add(item)
                } else {
                    if ((pendingGroups?.size ?: 0) > 0) {
                        // Serialising and parsing back builds new group objects, so the children
                        // given to InventoryGroupItem do not share the pendingGroups list that is
                        // cleared below. If parsing throws, the children stay null.
                        var json = Gson().toJson(pendingGroups)
                        var list: ArrayList<InventoryGroup>? = null
                        if (!json.isNullOrEmpty()) {
                            try {
                                val gson = GsonBuilder().apply {
                                    i = true
                                }.create()
                                list = gson.fromJson(
                                    json,
                                    object : TypeToken<ArrayList<InventoryGroup>>() {}.type
                                )
                            } catch (ex: Exception) {
                            }
                        }
                        groupItems.add(
                            InventoryGroupItem(
                                parentGroup,
                                parentGroup?.isSelected ?: false,
                                list
                            )
                        )
                    } else {
                        // With no buffered children, the previous parent is emitted with an empty
                        // list. At the first level-1 entry parentGroup is usually still null, so
                        // nothing is emitted.
                        if (parentGroup != null)
                            groupItems.add(
                                InventoryGroupItem(
                                    parentGroup,
                                    parentGroup?.isSelected ?: false,
                                    arrayListOf()
                                )
                            )
                    }
                    // The current level-1 entry becomes the parent that collects the following
                    // deeper entries.
                    parentGroup = item
                    pendingGroups.clear()
                }
            }
            // The loop emits a parent only when the next level-1 entry arrives, so the last one is
            // emitted here. If the final entry is deeper than level 1, the parent goes out with
            // its buffered children. Otherwise the final entry goes out alone, with an empty list
            // and an unselected flag. For an empty or null list, getOrNull(-1) gives null, and an
            // item with a null group is added.
            if ((allGroups?.getOrNull((allGroups?.size ?: 1) - 1)?.level ?: 0) > 1) {
                var json = Gson().toJson(pendingGroups)
                var list: ArrayList<InventoryGroup>? = null
                if (!json.isNullOrEmpty()) {
                    try {
                        val gson = GsonBuilder().apply {
                            i = true
                        }.create()
                        list = gson.fromJson(json, object : TypeToken<ArrayList<InventoryGroup>>() {}.type)
                    } catch (ex: Exception) {
                    }
                }

                groupItems.add(InventoryGroupItem(parentGroup, parentGroup?.isSelected ?: false, list))
            } else {
                groupItems.add(
                    InventoryGroupItem(
                        allGroups?.getOrNull((allGroups?.size ?: 1) - 1),
                        false,
                        arrayListOf()
                    )
                )
            }

            // groupAdapter is created in onViewCreated, so a list assigned before then builds
            // groupItems without reaching the screen.
            groupAdapter?.setItems(groupItems)
        }

    /**
     * Rows handed to groupAdapter; only the allGroups setter fills this list.
     */
    val groupItems: ArrayList<InventoryGroupItem> = arrayListOf()
    /**
     * Buffer of deeper-level entries waiting for their parent; it is cleared each time a level-1
     * entry is reached.
     */
    val pendingGroups: ArrayList<InventoryGroup> = arrayListOf()


    /**
     * Code of the group shown as chosen; null means nothing is chosen.
     */
    var selectedGroupCode: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each setup block has its own try, so a failure in one step is logged without skipping
        // the others.
        try {
            rcvInventory.hasFixedSize()
            rcvInventory.layoutManager = LinearLayoutManager(context)
            groupAdapter =
                InventoryGroupAdapter(getItemContext(), GroupClickListener(this))
            rcvInventory.adapter = groupAdapter
            (rcvInventory.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            rcvSearchInventory.hasFixedSize()
            rcvSearchInventory.layoutManager = LinearLayoutManager(context)
            searchAdapter =
                InventorySearchAdapter(
                    getItemContext(),
                    SearchResultClickListener(this),
                    0
                )
            rcvSearchInventory.adapter = searchAdapter
            (rcvSearchInventory.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        } catch (ex: Exception) {
            MISACommon.logError(ex)
        }

        try {
            // The check on the "not choose" row shows only when no group code was given.
            if (selectedGroupCode != null) {
                ivCheckNotChoose.visibility = View.GONE
            } else {
                ivCheckNotChoose.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            MISACommon.logError(ex)
        }

        try {
            ivClose.setOnSafeClick(CloseClickListener(this@ChooseInventoryGroupBottomDialog))

            svSearch.setTextChangedListener(SearchTextChangedListener(this))
            lnNotChoose.setOnSafeClick(NotChooseClickListener(this))
        } catch (ex: Exception) {
            MISACommon.logError(ex)
        }

        try {
            (presenter as InventoryGroupPresenter).let { it.setCallback(PresenterCallback(it)) }
        } catch (ex: Exception) {
            MISACommon.logError(ex)
        }
    }


    /**
     * Assigning here runs the allGroups setter, which builds the tree and updates the list.
     */
    override fun loadInventorySuccess(list: ArrayList<InventoryGroup>?) {
        allGroups = list
    }

    override fun onDestroyView() {
        // The search view is unbound with the item context before the base class tears down the
        // view.
        svSearch.unbind(getItemContext())
        super.onDestroyView()
    }

    /**
     * This dialog does not use permission results.
     */
    override fun loadPermissionSuccess(list: ArrayList<PermissionItem>?) {
    }
}
