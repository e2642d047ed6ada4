/*
 * Shows an organization's contact persons in a refreshable list. When the view is created, the
 * fragment reports the screen to Firebase Analytics, then wires the recycler list, its adapter,
 * divider, refresh callback and back icon, and finally starts the first load. loadContacts resets
 * the list and hands the presenter a LicenseListLoader built around that same presenter. Results
 * come back through showContacts, which appends them to the list. Because loadContacts uses the
 * lateinit list, it must run only after onViewCreated has assigned it.
 */
package app.license.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.auth.session.BasePresenterContract
import app.auth.session.fragment.BaseFragment2
import app.chart.decoration.DividerDecoration
import app.common.ViewIds
import t1.a.p.h.setOnClick
import app.dto.response.ContactPerson
import app.license.list.contact.ContactInfoAdapter
import app.ui.pagination.BaseViewHolder
import com.google.firebase.analytics.FirebaseAnalytics
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView

class OrganizationContactInfoFragment : BaseFragment2(), LicenseListView {

    lateinit var contactInfoAdapter: ContactInfoAdapter
    lateinit var contactInfoList: ExtRecyclerView<ContactPerson, BaseViewHolder>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalytics.setCurrentScreen(requireActivity(), "Thông tin liên hệ đơn vị", null)

        contactInfoList = view.findViewById(ViewIds.rvContactInfo)
        contactInfoAdapter = ContactInfoAdapter(requireActivity(), null)

        contactInfoList.apply {
            hasFixedSize = true
            setAdapter(contactInfoAdapter)
            // The refresh callback wraps this fragment itself, so refreshing the list goes back
            // through the fragment rather than through the adapter.
            onRefreshCallback = RetryAction(this@OrganizationContactInfoFragment)
            addItemDecoration2(DividerDecoration(requireActivity()))
            setupRecyclerView()
        }

        view.findViewById<AppCompatImageView>(ViewIds.ivIconLeft).setOnClick(BackPressedAction(this))

        // The load is triggered last, after every list property above is set, so the first results
        // land in a fully configured list.
        loadContacts()
    }

    override fun getLayoutId(): Int = R.layout.fragment_organization_contact_info

    override fun createPresenter(): BasePresenterContract = LicenseListPresenter()

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_nav_back
    }

    override fun getTitleRes(): Int {
        return R.string.menu_organization_contact_info
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    // ── Presenter action ─────────────────────────────────────────────────────

    fun loadContacts() {
        // The list state is reset before each load because showContacts only appends, never
        // replaces.
        contactInfoList.resetState()
        // This cast holds only while createPresenter returns a LicenseListPresenter; any other
        // presenter type would throw ClassCastException here.
        val licenseListPresenter = presenter as LicenseListPresenter
        licenseListPresenter.load(LicenseListLoader(licenseListPresenter))
    }

    // ── View callbacks ───────────────────────────────────────────────────────

    override fun showContacts(list: ArrayList<ContactPerson>?) {
        contactInfoList.addItems(list)
    }
}
