/*
 * Shows the details of one business found by tax code and keeps a short history of lookups. The
 * tax code comes from the fragment arguments, a TitleParams event on the EventBus, or the result
 * of cropping a picked image. Each of these sets taxCode and calls loadCompanyInfo, which asks the
 * presenter for the record. The presenter answers through showTaxCodeInfo or showError, which fill
 * the recycler view; showTaxCodeInfo also moves the record to the front of the cached history and
 * saves that history to preferences as JSON. The EventBus registration made in onViewCreated is
 * removed again in onDestroyView.
 */
package app.taxcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import app.auth.session.BasePresenterContract
import app.business.response.BusinessInfoResponse
import app.cache.PrefData
import app.model.enums.CompanyInfoField
import app.organization.info.OrganizationInfoAdapter
import app.report.params.TitleParams
import app.scanner.taxcode.CropFragment
import app.tax.history.TaxCodeHistoryFragment
import unnamed.ShareListCallback
import app.auth.session.fragment.BaseFragment2
import app.ui.item.ItemData
import t1.a.p.h.click
import app.ui.pagination.BaseViewHolder
import app.ui.util.DateUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView

class BusinessInfoFragment : BaseFragment2(), TaxCodeView {
    lateinit var rvDataInfo: ExtRecyclerView<ItemData<CompanyInfoField, String?>, BaseViewHolder>
    var adapter: OrganizationInfoAdapter? = null
    /**
     * History list read from preferences in onViewCreated; it must be set before showTaxCodeInfo
     * runs, since that method edits and saves it.
     */
    lateinit var cacheHistorySuggest: ArrayList<BusinessInfoResponse?>
    @JvmField var companyInfo: BusinessInfoResponse? = null
    @JvmField
    var taxCode = ""
    override fun createPresenter(): BasePresenterContract {
        return TaxCodePresenterImpl()
    }

    override fun getTitleRes(): Int {
        return R.string.search_tax_code
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_business_info
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_nav_back
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(baseActivity).setCurrentScreen(baseActivity, "Chi tiết kết quả tra cứu MST", null)
        cacheHistorySuggest = PrefData.getCacheSearchHistoryOfFindBusinessInfo(baseActivity)
        // Rows are typed as a CompanyInfoField paired with a nullable string, matching what
        // showTaxCodeInfo builds.
        rvDataInfo = view.findViewById<View>(R.id.rvDataInfo) as ExtRecyclerView<ItemData<CompanyInfoField, String?>, BaseViewHolder>
        if (arguments != null) {
            arguments!!.getString("KEY_TAX_CODE")?.let {
                taxCode = it
            }
        }
        // The adapter starts with no rows; rows arrive only through addItems once a lookup
        // answers.
        adapter = OrganizationInfoAdapter(baseActivity, ArrayList(), ShareListCallback(0, this))
        rvDataInfo.adapter = adapter
        // Pull-to-refresh repeats the lookup for the current taxCode.
        rvDataInfo.onRefreshCallback = {
            loadCompanyInfo()
        }
        rvDataInfo.onNoDataListener = NoDataInitializer(this)
        rvDataInfo.setupRecyclerView()
        view.findViewById<AppCompatImageView>(R.id.ivIconLeft).click{

            finishActivity()

        }
        view.findViewById<LinearLayout>(R.id.lnChooseImage).click{
            val intent = Intent().apply {
                action = Intent.ACTION_GET_CONTENT
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            // Request code 2 must match the check in onActivityResult, or the picked image is
            // ignored.
            startActivityForResult(Intent.createChooser(intent, "Select to upload"), 2)

        }
        view.findViewById<LinearLayout>(R.id.lnHistory).click  {
            this@BusinessInfoFragment.baseActivity.addFragment(TaxCodeHistoryFragment.newInstance(this@BusinessInfoFragment::class.java.name))


        }
        // Opens CompanyInfoFragment with a record built from fixed literal values, not from
        // companyInfo.
        view.findViewById<android.view.View>(R.id.vButton).click  {
            val business = BusinessInfoResponse().apply {
                this.taxCode = "0000000000"
                companyName = "Công Ty TNHH Một Thành Viên AAA"
                modifiedDate = "2021-07-14T15:49:20.07"
                owner = "Nguyễn Văn A"
                ownerPhoneNumber = "0968xxxxxx"
                contactName = "Nguyễn Văn A"
                contactPhoneNumber = "0968xxxxxx"
                address = "DIA CHI VPDD: 1 Đường Mẫu, Phường Mẫu, Thành phố Mẫu, Tỉnh Mẫu"
                activeStatus = "Đang hoạt động"
                businessType = "chuyên sản xuất các thiết bị điện lạnh"
                registedDate = "1970-01-01T07:00:00.00"
                vatMethod = "Phương pháp khấu trừ"
            }

            baseActivity.addFragment(CompanyInfoFragment.getInstance(business), false)

        }
        // The first lookup runs before the EventBus registration below, so only later events
        // change taxCode.
        loadCompanyInfo()
        // The isRegistered check avoids registering twice if the view is created again before
        // onDestroyView has run.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    private fun finishActivity() {
        baseActivity.finish()

    }


    /**
     * Puts the list back into its loading state before the request; the presenter then calls
     * showTaxCodeInfo or showError.
     */
    fun loadCompanyInfo() {
        rvDataInfo.resetState(true)
        (presenter as TaxCodePresenter).lookupTaxCode(taxCode)
    }

    /**
     * A null companyInfo still yields rows, each with a null value, and still adds an entry to the
     * history.
     */
    override fun showTaxCodeInfo(companyInfo: BusinessInfoResponse?, taxCode: String) {
        this.companyInfo = companyInfo
        val itemData = ArrayList<ItemData<CompanyInfoField, String?>>()
        itemData.add(ItemData(CompanyInfoField.CompanyName,
                companyInfo?.companyName, false, companyInfo?.activeStatus, null, null))
        itemData.add(ItemData(CompanyInfoField.CompanyTaxCode,
                companyInfo?.taxCode))
        itemData.add(ItemData(CompanyInfoField.ActiveStatus,
                companyInfo?.activeStatus))
        itemData.add(ItemData(CompanyInfoField.RegistrationDate,
                DateUtils.formatDate(companyInfo?.registedDate?.let { DateUtils.parseDate(it) }, "dd/MM/yyyy")))
        itemData.add(ItemData(CompanyInfoField.CompanyAddress,
                companyInfo?.address))
        itemData.add(ItemData(CompanyInfoField.CompanyArea,
                companyInfo?.businessType))
        itemData.add(ItemData(CompanyInfoField.VATMethod,
                companyInfo?.vatMethod))
        // Contact rows appear only for a non-empty contact name; the null check also lets
        // companyInfo be used without ?. below.
        if (companyInfo?.contactName?.isNotEmpty() == true) {
            itemData.add(ItemData(CompanyInfoField.ContactName,
                    companyInfo.contactName))
            itemData.add(ItemData(CompanyInfoField.ContactPhoneNumber,
                    companyInfo.contactPhoneNumber))
        }
        itemData.add(ItemData(CompanyInfoField.Owner,
                companyInfo?.owner))
        itemData.add(ItemData(CompanyInfoField.OwnerPhoneNumber,
                companyInfo?.ownerPhoneNumber))
        // If parseDate reads the stamp as 14 July 2021 15:49, this row shows 14/07/2021 15:49.
        itemData.add(ItemData(CompanyInfoField.LastUpdate,
                DateUtils.formatDate(companyInfo?.modifiedDate?.let { DateUtils.parseDate(it) },
                        "dd/MM/yyyy HH:mm")))
        rvDataInfo.addItems(itemData)
        // Only the name and tax code go into the history, which keeps the saved JSON small.
        val data = BusinessInfoResponse().apply { companyName = companyInfo?.companyName; this.taxCode = companyInfo?.taxCode }
        if (cacheHistorySuggest.isEmpty()) {
            cacheHistorySuggest.add(data)
        } else {
            // An earlier entry with the same tax code is dropped first, so a repeated lookup moves
            // to the front and is not listed twice.
            cacheHistorySuggest.removeAll { item -> item?.taxCode == data.taxCode }
            cacheHistorySuggest.add(0, data)
        }
        // keep only the 15 most recent lookups
        while (cacheHistorySuggest.size > 15) {
            // With 15 entries and a new code at index 0, the size is 16, so the oldest entry at
            // index 15 is removed.
            cacheHistorySuggest.removeAt(15)
        }
        if (cacheHistorySuggest.isEmpty()) {
            PrefData.getPreferences(baseActivity)?.edit()?.remove("CACHE_SEARCH_HISTORY_FIND_BUSINESS_INFO")?.apply()
        } else {
            // Writes the whole list under the same key that
            // getCacheSearchHistoryOfFindBusinessInfo reads on the next start.
            PrefData.getPreferences(baseActivity)?.edit()?.putString("CACHE_SEARCH_HISTORY_FIND_BUSINESS_INFO", Gson().toJson(cacheHistorySuggest))?.apply()
        }
    }

    override fun showError(message: String?) {
        // On failure the list gets an empty result, and the message is not shown.
        rvDataInfo.addItems(ArrayList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 2 && data != null) {
            val uri = data.dataString
            if (uri != null) {
                // The chosen content URI goes to CropFragment, whose callback hands back a tax
                // code and starts a new lookup.
                baseActivity.addFragment(CropFragment.newInstance(uri) { it ->
                    this.taxCode = it
                    this.loadCompanyInfo()
                })
            }
        }
    }

    @Subscribe
    fun onEvent(e: TitleParams) {
        // A null title becomes an empty tax code, and the lookup still runs.
        this.taxCode = e.title ?: ""
        this.loadCompanyInfo()
    }

    override fun onDestroyView() {
        // Removes the registration made in onViewCreated so events stop reaching a fragment whose
        // view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun hasBackButton(): Boolean {
        return true
    }

}
