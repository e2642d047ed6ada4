/*
 * Shows a provider's debt detail screen: a header with name, address, tax code and debt totals
 * read from a JSON argument, and a paged list of invoices fetched through the presenter.
 * onViewCreated parses the arguments, chooses the branch filter, wires the list's load-more and
 * refresh callbacks, then calls refreshInvoices. requestInvoices builds a ResearchParam whose skip
 * equals the rows already shown, and the presenter's answer arrives in bindResponse, which appends
 * invoices and keeps the first response. The call, SMS and email buttons go through
 * showContactPicker, which reads contacts from that kept response.
 */
package app.debt.research.detail

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import t1.a.p.h.gone
import t1.a.p.h.setOnNoDoubleClickListener
import t1.a.p.h.visible
import r1.j.c.k
import r1.j.c.l
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import app.cache.AppPreferences
import app.auth.session.fragment.BaseFragment2
import vn.com.cyretro.smemobile.customview.ViewDetailDebtTotal
import vn.com.cyretro.smemobile.customview.image.AvatarView
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import app.model.enums.MessageStatus
import app.model.enums.ObjectKind
import app.model.enums.ShareChannel
import app.feedback.model.CacheFilterResearch
import vn.com.cyretro.smemobile.data.params.ResearchParam
import app.dto.response.AccountObjectResponse
import app.dto.response.InvoiceDebtResponse as InvoiceByLorroRaDetail
import app.dto.response.InvoiceContactList
import app.debt.invoice.DebtInvoiceAdapter
import app.inventory.filter.PhoneNumberDialog
import app.navigation.AppHelper

class ProviderDetailDebtFragment : BaseFragment2(), DetailListener {
    /**
     * Holds only the first response after a refresh; stays null until one arrives, so the contact
     * buttons show the no-contact warning before then.
     */
    private var debtResponse: InvoiceContactList? = null
    private var provider: AccountObjectResponse? = null
    /**
     * Read once for the provider kind when the fragment is constructed; onViewCreated may replace
     * it.
     */
    private var cachedFilter = AppPreferences.getCachedResearchFilter(ObjectKind.PROVIDER)
    private lateinit var invoiceList: ExtRecyclerView<InvoiceByLorroRaDetail, ExtRecyclerViewHolder>
    private lateinit var adapter: DebtInvoiceAdapter

    companion object {
        /**
         * The keys must match the ones onViewCreated reads.
         */
        fun createArguments(customerResponse: String, voiceSearch: Boolean): Bundle {
            return bundleOf("KEY_DATA" to customerResponse, "KEY_VOICE_SEARCH" to voiceSearch)
        }

        @JvmStatic fun showContactPicker(fragment: ProviderDetailDebtFragment, contactType: Int) {
            // Only the email code maps to the email label; SMS and call both filter on the mobile
            // label, so they find the same contacts.
            val type = when (contactType) {
                ShareChannel.EMAIL.code -> ShareChannel.EMAIL.label
                else -> ShareChannel.MOBILE.label
            }

            val contacts = fragment.debtResponse?.listContactInfo?.filter {
                it?.contactType.equals(type)
            }
            // True when the response, its contact list or every matching entry is missing.
            if (contacts.isNullOrEmpty()) {
                AppHelper.showMessage(
                    fragment.baseActivity,
                    fragment.getString(R.string.no_contact),
                    MessageStatus.WARNING
                )
            } else {
                // The dialog gets the original code, so SMS and call stay distinct, and the whole
                // response rather than the filtered list.
                PhoneNumberDialog.newInstance(
                    contactType,
                    k().a(fragment.debtResponse)
                )
                    .show(fragment.childFragmentManager, "")
            }
        }
    }

    /**
     * requestInvoices casts the presenter to DetailPresenter, so this return type must stay.
     */
    override fun createPresenter()= DetailPresenter()

    @Suppress("DEPRECATION")
    override fun onViewCreated(viewRoot: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewRoot, savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        invoiceList = viewRoot.findViewById<View>(R.id.rvProviderDetailInvoice) as ExtRecyclerView<InvoiceByLorroRaDetail, ExtRecyclerViewHolder>

        // When this check fails the frame shows an update prompt and nothing loads, but the back
        // and contact listeners below are still attached.
        if (AppHelper.isVersionCodeAtLeast11001001()) {
            this.provider =
                arguments?.getString("KEY_DATA")?.let {
                    // A missing or empty string, or any parse exception, leaves provider null and
                    // the header blank.
                    if (!it.isNullOrEmpty())
                        try {
                            l().apply { j = true }.a()
                                .a(it, AccountObjectResponse::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    else
                        null
                }

            // Voice search or a filter without a branch falls back to the app's current branch;
            // includeDependentBranch becomes true for a root branch and null for any other, since
            // takeIf drops false.
            if (arguments?.getBoolean("KEY_VOICE_SEARCH", false) == true || cachedFilter?.branch == null) {
                cachedFilter = CacheFilterResearch(
                    MisaApplication.branch?.isRootBranch.takeIf { it == true },
                    MisaApplication.branch
                )
            }

            this.adapter = DebtInvoiceAdapter(baseActivity, null, null, 0)
            invoiceList.setEmptyView(View(baseActivity))
            invoiceList.adapter = this.adapter

            invoiceList.hasFixedSize = true
            // Load-more appends the next page; pull-to-refresh restarts from the first page.
            invoiceList.onLoadMore = { requestInvoices() }
            invoiceList.onRefreshCallback = { refreshInvoices() }

            invoiceList.setupRecyclerView()

            val companyInfo = MisaApplication.dataBase
            // The list is hidden unless the company setting is true, yet refreshInvoices below
            // still requests data.
            invoiceList.visibility =
                if (companyInfo?.clearingDebtDetailByInvoiceVendor == true) View.VISIBLE else View.GONE

            // Any exception while filling the header is logged and skips the remaining header
            // steps, but the invoice request after the catch still runs.
            try {
                viewRoot.findViewById<AvatarView>(R.id.avAvatar)
                    .setDisplayText(provider?.accountObjectName, true)

                viewRoot.findViewById<AvatarView>(R.id.avAvatar)
                    .setBackgroundText(R.drawable.bg_circle_blue)

                viewRoot.findViewById<AvatarView>(R.id.avAvatar)
                    .setTextColor(R.color.textWhite)
                viewRoot.findViewById<AppCompatTextView>(R.id.tvProviderName).text =
                    provider?.accountObjectName

                // Inside run, this is the address; a non-empty one shows the view with text,
                // otherwise the view is hidden.
                provider?.address.run {
                    viewRoot.findViewById<AppCompatTextView>(R.id.tvAddress).takeUnless {
                        this.isNullOrEmpty()
                    }?.apply {
                        this.visible()
                        this.text = provider?.address
                    } ?: run {
                        viewRoot.findViewById<AppCompatTextView>(R.id.tvAddress).gone()
                    }
                }

                // Same pattern as the address, with the tax code inserted into a string template.
                provider?.companyTaxCode.run {
                    viewRoot.findViewById<AppCompatTextView>(R.id.tvTaxCode).takeUnless {
                        this.isNullOrEmpty()
                    }?.apply {
                        this.visible()
                        this.text =
                            String.format(
                                getString(R.string.template_tax_code),
                                provider?.companyTaxCode
                            )
                    } ?: viewRoot.findViewById<AppCompatTextView>(R.id.tvTaxCode).gone()
                }

                // Either amount may be null when the provider failed to parse.
                @Suppress("DEPRECATION")
                viewRoot.findViewById<ViewDetailDebtTotal>(R.id.vDetailDebtTotal).setDebtTotals(
                    provider?.receiptAmount, provider?.paymentAmount
                )
            } catch (e: Exception) {
                AppHelper.logException(e)
            }
            refreshInvoices()
        } else {
            viewRoot.findViewById<FrameLayout>(R.id.frmProvideDetail).run {
                AppHelper.inflateNeedUpdateView(
                    baseActivity,
                    getString(R.string.report_need_update_2021),
                    this
                )
            }
        }

        viewRoot.findViewById<AppCompatImageView>(R.id.ivBack).setOnNoDoubleClickListener {
            activity?.onBackPressed()
        }

        viewRoot.findViewById<LinearLayout>(R.id.lnCall).setOnNoDoubleClickListener {
            showContactPicker(
                this@ProviderDetailDebtFragment,
                ShareChannel.MOBILE.code
            )
        }

        // The SMS and email rows use a plain click listener, unlike call and back.
        viewRoot.findViewById<LinearLayout>(R.id.lnSMS)
            .setOnClickListener { showContactPicker(this@ProviderDetailDebtFragment, ShareChannel.SMS.code) }

        viewRoot.findViewById<LinearLayout>(R.id.lnEmail)
            .setOnClickListener { showContactPicker(this@ProviderDetailDebtFragment, ShareChannel.EMAIL.code) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_provider_detail_debt
    }

    private fun refreshInvoices() {
        // Clearing debtResponse lets the next bindResponse store fresh contact info.
        invoiceList.resetState()
        debtResponse = null
        requestInvoices()
    }
    private fun requestInvoices() {
        (presenter as DetailPresenter).loadData(ResearchParam().apply {
            // Paging offset: with 20 invoices shown, the next request asks for records after the
            // first 20; a refresh starts at the beginning only if resetState leaves this count at
            // zero.
            skip = invoiceList.itemCount
            this.branchID = cachedFilter?.branch?.organizationUnitId
            this.branchName = cachedFilter?.branch?.organizationUnitName
            this.includeDependentBranch = cachedFilter?.includeDependentBranch
            this.accountObjectID = provider?.accountObjectId
        })
    }

    override fun bindResponse(response: InvoiceContactList?) {
        // Later pages only add invoices; their contact info is ignored until the next refresh.
        if (debtResponse == null) debtResponse = response
        invoiceList.addItems(response?.listInvoice)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The next page (GetDataRef). */
    fun getData() = requestInvoices()

    /** From the first page again (RefreshDataRef). */
    fun refreshData() = refreshInvoices()
}
