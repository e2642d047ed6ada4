/*
 * Shows business types with a local search. onViewCreated binds the list, search box, back button
 * and refresh callback, then asks the presenter to sync using selectedIds. Results come back
 * through showItems, which stores them in items and hands off to filterItems. filterItems reads
 * the current query and gives the adapter either the full stored list or the matching subset.
 * Filtering always starts again from the stored items, so both narrowing and widening the query
 * work without reloading.
 */
package app.feature.sync

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.auth.session.BasePresenterContract
import app.auth.session.fragment.BaseFragment
import app.common.ViewIds
import app.navigation.AppHelper
import app.organization.info.WorkAreaAdapter
import t1.a.p.h.ViewExtensions
import vn.com.cyretro.smemobile.R
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.customview.searchview.SearchView
import app.business.response.BusinessTypeResponse

/**
 * Màn danh sách ngành nghề
 */
class WorkAreaFragment : BaseFragment(), SyncView {


    lateinit var rvContent: ExtRecyclerView<BusinessTypeResponse, ExtRecyclerViewHolder>
    lateinit var adapter: WorkAreaAdapter
    /**
     * Read only in onViewCreated and passed to syncLicenses, so it must be set before the view is
     * created; null is passed through as is.
     */
    @JvmField var selectedIds: ArrayList<String>? = null
    var items: ArrayList<BusinessTypeResponse>? = null

    override fun getLayoutId(): Int = R.layout.fragment_work_area
    override fun getNavigationIcon(): Int = R.drawable.ic_nav_back
    override fun getTitleRes(): Int = R.string.db_info_company_area
    override fun hasBackButton(): Boolean = true
    override fun createPresenter(): BasePresenterContract =  SyncPresenterImpl()
    override fun onViewCreated(view: View, s: Bundle?) {
        super.onViewCreated(view, s)
        rvContent = view.findViewById(ViewIds.rvContent)

        view.findViewById<SearchView>(ViewIds.svSearch).queryListener = RetryOnInput(this)

        val ivBack = view.findViewById<AppCompatImageView>(ViewIds.ivIconLeft)
        ViewExtensions.setOnClickListener(ivBack, BackPressOnClick(this))

        adapter = WorkAreaAdapter(getBaseActivity(), null)
        rvContent.onRefreshCallback = SyncAction(this)

        rvContent.adapter = adapter
        rvContent.setupRecyclerView()

        val presenter = presenter as SyncPresenter

        presenter.syncLicenses(selectedIds)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showItems(items: ArrayList<BusinessTypeResponse>?) {
        this.items = items

        // Check type main -> make first = true
        this.items?.getOrNull(0)?.isTypeMain = true

        filterItems()
    }

    fun filterItems() {
        // Throws if called while the fragment has no view, for example after onDestroyView.
        val v = view!!
        val sv = v.findViewById<SearchView>(ViewIds.svSearch)
        val query = sv.query
        if (query.isEmpty()) {
            adapter.setItems(items)
        } else {
            val items = items?.filter {
                // The name and the query go through the same AppHelper.removeVietnameseAccents
                // step, and contains ignores case, so only the normalized forms are compared; an
                // item whose normalized name is null never matches.
                val q = AppHelper.removeVietnameseAccents(it?.businessType)
                val tagSearch = AppHelper.removeVietnameseAccents(query) ?: ""
                q != null && q.contains(tagSearch, true)
            } as? ArrayList<BusinessTypeResponse>
            adapter.setItems(items)
        }
    }
}
