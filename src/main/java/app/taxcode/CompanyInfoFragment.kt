/*
 * Builds a fixed list of label-value rows from one BusinessInfoResponse and shows them through
 * OrganizationInfoAdapter, with a back icon that leaves the screen. getInstance stores the
 * business on a new fragment, and onViewCreated reads it once to build the rows. With a null
 * business, every row except the two date rows gets a null value.
 */
package app.taxcode

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.fragment.BaseFragment2
import app.business.response.BusinessInfoResponse
import app.model.enums.CompanyInfoField
import app.organization.info.OrganizationInfoAdapter
import app.ui.item.ItemData
import app.ui.util.DateUtils
import t1.a.p.h.click
import vn.com.cyretro.smemobile.R

/**
 * Shows the details of a business already at hand (no lookup), in the rows and order of
 * BusinessInfoFragment: the sample result opened from the business-info screen.
 */
class CompanyInfoFragment : BaseFragment2() {
    /**
     * Set by getInstance before the fragment is shown. onViewCreated reads it only once, so a
     * later change is not displayed.
     */
    var business: BusinessInfoResponse? = null

    override fun getLayoutId(): Int = R.layout.fragment_organization_info

    override fun getTitleRes(): Int = R.string.search_tax_code

    override fun getNavigationIcon(): Int = R.drawable.ic_nav_back

    override fun hasBackButton(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = business
        val rows = ArrayList<ItemData<CompanyInfoField, String>>()
        // Only the name row also carries the active status and the false flag.
        rows.add(ItemData(CompanyInfoField.CompanyName, info?.companyName, false, info?.activeStatus, null, null))
        rows.add(ItemData(CompanyInfoField.CompanyTaxCode, info?.taxCode))
        rows.add(ItemData(CompanyInfoField.ActiveStatus, info?.activeStatus))
        // The stored date is parsed and then reformatted as day/month/year; a missing date passes
        // null to formatDate.
        rows.add(ItemData(CompanyInfoField.RegistrationDate,
                DateUtils.formatDate(info?.registedDate?.let { DateUtils.parseDate(it) }, "dd/MM/yyyy")))
        rows.add(ItemData(CompanyInfoField.CompanyAddress, info?.address))
        rows.add(ItemData(CompanyInfoField.CompanyArea, info?.businessType))
        rows.add(ItemData(CompanyInfoField.VATMethod, info?.vatMethod))
        // The contact name and phone rows are added only when a contact name is present, while the
        // owner rows are always added, so the list varies by those two rows.
        if (info?.contactName?.isNotEmpty() == true) {
            rows.add(ItemData(CompanyInfoField.ContactName, info.contactName))
            rows.add(ItemData(CompanyInfoField.ContactPhoneNumber, info.contactPhoneNumber))
        }
        rows.add(ItemData(CompanyInfoField.Owner, info?.owner))
        rows.add(ItemData(CompanyInfoField.OwnerPhoneNumber, info?.ownerPhoneNumber))
        rows.add(ItemData(CompanyInfoField.LastUpdate,
                DateUtils.formatDate(info?.modifiedDate?.let { DateUtils.parseDate(it) }, "dd/MM/yyyy HH:mm")))
        val list = view.findViewById<RecyclerView>(R.id.rvDataInfo)
        list.setHasFixedSize(true)
        // The row click handler is empty, so tapping a row does nothing.
        list.adapter = OrganizationInfoAdapter(baseActivity, rows) { }
        view.findViewById<AppCompatImageView>(R.id.ivIconLeft).click { baseActivity.onBackPressed() }
    }

    companion object {
        /**
         * This lets Java callers write CompanyInfoFragment.getInstance(...) directly instead of
         * going through the companion object.
         */
        @JvmStatic
        fun getInstance(business: BusinessInfoResponse?): CompanyInfoFragment =
            CompanyInfoFragment().apply { this.business = business }
    }
}
