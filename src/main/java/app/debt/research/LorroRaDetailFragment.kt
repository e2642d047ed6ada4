/*
 * Shows one customer's debt detail: a header with name, address, tax code and debt totals, a paged
 * list of invoices, and buttons that offer the customer's contacts for calling, SMS or email. The
 * customer comes in as a JSON string in the arguments, and the branch filter comes either from a
 * saved preference or from the current branch. onViewCreated parses the customer, sets up the list
 * and calls resetAndReload. resetAndReload clears the stored contacts and sends a research request
 * that skips the items already loaded. Results come back through showData, which appends invoices
 * and keeps the contact list from the first response after a reset, for the contact buttons to
 * use.
 */
package app.debt.research

import android.os.Bundle
import android.view.View
import app.auth.session.BasePresenterContract
import app.cache.AppPreferences
import app.debt.research.invoice.InvoiceDebtAdapter
import app.report.dto.ContactInfo as ContactListResponse
import app.dto.response.AccountObjectResponse
import app.dto.response.InvoiceContactList
import app.dto.response.InvoiceDebtResponse
import t1.a.p.h.hide
import t1.a.p.h.setOnClick
import t1.a.p.h.show
import app.feedback.model.CacheFilterResearch
import app.inventory.filter.PhoneNumberDialog
import app.model.enums.MessageStatus
import app.model.enums.ObjectKind
import app.model.enums.ShareChannel
import app.navigation.AppHelper
import app.auth.session.fragment.BaseFragment2
import app.ui.pagination.BaseViewHolder
import kotlinx.android.synthetic.main.fragment_customer_detail_debt.*
import r1.j.c.k
import r1.j.c.l
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.smemobile.data.params.ResearchParam

class LorroRaDetailFragment : BaseFragment2(), ResearchView {
    private var customer: AccountObjectResponse? = null
    /**
     * The preference key is chosen from the ordinal of the customer kind, and an unmatched ordinal
     * leaves the filter null. onViewCreated may replace this value before any request is sent.
     */
    private var cacheFilter: CacheFilterResearch? = run {
        // the saved research filter is stored under a key per object kind
        val key = when (ObjectKind.CUSTOMER.ordinal) {
            0 -> "CACHE_RESEARCH_FILTER_IN_WARD_STOCK"
            1 -> "CACHE_RESEARCH_FILTER_CUSTOMER"
            2 -> "CACHE_RESEARCH_FILTER_PROVIDER"
            3 -> "CACHE_RESEARCH_FILTER_EMPLOYEE"
            4 -> "CACHE_RESEARCH_FILTER_ACCOUNT_BALANCE"
            else -> null
        }
        if (key != null) {
            k().a(AppPreferences.prefsShared.getString(key, null), CacheFilterResearch::class.java)
        } else {
            null
        }
    }
    private var contactList: InvoiceContactList? = null
    private lateinit var adapter: InvoiceDebtAdapter
    private lateinit var rvCustomerDetailInvoice: ExtRecyclerView<InvoiceDebtResponse, BaseViewHolder>
    /**
     * Email filters the stored contacts by the email label, and every other code, SMS included,
     * filters by the mobile label.
     */
    fun showContactPicker(contactByType: Int) {
        val contacts: ArrayList<ContactListResponse?>?
        if (contactByType == ShareChannel.EMAIL.code) {
            contacts = contactList?.listContactInfo?.filter {
                it?.contactType.equals(ShareChannel.EMAIL.label)
            } as? ArrayList<ContactListResponse?>
        } else {
            contacts = contactList?.listContactInfo?.filter {
                it?.contactType.equals(ShareChannel.MOBILE.label)
            } as? ArrayList<ContactListResponse?>
        }
        // A null contactList, as before the first response arrives or after a reset, gives null
        // here, so the user sees the no-contact warning instead of the dialog.
        if (contacts.isNullOrEmpty()) {
            AppHelper.showMessage(
                requireBaseActivity(),
                getString(R.string.no_contact), MessageStatus.WARNING
            )
        } else {
            // The filtered list only decides whether the dialog opens. The dialog is built from
            // the whole stored contactList together with the requested code.
            PhoneNumberDialog.newInstance(
                contactByType,
                k().a(contactList)
            ).showDialog(childFragmentManager, "")
        }
    }
    override fun showData(data: InvoiceContactList?) {
        // Only the first response after resetAndReload sets the contacts. Later pages add invoices
        // only, and if that response had no data, the next one fills contactList.
        if (contactList == null) {
            contactList = data
        }
        rvCustomerDetailInvoice.addItems(data?.listInvoice)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_detail_debt
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvCustomerDetailInvoice =
            view.findViewById<View>(R.id.rvCustomerDetailInvoice) as ExtRecyclerView<InvoiceDebtResponse, BaseViewHolder>
        // xem báo cáo
        if (AppHelper.isVersionCodeAtLeast11001001()) {
            // The key "KEY_DATA" matches the one written by createArguments. A missing, empty or
            // unparsable string leaves customer null, so the header stays blank and the request
            // carries no account id.
            val customerResponse = arguments?.getString("KEY_DATA")
            customer =
                if (customerResponse != null && customerResponse.isNotEmpty()) {
                    try {
                        val builder = l()
                        builder.j = true
                        builder.a().a(customerResponse,
                            AccountObjectResponse::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            // The double negation reduces to "voice search is set, or no cached branch exists".
            // For example, a cached filter with a branch and voiceSearch false keeps the cached
            // filter, while voiceSearch true always resets it to the current branch.
            // includeDependentBranch is true only for a root branch and is otherwise null.
            if (!(!(arguments?.getBoolean(KEY_VOICE_SEARCH, false)
                    ?: false) && cacheFilter?.branch != null)
            ) {
                cacheFilter = CacheFilterResearch(
                    if (MisaApplication.branch?.isRootBranch == true) true else null,
                    MisaApplication.branch
                )
            }
            adapter =
                InvoiceDebtAdapter(
                    requireBaseActivity(),
                    null, null, 0
                )
            // The paging and refresh callbacks are assigned before setupRecyclerView. Whether the
            // list shows at all depends on a flag in the application database, not on the data
            // that comes back.
            rvCustomerDetailInvoice.apply {
                setEmptyView(View(requireBaseActivity()))
                adapter = this@LorroRaDetailFragment.adapter
                hasFixedSize = true
                onLoadMore = GetDataReference(this@LorroRaDetailFragment) as () -> Unit
                onRefreshCallback = RefreshDataReference(this@LorroRaDetailFragment) as () -> Unit
                setupRecyclerView()
                visibility = if (MisaApplication.dataBase?.clearingDebtDetailByInvoiceCustomer == true)
                    View.VISIBLE
                else View.GONE
            }
            // Header failures are logged and then swallowed, so the first page is still requested
            // below.
            try {
                avAvatar.setDisplayText(
                    customer?.accountObjectName,
                    true
                )
                avAvatar.setBackgroundText(R.drawable.bg_circle_blue)
                avAvatar.setTextColor(R.color.textWhite)
                tvCustomerName.text = customer?.accountObjectName
                if (customer?.address.isNullOrEmpty())
                    tvAddress.hide()
                else {
                    tvAddress.show()
                    tvAddress.text = customer?.address
                }
                if (customer?.companyTaxCode.isNullOrEmpty())
                    tvTaxCode.hide()
                else {
                    tvTaxCode.show()
                    tvTaxCode.text = String.format(
                        getString(R.string.template_tax_code),
                        customer?.companyTaxCode
                    )
                }
                vDetailDebtTotal.setDebtTotals(
                    customer?.receiptAmount,
                    customer?.paymentAmount
                )
            } catch (e: Exception) {
                AppHelper.logException(e)
            }
            resetAndReload()
        } else {
            // On older versions only the update notice is shown: no list setup and no request. The
            // click handlers below are still attached, and with no contacts loaded they show the
            // warning.
            AppHelper.inflateNeedUpdateView(
                requireBaseActivity(),
                getString(R.string.report_need_update_2021),
                frmCustomerDetail
            )
        }
        // SMS passes its own code, but showContactPicker treats it like mobile.
        ivBack.setOnClick { activity?.onBackPressed() }
        lnCall.setOnClick { showContactPicker(ShareChannel.MOBILE.code) }
        lnSMS.setOnClick { showContactPicker(ShareChannel.SMS.code) }
        lnEmail.setOnClick { showContactPicker(ShareChannel.EMAIL.code) }
    }
    override fun createPresenter(): BasePresenterContract {
        return ResearchPresenter()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun requestResearch() {
        val param = ResearchParam().apply {
            // The skip equals the number of rows already in the list, so each load-more continues
            // after the last page. The branch and account id are taken from whatever cacheFilter
            // and customer hold when the call is made.
            skip = rvCustomerDetailInvoice.itemCount
            branchID = cacheFilter?.branch?.organizationUnitId
            branchName = cacheFilter?.branch?.organizationUnitName
            includeDependentBranch = cacheFilter?.includeDependentBranch
            accountObjectID = customer?.accountObjectId
        }
        (presenter as ResearchPresenter).execute(
            ResearchRequestAction(
                presenter as ResearchPresenter,
                param
            )
        )
    }
    /**
     * The list state is reset before the request so that skip is read from the reset list.
     * Clearing contactList lets the next showData store fresh contacts.
     */
    fun resetAndReload() {
        rvCustomerDetailInvoice.apply {
            resetState()
        }
        contactList = null
        requestResearch()
    }


    companion object {
        const val KEY_VOICE_SEARCH = "KEY_VOICE_SEARCH"
        /**
         * The keys written here are the ones onViewCreated reads: "KEY_DATA" for the customer JSON
         * and KEY_VOICE_SEARCH for the flag that forces the current-branch filter.
         */
        fun createArguments(customerResponse: String, voiceSearch: Boolean): Bundle {
            return p1.a.a.a.a.a(Pair("KEY_DATA", customerResponse),
                Pair(KEY_VOICE_SEARCH, voiceSearch))
        }
    }
}
