/*
 * Shows a paged list of entries for one account, whose account and branch filter arrive as JSON
 * strings in the fragment arguments. onViewCreated parses both, sets up the list's refresh and
 * load-more callbacks, and requests the first page. Each load builds a ResearchParam from the
 * list's current item count, the filter and the account, then passes it to the AccountController
 * presenter. showAccounts appends whatever rows it is given to the list.
 */
package app.accountbalance

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import vn.com.cyretro.smemobile.R
import app.common.ViewIds
import app.auth.session.BasePresenterContract
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import app.auth.session.fragment.BaseFragment2
import app.chart.decoration.DividerDecoration
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView
import app.feedback.model.CacheFilterResearch
import vn.com.cyretro.smemobile.data.params.ResearchParam
import app.dto.response.JournalItem as AccountResponse
import t1.a.p.h.click
import app.cache.jsonToObject
import app.accountbalance.adapter.AccountBalanceAdapter

class AccountBalanceDetailFragment : BaseFragment2(), AccountView {

    /**
     * Parsed from the "KEY_ACCOUNT" argument. When that argument is missing or empty this stays
     * null, no title text is set, and requests carry no account ID.
     */
    var account: AccountResponse? = null
    /**
     * Parsed from "KEY_FILTER". When it is null, the branch ID, branch name and dependent-branch
     * flag of every request stay null.
     */
    var filter: CacheFilterResearch? = null
    lateinit var adapter: AccountBalanceAdapter
    lateinit var rvStorage: ExtRecyclerView<AccountResponse, ExtRecyclerViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_balance_detail
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): BasePresenterContract? {
        return AccountController()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvStorage = view.findViewById(ViewIds.rvStorage)
        arguments?.apply {
            getString("KEY_ACCOUNT").also {
                // Missing and empty strings both give null without reaching jsonToObject.
                account = if (it.isNullOrEmpty()) null else it.jsonToObject()
            }
            getString("KEY_FILTER").also {
                filter = if (it.isNullOrEmpty()) null else it.jsonToObject()
            }
        }
        account?.itemName?.also { msg ->
            requireView().findViewById<AppCompatTextView>(ViewIds.tvAccount).text = msg
        }
        // The trailing lambda is empty, so whatever the adapter passes to it is ignored.
        adapter = AccountBalanceAdapter(baseActivity, null) {}
        rvStorage.onRefreshCallback = {
            refresh()
        }
        rvStorage.onLoadMore = {
            loadData()
        }
        rvStorage.addItemDecoration2(DividerDecoration(baseActivity))
        rvStorage.adapter = adapter
        rvStorage.setupRecyclerView()
        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack).click(BackClickListener(this))
        // The first page is requested only after the callbacks, decoration and adapter are in
        // place.
        refresh()
    }

    private fun refresh() {
        // resetState runs before loadData, so the skip read there reflects the list after the
        // reset.
        rvStorage.resetState()
        loadData()
    }

    private fun loadData() {
        val param = ResearchParam()
        // skip is the number of rows already in the list. For example, with 20 rows loaded, the
        // next request asks for rows from index 20 onward.
        param.skip = rvStorage.itemCount
        param.branchID = filter?.branch?.organizationUnitId
        param.branchName = filter?.branch?.organizationUnitName
        param.includeDependentBranch = filter?.includeDependentBranch
        param.accountID = account?.itemId
        (presenter as AccountController).loadAccounts(param)
    }

    /**
     * Hands the rows straight to addItems on the list, adding to the rows already there.
     */
    override fun showAccounts(data: ArrayList<AccountResponse>?) {
        rvStorage.addItems(data)
    }
}
