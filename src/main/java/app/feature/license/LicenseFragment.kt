/*
 * Shows the subscription list: onViewCreated binds the recycler view, its adapter, divider and
 * refresh callback, wires three help links, then calls refreshList. refreshList asks the presenter
 * to load licenses, and results are expected back through showLicenses. showLicenses appends the
 * items and sends their license numbers to ISMAC.sendView. rvLicenses and licenseAdapter are
 * lateinit, so neither refreshList nor showLicenses may run before onViewCreated has assigned
 * them.
 */
package app.feature.license

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.auth.session.BasePresenterContract
import app.auth.session.fragment.BaseFragment
import app.chart.decoration.DividerDecoration
import app.common.ViewIds
import app.feature.license.ui.LicenseAdapter
import unnamed.HelpLinkClickListener
import t1.a.p.h.ViewExtensions
import vn.com.cyretro.ismaclibrary.ISMAC
import vn.com.cyretro.ismaclibrary.UserISMAC
import vn.com.cyretro.smemobile.R
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import app.dto.response.LicenseResponse as LicenseInfoResponse

/**
 * Màn danh sách gói thuê bao
 */
class LicenseFragment : BaseFragment(), LicenseListView {


    lateinit var rvLicenses: ExtRecyclerView<LicenseInfoResponse, ExtRecyclerViewHolder>
    lateinit var licenseAdapter: LicenseAdapter

    override fun getTitleRes(): Int = R.string.more_license
    override fun getNavigationIcon(): Int = R.drawable.ic_nav_back
    override fun hasBackButton(): Boolean = true
    override fun getLayoutId(): Int = R.layout.fragment_list_license

    override fun createPresenter(): BasePresenterContract = LicenseListPresenterImpl()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        rvLicenses = view.findViewById(ViewIds.rvLicenses)

        // The adapter starts with a null item list; rows arrive later only through
        // rvLicenses.addItems in showLicenses.
        licenseAdapter = LicenseAdapter(getBaseActivity(), null, LicenseItemClick(this))
        rvLicenses.adapter = licenseAdapter
        rvLicenses.hasFixedSize = true
        rvLicenses.addItemDecoration2(DividerDecoration(getBaseActivity()))
        rvLicenses.onRefreshCallback = ReloadAction(this)
        rvLicenses.setupRecyclerView()

        val ivIconLeft: AppCompatImageView = view.findViewById(ViewIds.ivIconLeft)
        ViewExtensions.setOnClickListener(ivIconLeft, HelpLinkClickListener(0, this))

        val lnGuide: LinearLayout = view.findViewById(ViewIds.lnLicenseGuide)

        ViewExtensions.setOnClickListener(lnGuide, HelpLinkClickListener(1, this))

        val lnBuyLicense: LinearLayout = view.findViewById(ViewIds.lnBuyLicense)
        ViewExtensions.setOnClickListener(lnBuyLicense, HelpLinkClickListener(2, this))

        refreshList()
    }
    // bắt đầu làm mới list
    fun refreshList() {
        rvLicenses.resetState()

        // The cast relies on createPresenter having produced a LicenseListPresenter; any other
        // presenter type throws ClassCastException here.
        val presenter = presenter as LicenseListPresenter
        presenter.loadLicenses()

    }


    //cập nhật items lên list
    override fun showLicenses(list: ArrayList<LicenseInfoResponse>?) {

        // Items are passed on even when the list is null or empty; only the tracking below is
        // skipped in that case.
        rvLicenses.addItems(list)

        if (!list.isNullOrEmpty()) {
            // Có danh sách license -> Lấy danh sách License lên để tracking
            val keys = list.joinToString(separator = ";", transform = { i -> i?.licenseNo ?: "" })
            ISMAC.sendView(
                activity,
                UserISMAC(0, 1, "vi-VN", keys),
                null,
                "YOUR_ISMAC_ACTION_ID"
            )
        }
    }
}
