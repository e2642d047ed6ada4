package app.report.revenue

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.fragment.BaseFragment2
import app.auth.session.BasePresenterContract
import app.cache.AppPreferences
import app.common.ViewIds
import t1.a.p.h.gone
import t1.a.p.h.logEvent
import t1.a.p.h.setOnSingleClickListener
import t1.a.p.h.visible
import app.report.balancesheet.filter.BalanceSheetFilterDialog
import app.dto.response.BranchResponse
import app.dto.response.OrganizationResponse
import app.inventory.filter.RevenueFilterDialog
import app.model.enums.ReportId as ChartType
import app.model.enums.ComparisonYears
import app.model.enums.DateRangeOption
import app.model.enums.ReportType as ReportId
import app.model.enums.ReportKind
import app.model.enums.ReportTab
import app.model.enums.ReportType2
import app.model.enums.RevenueMode
import app.model.enums.PeriodType as StatisticBy
import app.navigation.AppHelper
import app.navigation.ThemeUtils as ChartColors
import app.overview.ui.AnalysisDebtDelegate
import app.overview.ui.CostReportDelegate
import app.overview.ui.ExpandCollapseDelegate
import app.overview.ui.BusinessResultDelegate as FinancialReportFooterDelegate
import app.overview.ui.BusinessReportDelegate as FinancialReportGroupDelegate
import app.overview.ui.DetailSummaryDelegate as FinancialReportRowDelegate
import app.overview.ui.ProfitReportDelegate
import app.overview.ui.RevenueDetailDelegate
import app.overview.ui.RevenueReportAdapter as RevenueReportDelegate
import app.overview.ui.BalanceSummaryDelegate
import app.overview.ui.TitleSummaryDelegate
import app.report.dto.ChartItemInfo
import app.report.dto.LoadingState
import app.report.dto.CostItem
import app.report.dto.CostReportState
import app.report.dto.ReportFilterManager as DebtAnalysisItem
import app.report.dto.TextState as FinancialReportFooter
import app.report.dto.ItemListHolder as FinancialReportGroup
import app.report.dto.FinancialReportPeriod as FinancialReportItem
import app.report.dto.ReportState as FinancialReportRow
import app.report.dto.ReportListState
import app.report.dto.ReportState
import app.report.dto.RevenueDetailResponse
import app.report.dto.RoleListResponse
import app.report.dto.SelectionFlag
import app.report.dto.TextPair
import app.report.dto.SearchTextState as TitleBalanceSheet
import app.report.params.ChildNodeParams
import app.report.params.ItemListParams
import app.report.params.RevenueReportParams as ReportRevenueBodyRequestHolder
import app.report.revenue.presenter.view.RevenueDetailChildFragment as RevenueInventoryDetailFragment
import app.ui.contract.ReportItemView as ReportTabListener
import app.ui.contract.RevenueReportView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.data.params.FinancialReportBodyRequest
import vn.com.cyretro.smemobile.data.params.FinancialReportParam
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest
import java.util.Calendar

/**
 * Implements ReportView so that ReportRevenuePresenter, which createPresenter builds with this
 * fragment, has a target for its results; every presenter call below casts getPresenter() back to
 * that class.
 */
class RevenueReportFragment : BaseFragment2(), ReportView {

    /**
     * One request per report tab: revenue, cost and profit each split by time, inventory or unit.
     * loadCachedRequests or prepareRequests fills only the group that matches reportType, and
     * showDetailReport replaces one of them with the filter dialog's result.
     */
    var revenueByTimeRequest: ReportRevenueBodyRequest? = null
    var revenueByInventoryRequest: ReportRevenueBodyRequest? = null
    var revenueByUnitRequest: ReportRevenueBodyRequest? = null
    var costByTimeRequest: ReportRevenueBodyRequest? = null
    var costByInventoryRequest: ReportRevenueBodyRequest? = null
    var costByUnitRequest: ReportRevenueBodyRequest? = null
    var profitByTimeRequest: ReportRevenueBodyRequest? = null
    var profitByUnitRequest: ReportRevenueBodyRequest? = null
    /**
     * Assigned in onViewCreated before buildListItems hands them to RevenueReportDelegate; reading
     * them before that point throws UninitializedPropertyAccessException.
     */
    lateinit var revenueByTimeFragment: RevenueByTimeFragment
    lateinit var revenueByInventoryFragment: RevenueByInventoryFragment
    lateinit var revenueByUnitFragment: RevenueByUnitFragment
    /**
     * Non-null only when the arguments carry a KEY_REQUEST JSON string. Its presence selects
     * prepareRequests instead of the caches, switches the child fragments into financial mode and
     * is passed as a boolean to every section delegate.
     */
    var financialRequest: ReportFinancialBodyRequest? = null
    /**
     * The ReportType2 code read from KEY_POSITION, defaulting to 0; nearly every method branches
     * on it.
     */
    var reportType: Int = 0
    /**
     * The tab the chart card currently mirrors, where 0 is time, 1 is inventory and 2 is unit. The
     * tab listeners update it, and the revenue load callbacks rebuild the chart only for a result
     * that matches it.
     */
    var currentTab: Int = 0
    /**
     * A single chart card reused for every tab. Its type and rows are overwritten in place, and
     * the card is refreshed through displayItems.indexOf(chartItem).
     */
    var chartItem = RevenueDetailResponse().apply { type = ReportType2.REVENUE_REPORT.code }
    /**
     * The last revenue rows per tab, kept so that a tab switch can rebuild the chart without
     * another request.
     */
    var timeItems: ArrayList<CostItem>? = null
    var inventoryItems: ArrayList<CostItem>? = null
    var unitItems: ArrayList<CostItem>? = null
    /**
     * The filter dialog most recently opened by showSettingsDialog. Picker callbacks and EventBus
     * category picks write their choice into it, and the null-safe calls make those picks do
     * nothing when no dialog has been opened.
     */
    var chartPresenter: RevenueFilterDialog? = null
    /**
     * The financial-report period in use; it starts as an empty item and is replaced by the first
     * entry of each loaded period list.
     */
    var selectedItem: FinancialReportItem? = FinancialReportItem()
    /**
     * The periods offered by BalanceSheetFilterDialog, set together with selectedItem in
     * onReportListLoaded.
     */
    var reportItems: ArrayList<FinancialReportItem> = arrayListOf()
    /**
     * Loading flags, rows and current tab for the revenue card. onViewCreated gives the same
     * object to the three revenue child fragments, so changes made here are seen there.
     */
    var revenueSection = LoadingState()
    /**
     * Business-result rows in collapsed and expanded form, stored by onBusinessResultLoaded and
     * swapped in by the expand/collapse footer.
     */
    var collapsedItems: ArrayList<Any> = arrayListOf()
    var expandedItems: ArrayList<Any> = arrayListOf()
    /**
     * The organization unit granted for financial reports by the cached permissions; it supplies
     * the header text and the branch fields of financial requests.
     */
    var branch: BranchResponse? = null
    var adapter: MultiTypeAdapter? = null
    /**
     * The list the adapter was built on. It is cleared and refilled in place and never reassigned,
     * because a new list would not reach the adapter.
     */
    var displayItems: ArrayList<Any> = arrayListOf()
    /**
     * State for the cost card. The costBy lists are filled by onEventLoadDetail and cleared in
     * showDetailReport while a new cost request is pending.
     */
    var costSection = CostReportState()
    var profitSection = ReportListState()

    /**
     * Builds the screen's arguments: the report (a ReportType2 code) and the starting tab.
     */
    class Factory {
        // Only the report code is set, so onViewCreated falls back to tab 0.
        fun newInstance(position: Int): Bundle {
            return bundleOf("KEY_POSITION" to position)
        }

        // A null tab is stored as a null entry, which Bundle.getInt in onViewCreated reads back as
        // its default, 0.
        fun newInstance(position: Int, currentTab: Int?): Bundle {
            return bundleOf("KEY_POSITION" to position, "KEY_CURRENT_TAB" to currentTab)
        }

        /**
         * The same arguments for the report cards; a null report type is read back as 0.
         */
        @JvmOverloads
        fun create(position: Int?, currentTab: Int? = null): Bundle {
            return bundleOf("KEY_POSITION" to position, "KEY_CURRENT_TAB" to currentTab)
        }
    }

    companion object {
        @JvmField
        val FACTORY = Factory()
    }

    /**
     * Builds fresh default requests for the current report group and overlays the dates and branch
     * from financialRequest; report types other than revenue, cost and profit get no requests. For
     * cost and profit, the overlay is handed to AppHelper.applyFinancialRequest.
     */
    fun prepareRequests() {
        when (reportType) {
            ReportType2.REVENUE_REPORT.code -> {
                // Chuẩn bị request cho báo cáo doanh thu
                revenueByTimeRequest = AppHelper.createRevenueRequest(mActivity, RevenueMode.REVENUE_BY_TIME.code, true)
                revenueByInventoryRequest = AppHelper.createRevenueRequest(mActivity, RevenueMode.REVENUE_BY_INVENTORY.code, true)
                revenueByUnitRequest = AppHelper.createRevenueRequest(mActivity, RevenueMode.REVENUE_BY_UNIT.code, true)

                // The branch ID and name go into both the organization fields and the branch
                // fields; isRoot is false unless financialRequest's value is exactly true, so a
                // null request or a null flag both give false.
                revenueByTimeRequest?.apply {
                    fromDate = financialRequest?.fromDate
                    toDate = financialRequest?.toDate
                    reportRange = financialRequest?.currentTimeType
                    // A one-day range is widened, for example a financial screen opened on TODAY
                    // shows its revenue tabs for THIS_YEAR.
                    if (reportRange == DateRangeOption.TODAY) {
                        reportRange = DateRangeOption.THIS_YEAR
                    }
                    organizationUnitID = financialRequest?.branchID
                    organizationName = financialRequest?.branchName
                    branchID = financialRequest?.branchID
                    branchName = financialRequest?.branchName
                    includeDependentBranch = financialRequest?.includeDependentBranch
                    isRoot = financialRequest?.isRoot == true
                }

                revenueByInventoryRequest?.apply {
                    fromDate = financialRequest?.fromDate
                    toDate = financialRequest?.toDate
                    reportRange = financialRequest?.currentTimeType
                    if (reportRange == DateRangeOption.TODAY) {
                        reportRange = DateRangeOption.THIS_YEAR
                    }
                    organizationUnitID = financialRequest?.branchID
                    organizationName = financialRequest?.branchName
                    branchID = financialRequest?.branchID
                    branchName = financialRequest?.branchName
                    includeDependentBranch = financialRequest?.includeDependentBranch
                    isRoot = financialRequest?.isRoot == true
                }

                revenueByUnitRequest?.apply {
                    fromDate = financialRequest?.fromDate
                    toDate = financialRequest?.toDate
                    reportRange = financialRequest?.currentTimeType
                    if (reportRange == DateRangeOption.TODAY) {
                        reportRange = DateRangeOption.THIS_YEAR
                    }
                    organizationUnitID = financialRequest?.branchID
                    organizationName = financialRequest?.branchName
                    branchID = financialRequest?.branchID
                    branchName = financialRequest?.branchName
                    includeDependentBranch = financialRequest?.includeDependentBranch
                    isRoot = financialRequest?.isRoot == true
                }
            }

            ReportType2.COST_REPORT.code -> {
                // Chuẩn bị request cho báo cáo chi phí
                costByTimeRequest = AppHelper.createCostRequest(mActivity, RevenueMode.REVENUE_BY_TIME.code, true)
                costByUnitRequest = AppHelper.createCostRequest(mActivity, RevenueMode.REVENUE_BY_UNIT.code, true)
                // The cost inventory tab is built with the BY_COST mode, and its results are
                // stored in costSection.costByCost.
                costByInventoryRequest = AppHelper.createCostRequest(mActivity, RevenueMode.BY_COST.code, true)

                // Cập nhật thông tin cho các request
                AppHelper.applyFinancialRequest(costByTimeRequest, financialRequest)
                AppHelper.applyFinancialRequest(costByUnitRequest, financialRequest)
                AppHelper.applyFinancialRequest(costByInventoryRequest, financialRequest)
            }

            ReportType2.PROFIT_REPORT.code -> {
                // Chuẩn bị request cho báo cáo lợi nhuận
                profitByTimeRequest = AppHelper.loadProfitByUnitReport(mActivity, true)
                profitByUnitRequest = AppHelper.loadProfitReport(mActivity, RevenueMode.REVENUE_BY_UNIT.code, true)

                // Cập nhật thông tin cho các request
                AppHelper.applyFinancialRequest(profitByTimeRequest, financialRequest)
                AppHelper.applyFinancialRequest(profitByUnitRequest, financialRequest)
            }
        }
    }

    /**
     * Turns cost or revenue rows into chart rows for tab 0, 1 or 2; any other tab, null included,
     * gives null, and an exception is logged and also gives null. Tab 0 keeps only names and
     * amounts, in reverse order, with the default color. Tabs 1 and 2 color each row and add its
     * share of the total as a percent subtitle, and only tab 1 marks rows with a non-empty itemId
     * as links. For example, amounts 30 and 70 give a total of 100 and subtitles " (30%)" and "
     * (70%)", as formatted by AppHelper.formatNumber.
     */
    fun buildChartItems(items: ArrayList<CostItem>?, tabId: Int?): ArrayList<ChartItemInfo>? {
        try {
            when (tabId) {
                0 -> {
                    // Tạo danh sách các mục biểu đồ dựa trên dữ liệu chi phí
                    val chartItems = arrayListOf<ChartItemInfo>()
                    // A null list yields an empty, non-null list here, which is how buildListItems
                    // resets the chart card.
                    items?.forEach { costItem ->
                        chartItems.add(
                            ChartItemInfo(
                                name = costItem.itemName,
                                value = costItem.amount
                            )
                        )
                    }
                    // Đảo ngược thứ tự
                    chartItems.reverse()
                    return chartItems
                }

                1 -> {
                    // Tạo danh sách các mục biểu đồ với tỷ lệ phần trăm
                    val chartItems = arrayListOf<ChartItemInfo>()

                    // Tính tổng giá trị
                    var total = 1.0
                    if (items != null) {
                        var sum = 0.0
                        items.forEach { costItem ->
                            sum += costItem.amount
                        }
                        total = sum
                    }

                    items?.forEachIndexed { index, costItem ->
                        // Chọn màu từ danh sách màu của ứng dụng
                        val color = ChartColors.colors[index % ChartColors.colors.size]

                        chartItems.add(
                            ChartItemInfo(
                                color = color,
                                name = costItem.itemName,
                                value = costItem.amount,
                                isFromLink = !costItem.itemId.isNullOrEmpty(),
                                itemId = costItem.itemId,
                                subtitle = " (${AppHelper.formatNumber((costItem.amount / total) * 100)}%)"
                            )
                        )
                    }
                    return chartItems
                }

                2 -> {
                    // Tính tổng giá trị
                    var total = 1.0
                    if (items != null) {
                        var sum = 0.0
                        items.forEach { costItem ->
                            sum += costItem.amount
                        }
                        total = sum
                    }

                    // Tạo danh sách các mục biểu đồ với tỷ lệ phần trăm
                    val chartItems = arrayListOf<ChartItemInfo>()
                    items?.forEachIndexed { index, costItem ->
                        // Chọn màu từ danh sách màu của ứng dụng
                        val color = ChartColors.colors[index % ChartColors.colors.size]

                        chartItems.add(
                            ChartItemInfo(
                                color = color,
                                name = costItem.itemName,
                                value = costItem.amount,
                                subtitle = " (${AppHelper.formatNumber((costItem.amount / total) * 100)}%)"
                            )
                        )
                    }
                    return chartItems
                }

                else -> return null
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
        return null
    }

    /**
     * Fills displayItems for the current reportType and then registers a delegate for every row
     * class, whatever the report, before attaching the adapter. It must run after onViewCreated
     * has created the child fragments and prepared the requests, because the revenue delegate and
     * buildSummary read them. Each report branch logs an event, sets the title, hides or shows the
     * settings icon and checks the matching ReportKind permission. A missing permission shows the
     * no-permission view; an unsupported version shows the need-update view with "R2" for revenue
     * or "R8" for the financial statements. Any exception is logged, which can leave the
     * RecyclerView without an adapter.
     */
    fun buildListItems() {
        try {
            // Tab 0 with a null list gives an empty list, so the card starts with no rows before
            // any data arrives.
            chartItem.items = buildChartItems(null, ReportTab.TAB_TIME.code)

            when (reportType) {
                ReportType2.REVENUE_REPORT.code -> {
                    logEvent("ListReport_Action_Row_Revenue")
                    requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                    if (AppHelper.hasPermission(ReportKind.Revenue)) {
                        chartItem.type = ChartType.REVENUE_REPORT_TIME.code
                        if (AppHelper.isRevenueReportSupported()) {
                            // The revenue card and chart are added, and the three summaries
                            // requested, only when the permission holds and the version check
                            // passes.
                            revenueSection.aboveVersion = true
                            displayItems.add(revenueSection)
                            displayItems.add(chartItem)
                            buildSummary()
                        } else {
                            revenueSection.aboveVersion = false
                            AppHelper.inflateNeedUpdateView(
                                mActivity,
                                mActivity.getString(R.string.report_need_update, "R2"),
                                requireView().findViewById<FrameLayout>(ViewIds.frmRevenueFragment)
                            )
                        }
                    } else {
                        logEvent("ViewShowNotPermission_Revenue")
                        AppHelper.showNoPermission(mActivity, requireView().findViewById(ViewIds.frmRevenueFragment))
                    }
                }

                ReportType2.COST_REPORT.code -> {
                    logEvent("ListReport_Action_Row_Cost")
                    requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvBaseFragmentTitle).text =
                        getString(R.string.cost_analysis)
                    if (!AppHelper.hasPermission(ReportKind.Expense)) {
                        logEvent("ViewShowNotPermission_Cost")
                        AppHelper.showNoPermission(mActivity, requireView().findViewById(ViewIds.frmRevenueFragment))
                    } else {
                        chartItem.type = ChartType.COST_REPORT_TIME.code
                        // The cost card is always added once permission holds, but its chart only
                        // when the revenue-report version check passes.
                        displayItems.add(costSection)
                        if (AppHelper.isRevenueReportSupported()) {
                            displayItems.add(chartItem)
                        }
                    }
                }

                ReportType2.PROFIT_REPORT.code -> {
                    logEvent("ListReport_Action_Row_Profit")
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvBaseFragmentTitle).text =
                        getString(R.string.profit_analysis)
                    requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                    if (!AppHelper.hasPermission(ReportKind.Profit)) {
                        logEvent("ViewShowNotPermission_Profit")
                        AppHelper.showNoPermission(mActivity, requireView().findViewById(ViewIds.frmRevenueFragment))
                    } else {
                        // The profit report gets its card only; no chart card is added for it.
                        displayItems.add(profitSection)
                    }
                }

                ReportType2.ANALYSIS_OF_RECEIVABLE.code -> {
                    logEvent("ListReport_Action_Row_Receivable")
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvBaseFragmentTitle).text =
                        getString(R.string.report_debt_analysis)
                    requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                    if (!AppHelper.hasPermission(ReportKind.DebtReceipt)) {
                        logEvent("ViewShowNotPermission_Receivable")
                        AppHelper.showNoPermission(mActivity, requireView().findViewById(ViewIds.frmRevenueFragment))
                    } else {
                        // The filter is built from the report code. When a financial request is
                        // present, its branch comes from the request cached under
                        // "CACHE_REVENUE_FINANCIAL_SITUATION", not from financialRequest itself,
                        // so an empty cache gives a branch with null ID and name.
                        val debtItem = DebtAnalysisItem(ReportType2.fromCode(reportType))
                        if (financialRequest != null) {
                            // Lấy chi nhánh từ request tình hình tài chính đã lưu
                            val cachedRequest =
                                AppPreferences.get<ReportFinancialBodyRequest>("CACHE_REVENUE_FINANCIAL_SITUATION", ReportFinancialBodyRequest::class.java)
                            debtItem.getFilter()?.setBranch(
                                OrganizationResponse(
                                    cachedRequest?.branchID,
                                    cachedRequest?.branchName
                                )
                            )
                            debtItem.getFilter()?.setIncludeDependentBranch(cachedRequest?.includeDependentBranch)
                        }
                        displayItems.add(debtItem)
                    }
                }

                ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES.code -> {
                    logEvent("ListReport_Action_Row_Payable")
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvBaseFragmentTitle).text =
                        getString(R.string.report_debt_analysis_2)
                    requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                    if (AppHelper.hasPermission(ReportKind.DebtPayment)) {
                        // The same branch setup as the receivable branch above, for the payable
                        // report.
                        val debtItem = DebtAnalysisItem(ReportType2.fromCode(reportType))
                        if (financialRequest != null) {
                            // Lấy chi nhánh từ request tình hình tài chính đã lưu
                            val cachedRequest =
                                AppPreferences.get<ReportFinancialBodyRequest>("CACHE_REVENUE_FINANCIAL_SITUATION", ReportFinancialBodyRequest::class.java)
                            debtItem.getFilter()?.setBranch(
                                OrganizationResponse(
                                    cachedRequest?.branchID,
                                    cachedRequest?.branchName
                                )
                            )
                            debtItem.getFilter()?.setIncludeDependentBranch(cachedRequest?.includeDependentBranch)
                        }
                        displayItems.add(debtItem)
                    } else {
                        logEvent("ViewShowNotPermission_Payable")
                        AppHelper.showNoPermission(mActivity, requireView().findViewById(ViewIds.frmRevenueFragment))
                    }
                }

                ReportType2.ACCOUNTING_BALANCE_REPORT.code -> {
                    logEvent("ListReport_Action_Row_BalanceSheet")
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvBaseFragmentTitle).text =
                        getString(R.string.accounting_balance_sheet)
                    if (AppHelper.hasPermission(ReportKind.Financial)) {
                        if (!AppHelper.isFinancialReportSupported()) {
                            requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                            AppHelper.inflateNeedUpdateView(
                                mActivity,
                                getString(R.string.report_need_update, "R8"),
                                requireView().findViewById<RelativeLayout>(ViewIds.rlFragmentRevenueReport)
                            )
                        } else {
                            // The settings icon is made clickable first, then the period list is
                            // requested; the statement itself is fetched once onReportListLoaded
                            // has chosen a period.
                            showSettingsDialogFull()
                            requestFinancialReport(ReportId.ACCOUNTING_BALANCE_REPORT.code)
                        }
                    } else {
                        logEvent("ViewShowNotPermission_BalanceSheet")
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                        AppHelper.showNoPermission(mActivity, requireView().findViewById(ViewIds.frmRevenueFragment))
                    }
                }

                ReportType2.BUSINESS_RESULT_REPORT.code -> {
                    logEvent("ListReport_Action_Row_Business")
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvBaseFragmentTitle).text =
                        getString(R.string.business_report2)
                    if (AppHelper.hasPermission(ReportKind.Financial)) {
                        if (!AppHelper.isFinancialReportSupported()) {
                            requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                            AppHelper.inflateNeedUpdateView(
                                mActivity,
                                getString(R.string.report_need_update, "R8"),
                                requireView().findViewById<RelativeLayout>(ViewIds.rlFragmentRevenueReport)
                            )
                        } else {
                            showSettingsDialogFull()
                            requestFinancialReport(ReportId.BUSINESS_RESULT_REPORT.code)
                        }
                    } else {
                        logEvent("ViewShowNotPermission_Business")
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                        AppHelper.showNoPermission(mActivity, requireView().findViewById(ViewIds.frmRevenueFragment))
                    }
                }

                ReportType2.FLOW_CASH_REPORT.code -> {
                    logEvent("ListReport_Action_Row_Cashflow")
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvBaseFragmentTitle).text =
                        getString(R.string.flow_cash)
                    if (!AppHelper.hasPermission(ReportKind.Financial)) {
                        logEvent("ViewShowNotPermission_CashFlow")
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                        AppHelper.showNoPermission(mActivity, requireView().findViewById(ViewIds.frmRevenueFragment))
                    } else if (!AppHelper.isFinancialReportSupported()) {
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
                        AppHelper.inflateNeedUpdateView(
                            mActivity,
                            getString(R.string.report_need_update, "R8"),
                            requireView().findViewById<RelativeLayout>(ViewIds.rlFragmentRevenueReport)
                        )
                    } else {
                        showSettingsDialogFull()
                        requestFinancialReport(ReportId.FLOW_CASH_REPORT.code)
                    }
                }
            }

            // Đăng ký các kiểu hiển thị cho adapter
            val multiTypeAdapter = MultiTypeAdapter(displayItems)
            adapter = multiTypeAdapter
            multiTypeAdapter.register(
                LoadingState::class.java,
                RevenueReportDelegate(
                    childFragmentManager,
                    revenueByTimeFragment,
                    revenueByUnitFragment,
                    revenueByInventoryFragment,
                    context,
                    financialRequest != null,
                    object : ReportTabListener {
                        // A null tab counts as the time tab. The chart is rebuilt from the rows
                        // already stored for the chosen tab, so no request is sent. An unknown tab
                        // leaves the chart as it was but still refreshes it.
                        override fun showItemById(tab: Int?) {
                            currentTab = tab ?: ReportTab.TAB_TIME.code
                            val index = displayItems.indexOf(chartItem)
                            when (tab) {
                                ReportTab.TAB_TIME.code -> {
                                    chartItem.type = ChartType.REVENUE_REPORT_TIME.code
                                    chartItem.items = buildChartItems(timeItems, tab)
                                }

                                ReportTab.TAB_INVENTORY.code -> {
                                    chartItem.type = ChartType.REVENUE_REPORT_PRODUCT.code
                                    chartItem.items = buildChartItems(inventoryItems, tab)
                                }

                                ReportTab.TAB_UNIT.code -> {
                                    chartItem.type = ChartType.REVENUE_REPORT_UNIT.code
                                    chartItem.items = buildChartItems(unitItems, tab)
                                }
                            }
                            adapter?.notifyItemChanged(index)
                        }

                        // Opens the filter dialog on the current request of the tab; any other
                        // mode returns without showing a dialog.
                        override fun showItemWithAction(mode: ReportTab, fromTab: Boolean, callback: (() -> Unit)?) {
                            val request = when (mode) {
                                ReportTab.TAB_TIME -> revenueByTimeRequest
                                ReportTab.TAB_INVENTORY -> revenueByInventoryRequest
                                ReportTab.TAB_UNIT -> revenueByUnitRequest
                                else -> return
                            }
                            showSettingsDialog(mode, request, fromTab, callback)
                        }

                        override fun showItem(mode: ReportTab) {
                        }
                    })
            )

            adapter?.register(
                ReportListState::class.java,
                ProfitReportDelegate(
                    childFragmentManager,
                    context,
                    financialRequest != null,
                    object : ReportTabListener {
                        // The profit listener only records the tab, because the profit report has
                        // no chart card to rebuild.
                        override fun showItemById(tab: Int?) {
                            currentTab = tab ?: ReportTab.TAB_TIME.code
                        }

                        override fun showItemWithAction(mode: ReportTab, fromTab: Boolean, callback: (() -> Unit)?) {
                            val request = when (mode) {
                                ReportTab.TAB_TIME -> profitByTimeRequest
                                ReportTab.TAB_UNIT -> profitByUnitRequest
                                else -> return
                            }
                            showSettingsDialog(mode, request, fromTab, callback)
                        }

                        override fun showItem(mode: ReportTab) {
                        }
                    }, null, 0)
            )

            adapter?.register(
                DebtAnalysisItem::class.java,
                AnalysisDebtDelegate(childFragmentManager, financialRequest != null, null, 4)
            )

            // A row with an itemId opens the detail one category grade deeper, for example grade 1
            // becomes grade 2; a row without one keeps the grade. A null grade stays null in both
            // cases. Both paths first write the row name into revenueByInventoryRequest, which
            // changes the stored request object itself.
            adapter?.register(RevenueDetailResponse::class.java, RevenueDetailDelegate { chartItemInfo ->
                if (!chartItemInfo?.itemId.isNullOrEmpty()) {
                    revenueByInventoryRequest?.inventoryItemCategoryName = chartItemInfo?.name
                    mActivity.addFragment(
                        RevenueInventoryDetailFragment.newInstance(
                            revenueByInventoryRequest,
                            revenueByInventoryRequest?.inventoryItemCategoryGrade?.plus(1),
                            chartItemInfo?.itemId
                        )
                    )
                } else {
                    revenueByInventoryRequest?.inventoryItemCategoryName = chartItemInfo?.name
                    mActivity.addFragment(
                        RevenueInventoryDetailFragment.newInstance(
                            revenueByInventoryRequest,
                            revenueByInventoryRequest?.inventoryItemCategoryGrade,
                            chartItemInfo?.itemId
                        )
                    )
                }
            })

            adapter?.register(TextPair::class.java, BalanceSummaryDelegate())
            adapter?.register(TitleBalanceSheet::class.java, TitleSummaryDelegate())
            adapter?.register(FinancialReportRow::class.java, FinancialReportRowDelegate(context))
            adapter?.register(FinancialReportGroup::class.java, FinancialReportGroupDelegate())

            // The footer's flag tells which form to show. The list is rebuilt as the header, then
            // the expanded or collapsed rows, then a new flag: true after expanding and a default
            // flag after collapsing, so the footer shows the current state.
            adapter?.register(SelectionFlag::class.java, ExpandCollapseDelegate { itemExpandBusinessResultReport ->
                displayItems.clear()
                val headerItem = TextPair().apply {
                    text = branch?.organizationUnitName.toString()
                    text2 = selectedItem?.periodName.toString()
                }
                displayItems.add(headerItem)
                if (itemExpandBusinessResultReport.value) {
                    displayItems.clear()
                    val expandedHeader = TextPair().apply {
                        text = branch?.organizationUnitName.toString()
                        text2 = selectedItem?.periodName.toString()
                    }
                    displayItems.add(expandedHeader)
                    displayItems.addAll(expandedItems)
                    displayItems.add(SelectionFlag().apply { value = true })
                    adapter?.notifyDataSetChanged()
                } else {
                    displayItems.clear()
                    val collapsedHeader = TextPair().apply {
                        text = branch?.organizationUnitName.toString()
                        text2 = selectedItem?.periodName.toString()
                    }
                    displayItems.add(collapsedHeader)
                    displayItems.addAll(collapsedItems)
                    displayItems.add(SelectionFlag())
                    adapter?.notifyDataSetChanged()
                }
            })

            adapter?.register(FinancialReportFooter::class.java, FinancialReportFooterDelegate())

            adapter?.register(
                CostReportState::class.java,
                CostReportDelegate(
                    childFragmentManager,
                    financialRequest != null,
                    context,
                    object : ReportTabListener {
                        // The same tab handling as the revenue listener, but the rows come from
                        // costSection, where the inventory tab maps to costByCost.
                        override fun showItemById(tab: Int?) {
                            currentTab = tab ?: ReportTab.TAB_TIME.code
                            val index = displayItems.indexOf(chartItem)
                            when (tab) {
                                ReportTab.TAB_TIME.code -> {
                                    chartItem.type = ChartType.COST_REPORT_TIME.code
                                    chartItem.items = buildChartItems(costSection.costByTime, tab)
                                }

                                ReportTab.TAB_INVENTORY.code -> {
                                    chartItem.type = ChartType.COST_REPORT_INVEN.code
                                    chartItem.items = buildChartItems(costSection.costByCost, tab)
                                }

                                ReportTab.TAB_UNIT.code -> {
                                    chartItem.type = ChartType.COST_REPORT_UNIT.code
                                    chartItem.items = buildChartItems(costSection.costByUnit, tab)
                                }
                            }
                            adapter?.notifyItemChanged(index)
                        }

                        // Maps each cost tab to its request; any other mode opens no dialog.
                        override fun showItemWithAction(mode: ReportTab, fromTab: Boolean, callback: (() -> Unit)?) {
                            val request = when (mode) {
                                ReportTab.TAB_TIME -> costByTimeRequest
                                ReportTab.TAB_UNIT -> costByUnitRequest
                                ReportTab.TAB_INVENTORY -> costByInventoryRequest
                                else -> return
                            }
                            showSettingsDialog(mode, request, fromTab, callback)
                        }

                        override fun showItem(mode: ReportTab) {
                        }
                    }, null, 0)
            )

            // A vertical list; the adapter is attached last, after every delegate is registered.
            val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rcvRevenueAnalysis)
            recyclerView.layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(ViewIds.rcvRevenueAnalysis).hasFixedSize()
            requireView().findViewById<RecyclerView>(ViewIds.rcvRevenueAnalysis).adapter = adapter
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * Asks for the statement of the selected period and branch. The report ID is set only for the
     * balance sheet, business result and cash flow types; other types leave it unset.
     */
    fun requestBalanceReport() {
        val fbrequest = FinancialReportBodyRequest()
        fbrequest.refID = selectedItem?.refId
        fbrequest.branchID = branch?.organizationUnitCode
        fbrequest.branchName = branch?.organizationUnitName
        fbrequest.includeDependentBranch = branch?.isDependent
        when (reportType) {
            ReportType2.ACCOUNTING_BALANCE_REPORT.code -> {
                fbrequest.reportID = ReportId.ACCOUNTING_BALANCE_REPORT.code
            }

            ReportType2.BUSINESS_RESULT_REPORT.code -> {
                fbrequest.reportID = ReportId.BUSINESS_RESULT_REPORT.code
            }

            ReportType2.FLOW_CASH_REPORT.code -> {
                fbrequest.reportID = ReportId.FLOW_CASH_REPORT.code
            }
        }
        (getPresenter() as ReportRevenuePresenter).loadBalancePresenter(fbrequest)
    }

    /**
     * Sends one summary request per revenue tab, using the requests as they stand; null requests
     * are passed on as they are.
     */
    fun buildSummary() {
        (getPresenter() as ReportRevenuePresenter).loadRevenueSummary(revenueByTimeRequest)
        (getPresenter() as ReportRevenuePresenter).loadRevenueSummary(revenueByInventoryRequest)
        (getPresenter() as ReportRevenuePresenter).loadRevenueSummary(revenueByUnitRequest)
    }

    /**
     * Requests the first page of up to 100 entries with an empty search, for the permitted branch
     * and the given report ID.
     */
    fun requestFinancialReport(reportId: String) {
        val financialReportParam = FinancialReportParam()
        financialReportParam.apply {
            skip = 0
            searchValue = ""
            take = 100
            this.reportID = reportId
            branchID = branch?.organizationUnitCode
            branchName = branch?.organizationUnitName
            includeDependentBranch = branch?.isDependent
        }
        (getPresenter() as ReportRevenuePresenter).loadFinancialReport(financialReportParam)
    }

    /**
     * Opens RevenueFilterDialog on a copy of the tab's request, made by a Gson round trip, so
     * edits in the dialog leave the stored request alone until showDetailReport assigns the
     * result. Each picker callback forwards its choice into chartPresenter, which is the dialog
     * created at the end of this call; the listener is built first, and chartPresenter is set
     * before any callback can run. The chart type defaults to 0 when the request or its typeChart
     * is null, and an exception is logged without showing anything.
     */
    fun showSettingsDialog(
        mode: ReportTab,
        request: ReportRevenueBodyRequest?,
        fromTab: Boolean,
        callback: (() -> Unit)?
    ) {
        try {
            // Sao chép request qua JSON
            val requestCopy = AppPreferences.convertJsonToModel<ReportRevenueBodyRequest>(Gson().toJson(request), ReportRevenueBodyRequest::class.java)
            val typeChart = request?.typeChart ?: 0
            val listener = object : RevenueReportView {
                override fun showSummary(statisticBy: StatisticBy) {
                    AppHelper.showStatisticByDialog(statisticBy, childFragmentManager) { selected ->
                        chartPresenter?.applyPeriodType(selected.code)
                    }
                }

                override fun onSelectIndex(value: Int) {
                    AppHelper.showMonthPicker(value, childFragmentManager) { selected ->
                        chartPresenter?.applyToYear(selected)
                    }
                }

                override fun onSelectRange(value: Int, limit: Int) {
                    AppHelper.showRangePickerDialog(value, limit, 0, childFragmentManager) { selected ->
                        chartPresenter?.applyToYear(selected)
                    }
                }

                // The branch picker starts from the copy's dependent-branch flag, not from the
                // stored request.
                override fun showMessage(selectedId: String?) {
                    AppHelper.showBranchSelectDialog(
                        requestCopy?.includeDependentBranch,
                        selectedId,
                        ReportKind.Revenue,
                        childFragmentManager
                    ) { selectedBranch, isDependent ->
                        chartPresenter?.applyOrganization(selectedBranch, isDependent)
                    }
                }

                // Applies the confirmed filter for the current report: the result is cached under
                // the tab's preference key, replaces the tab's request field, and the section is
                // marked as loading before it is refreshed with a payload. Revenue reloads its
                // summary at once. After the report-specific work the callback runs, and the
                // result and mode are posted on EventBus.
                override fun showDetailReport(mode: ReportTab, result: ReportRevenueBodyRequest?) {
                    when (reportType) {
                        ReportType2.REVENUE_REPORT.code -> {
                            (getPresenter() as ReportRevenuePresenter).loadRevenueSummary(result)
                            // This switches on the enum's declaration position rather than its
                            // code: positions 0, 1 and 2 are treated here as time, inventory and
                            // unit.
                            when (mode.ordinal) {
                                0 -> {
                                    AppPreferences.put(result, "CACHE_REVENUE_BY_TIME")
                                    revenueByTimeRequest = result
                                    revenueSection.loadingTime = true
                                }

                                1 -> {
                                    AppPreferences.put(result, "CACHE_REVENUE_BY_INVENTORY")
                                    revenueByInventoryRequest = result
                                    revenueSection.loadingProduct = true
                                }

                                2 -> {
                                    AppPreferences.put(result, "CACHE_REVENUE_BY_UNIT")
                                    revenueByUnitRequest = result
                                    revenueSection.loadingUnit = true
                                }
                            }
                            revenueSection.currentTab = mode.code
                            // The section is refreshed only when it is in the list; the analysType
                            // payload lets the delegate update just that part.
                            if (displayItems.indexOf(revenueSection) > -1) {
                                adapter?.notifyItemChanged(
                                    displayItems.indexOf(revenueSection),
                                    result?.analysType
                                )
                            }
                        }

                        ReportType2.PROFIT_REPORT.code -> {
                            if (mode == ReportTab.TAB_TIME) {
                                profitSection.currentTab = 0
                                profitByTimeRequest = result
                                // The profit time request is cached under this key, and
                                // loadCachedRequests reads the same key back into
                                // profitByTimeRequest.
                                AppPreferences.put(result, "CACHE_REVENUE_COST_PROFIT_BY_UNIT")
                                // Only the time tab clears the profit rows; a unit-tab change
                                // keeps the current list while loading.
                                profitSection.list = null
                            } else if (mode == ReportTab.TAB_UNIT) {
                                profitSection.currentTab = 1
                                profitByUnitRequest = result
                                AppPreferences.put(result, "CACHE_PROFIT_BY_UNIT")
                            }
                            profitSection.isLoading = true
                            if (displayItems.indexOf(profitSection) > -1) {
                                adapter?.notifyItemChanged(displayItems.indexOf(profitSection), true)
                            }
                        }

                        ReportType2.COST_REPORT.code -> {
                            if (mode == ReportTab.TAB_TIME) {
                                costSection.currentTab = 0
                                AppPreferences.put(result, "CACHE_COST_BY_TIME")
                                costByTimeRequest = result
                                // Clearing the tab's rows leaves the cost card empty until
                                // onEventLoadDetail stores the new rows.
                                costSection.costByTime = null
                            } else if (mode == ReportTab.TAB_INVENTORY) {
                                costSection.currentTab = 1
                                AppPreferences.put(result, "CACHE_COST_BY_INVENTORY")
                                costByInventoryRequest = result
                                costSection.costByCost = null
                            } else if (mode == ReportTab.TAB_UNIT) {
                                costSection.currentTab = 2
                                AppPreferences.put(result, "CACHE_COST_BY_UNIT")
                                costByUnitRequest = result
                                costSection.costByUnit = null
                            }
                            costSection.isLoading = true
                            if (displayItems.indexOf(costSection) > -1) {
                                adapter?.notifyItemChanged(displayItems.indexOf(costSection), true)
                            }
                        }
                    }
                    callback?.invoke()
                    EventBus.getDefault().post(ReportRevenueBodyRequestHolder(result, mode))
                }

                override fun showMessageRange(first: String?, second: String?) {
                    AppHelper.showItemSearchDialog(first, second, childFragmentManager) { filterOption ->
                        chartPresenter?.applyInventoryItem(filterOption)
                    }
                }

                override fun showReport(request: ReportRevenueBodyRequest?) {
                    AppHelper.showOrganizationDialog(request, childFragmentManager) { unit, isDependent ->
                        chartPresenter?.applyUnitSelection(unit, isDependent)
                    }
                }

                // The year range runs from 0 up to the current calendar year.
                override fun onDeselectIndex(value: Int) {
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    AppHelper.showRangePickerDialog(value, 0, year, childFragmentManager) { selected ->
                        chartPresenter?.applyChooseYear(selected)
                    }
                }

                override fun onDeselectRange(value: Int, limit: Int) {
                    AppHelper.showRangePickerDialog(value, 0, limit, childFragmentManager) { selected ->
                        chartPresenter?.applyFromYear(selected)
                    }
                }

                override fun showError(categoryId: String?) {
                    AppHelper.showTextInputDialog(categoryId, childFragmentManager)
                }

                override fun showRefreshedReport(request: ReportRevenueBodyRequest?) {
                    AppHelper.showTimeTypeDialog(request?.reportRange, childFragmentManager) { range ->
                        chartPresenter?.applyComparePeriod(range)
                    }
                }

                override fun onRefreshIndex(value: Int) {
                    AppHelper.showIntPickerDialog(value, childFragmentManager) { selected ->
                        chartPresenter?.applyCompareYear(ComparisonYears.fromValue(selected))
                    }
                }

                override fun showReportDetail(request: ReportRevenueBodyRequest?) {
                    AppHelper.showTimeTypeDialog(request?.reportRange, childFragmentManager) { range ->
                        chartPresenter?.applyReportRange(range)
                    }
                }
            }
            // The tag is an empty string, and the dialog is owned by childFragmentManager.
            chartPresenter = RevenueFilterDialog(listener, mode, typeChart, fromTab, requestCopy)
            chartPresenter?.show(childFragmentManager, "")
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * Restores the last confirmed request of each tab in the current group from the keys that
     * showDetailReport writes, and builds a default request for any key that is missing. Other
     * report types are left untouched.
     */
    fun loadCachedRequests() {
        when (reportType) {
            ReportType2.REVENUE_REPORT.code -> {
                // Cache cho báo cáo doanh thu
                revenueByTimeRequest = AppPreferences.get<ReportRevenueBodyRequest>("CACHE_REVENUE_BY_TIME", ReportRevenueBodyRequest::class.java)
                revenueByInventoryRequest = AppPreferences.get<ReportRevenueBodyRequest>("CACHE_REVENUE_BY_INVENTORY", ReportRevenueBodyRequest::class.java)
                revenueByUnitRequest = AppPreferences.get<ReportRevenueBodyRequest>("CACHE_REVENUE_BY_UNIT", ReportRevenueBodyRequest::class.java)

                // Nếu không có request trong cache, tạo mới
                if (revenueByTimeRequest == null) {
                    revenueByTimeRequest = AppHelper.createRevenueRequest(mActivity, RevenueMode.REVENUE_BY_TIME.code, true)
                }
                if (revenueByInventoryRequest == null) {
                    revenueByInventoryRequest = AppHelper.createRevenueRequest(mActivity, RevenueMode.REVENUE_BY_INVENTORY.code, true)
                }
                if (revenueByUnitRequest == null) {
                    revenueByUnitRequest = AppHelper.createRevenueRequest(mActivity, RevenueMode.REVENUE_BY_UNIT.code, true)
                }
            }

            ReportType2.COST_REPORT.code -> {
                // Cache cho báo cáo chi phí
                costByTimeRequest = AppPreferences.get<ReportRevenueBodyRequest>("CACHE_COST_BY_TIME", ReportRevenueBodyRequest::class.java)
                costByUnitRequest = AppPreferences.get<ReportRevenueBodyRequest>("CACHE_COST_BY_UNIT", ReportRevenueBodyRequest::class.java)
                costByInventoryRequest = AppPreferences.get<ReportRevenueBodyRequest>("CACHE_COST_BY_INVENTORY", ReportRevenueBodyRequest::class.java)

                // Nếu không có request trong cache, tạo mới
                if (costByTimeRequest == null) {
                    costByTimeRequest = AppHelper.createCostRequest(mActivity, RevenueMode.REVENUE_BY_TIME.code, true)
                }
                if (costByUnitRequest == null) {
                    costByUnitRequest = AppHelper.createCostRequest(mActivity, RevenueMode.REVENUE_BY_UNIT.code, true)
                }
                if (costByInventoryRequest == null) {
                    costByInventoryRequest = AppHelper.createCostRequest(mActivity, RevenueMode.BY_COST.code, true)
                }
            }

            ReportType2.PROFIT_REPORT.code -> {
                // Cache cho báo cáo lợi nhuận
                profitByTimeRequest = AppPreferences.get<ReportRevenueBodyRequest>("CACHE_REVENUE_COST_PROFIT_BY_UNIT", ReportRevenueBodyRequest::class.java)
                profitByUnitRequest = AppPreferences.get<ReportRevenueBodyRequest>("CACHE_PROFIT_BY_UNIT", ReportRevenueBodyRequest::class.java)

                // Nếu không có request trong cache, tạo mới
                if (profitByTimeRequest == null) {
                    profitByTimeRequest = AppHelper.loadProfitByUnitReport(mActivity, true)
                }
                if (profitByUnitRequest == null) {
                    profitByUnitRequest = AppHelper.loadProfitReport(mActivity, RevenueMode.REVENUE_BY_UNIT.code, true)
                }
            }
        }
    }

    /**
     * Shows the settings icon and makes a click open BalanceSheetFilterDialog for the current
     * branch, the selected period and the period list. The choice goes to ReportDataHandler with
     * this fragment. The report ID stays an empty string for types other than the three
     * statements.
     */
    fun showSettingsDialogFull() {
        requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).visible()
        requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).setOnSingleClickListener {
            var reportId = ""
            when (reportType) {
                ReportType2.ACCOUNTING_BALANCE_REPORT.code -> {
                    reportId = ReportId.ACCOUNTING_BALANCE_REPORT.code
                    logEvent("Overview_Action_ChooseSetting_Balance_Sheet")
                }

                ReportType2.BUSINESS_RESULT_REPORT.code -> {
                    reportId = ReportId.BUSINESS_RESULT_REPORT.code
                    logEvent("Overview_Action_ChooseSetting_Business_Result")
                }

                ReportType2.FLOW_CASH_REPORT.code -> {
                    reportId = ReportId.FLOW_CASH_REPORT.code
                    logEvent("Overview_Action_ChooseSetting_Cash_Flow")
                }
            }
            val dialog = BalanceSheetFilterDialog().apply {
                this.selectedBranch = this@RevenueReportFragment.branch
                this.reportId = reportId
                this.selectedPeriod = this@RevenueReportFragment.selectedItem
                this.periods = this@RevenueReportFragment.reportItems
                this.onFilterSelected = ReportDataHandler(this@RevenueReportFragment)
            }
            dialog.show(this.fragmentManager!!, null)
        }
    }

    override fun createPresenter(): BasePresenterContract {
        return ReportRevenuePresenter(this)
    }

    /**
     * The order matters: the child fragments are created before the requests are filled, so at
     * this point they receive the request fields as they stand, and the onRevenueBy...Loaded
     * callbacks later give them the current requests. The arguments are read next, the requests
     * are then prepared, and buildListItems runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps a view re-created while this instance is still registered from
        // subscribing twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val permission = AppPreferences.get<RoleListResponse>("CACHE_PERMISSION", RoleListResponse::class.java)
        branch = AppHelper.getPermissionBranch(permission, ReportKind.Financial)
        try {
            revenueByTimeFragment = RevenueByTimeFragment().apply {
                reportData = revenueSection
                request = revenueByTimeRequest
            }
            revenueByInventoryFragment = RevenueByInventoryFragment.newInstance(
                revenueSection,
                revenueByInventoryRequest,
                false
            )
            revenueByUnitFragment = RevenueByUnitFragment().apply {
                report = revenueSection
                request = revenueByUnitRequest
            }
        } catch (e: Exception) {
            AppHelper.logException(e)
        }

        // A missing or null entry reads back as 0, so the default is the report with code 0 on tab
        // 0.
        reportType = arguments?.getInt("KEY_POSITION", 0) ?: 0
        currentTab = arguments?.getInt("KEY_CURRENT_TAB", 0) ?: 0
        val request1 = arguments?.getString("KEY_REQUEST")
        financialRequest = AppPreferences.convertJsonToModel<ReportFinancialBodyRequest>(request1, ReportFinancialBodyRequest::class.java)

        // All three sections start on the tab passed in the arguments.
        revenueSection.currentTab = currentTab
        costSection.currentTab = currentTab
        profitSection.currentTab = currentTab
        // Every child fragment switches to financial mode exactly when a financial request was
        // passed.
        revenueByTimeFragment.financialMode = financialRequest != null
        revenueByInventoryFragment.isFinancialSituation = financialRequest != null
        revenueByUnitFragment.financialMode = financialRequest != null
        try {
            if (financialRequest == null) {
                loadCachedRequests()
            } else {
                prepareRequests()
            }
        } catch (e: Exception) {
            AppHelper.logException(e)
        }

        buildListItems()
        // Reports the screen name to Firebase Analytics for the current report type; any other
        // code sends nothing.
        when (reportType) {
            ReportType2.REVENUE_REPORT.code -> {
                FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity,
                    "Phân tích doanh thu", null)
            }

            ReportType2.COST_REPORT.code -> {
                FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity,
                    "Phân tích chi phí", null)
            }

            ReportType2.PROFIT_REPORT.code -> {
                FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity,
                    "Phân tích lợi nhuận", null)
            }

            ReportType2.ANALYSIS_OF_RECEIVABLE.code -> {
                FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity,
                    "Báo cáo công nợ phải thu", null)
            }

            ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES.code -> {
                FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity,
                    "Phân tích công nợ phải trả", null)
            }

            ReportType2.ACCOUNTING_BALANCE_REPORT.code -> {
                FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity,
                    "Bảng cân đối kế toán", null)
            }

            ReportType2.BUSINESS_RESULT_REPORT.code -> {
                FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity,
                    "Báo cáo kết quả kinh doanh", null)
            }

            ReportType2.FLOW_CASH_REPORT.code -> {
                FirebaseAnalytics.getInstance(mActivity).setCurrentScreen(mActivity,
                    "Lưu chuyển tiền tệ", null)
            }
        }
        // Nút quay lại
        requireView().findViewById<AppCompatImageView>(ViewIds.ivIconLeft).setOnSingleClickListener {
            mActivity.onBackPressed()
        }
    }

    /**
     * Receives the rows of one cost tab. If that tab is showing, the chart is rebuilt from the
     * event's rows first. In every case the rows are then stored in the matching costSection list,
     * where the inventory tab maps to costByCost, so a later tab switch can use them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoadDetail(event: ItemListParams) {
        try {
            if (costSection.currentTab == event.tab) {
                when (costSection.currentTab) {
                    ReportTab.TAB_TIME.code -> {
                        chartItem.items =
                            buildChartItems(event.items, ReportTab.TAB_TIME.code)
                        adapter?.notifyItemChanged(displayItems.indexOf(chartItem))
                    }

                    ReportTab.TAB_INVENTORY.code -> {
                        chartItem.items =
                            buildChartItems(event.items, ReportTab.TAB_INVENTORY.code)
                        adapter?.notifyItemChanged(displayItems.indexOf(chartItem))
                    }

                    ReportTab.TAB_UNIT.code -> {
                        chartItem.items = buildChartItems(event.items, ReportTab.TAB_UNIT.code)
                        adapter?.notifyItemChanged(displayItems.indexOf(chartItem))
                    }
                }
            }
            when (event.tab) {
                ReportTab.TAB_TIME.code -> {
                    costSection.costByTime = event.items
                }

                ReportTab.TAB_INVENTORY.code -> {
                    costSection.costByCost = event.items
                }

                ReportTab.TAB_UNIT.code -> {
                    costSection.costByUnit = event.items
                }
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * A category picked elsewhere fills the open filter dialog with the category's name (an empty
     * string when the name is null) and the category itself; a null child resets the dialog's
     * inventory filter. Nothing happens when no dialog has been opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChooseInventory(event: ChildNodeParams) {
        try {
            if (event.child != null) {
                if (chartPresenter != null) {
                    chartPresenter?.applyInventoryGroup(event.child?.inventoryCategoryName ?: "")
                }
                chartPresenter?.applyInventoryCategory(event.child)
            } else {
                chartPresenter?.resetInventory()
            }

        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * Stores the inventory rows in the revenue section and clears its loading flag, then gives the
     * child fragment the current request. The section is refreshed with the mode code as payload,
     * and the rows are kept for tab switches. The chart is rebuilt only while the inventory tab is
     * current.
     */
    override fun onRevenueByInventoryLoaded(items: ArrayList<CostItem>?) {
        try {
            revenueSection.dataInventory = items
            revenueSection.loadingProduct = false
            revenueByInventoryFragment.bodyRequest = revenueByInventoryRequest
            if (displayItems.indexOf(revenueSection) > -1) {
                adapter?.notifyItemChanged(displayItems.indexOf(revenueSection), RevenueMode.REVENUE_BY_INVENTORY.code)
            }
            inventoryItems = items
            if (currentTab == ReportTab.TAB_INVENTORY.code) {
                chartItem.items = buildChartItems(items, ReportTab.TAB_INVENTORY.code)
                adapter?.notifyItemChanged(displayItems.indexOf(chartItem))
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * Same steps for the unit tab: store the rows, clear the flag, pass on the request, refresh
     * with the unit payload, keep the rows and rebuild the chart only on the unit tab.
     */
    override fun onRevenueByUnitLoaded(items: ArrayList<CostItem>?) {
        try {
            revenueSection.dataUnit = items
            revenueSection.loadingUnit = false
            revenueByUnitFragment.request = revenueByUnitRequest
            if (displayItems.indexOf(revenueSection) > -1) {
                adapter?.notifyItemChanged(displayItems.indexOf(revenueSection), RevenueMode.REVENUE_BY_UNIT.code)
            }
            unitItems = items
            if (currentTab == ReportTab.TAB_UNIT.code) {
                chartItem.items = buildChartItems(items, ReportTab.TAB_UNIT.code)
                adapter?.notifyItemChanged(displayItems.indexOf(chartItem))
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * Same steps for the time tab; the rows go into revenueSection.data rather than a tab-named
     * field.
     */
    override fun onRevenueByTimeLoaded(items: ArrayList<CostItem>?) {
        try {
            revenueSection.data = items
            revenueSection.loadingTime = false
            revenueByTimeFragment.request = revenueByTimeRequest
            if (displayItems.indexOf(revenueSection) > -1) {
                adapter?.notifyItemChanged(displayItems.indexOf(revenueSection), RevenueMode.REVENUE_BY_TIME.code)
            }
            timeItems = items
            if (currentTab == ReportTab.TAB_TIME.code) {
                chartItem.items = buildChartItems(items, ReportTab.TAB_TIME.code)
                adapter?.notifyItemChanged(displayItems.indexOf(chartItem))
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * Keeps both row sets for the expand/collapse footer and shows the collapsed set first, under
     * the branch-and-period header, followed by a default flag, which is the same flag state the
     * collapse branch of the footer produces.
     */
    override fun onBusinessResultLoaded(
        rerultCollapse: ArrayList<Any>,
        rerultExpand: ArrayList<Any>
    ) {
        try {
            this.collapsedItems = rerultCollapse
            this.expandedItems = rerultExpand
            displayItems.clear()
            val headerItem = TextPair().apply {
                text = branch?.organizationUnitName.toString()
                text2 = selectedItem?.periodName.toString()
            }
            displayItems.add(headerItem)

            displayItems.addAll(rerultCollapse)
            displayItems.add(SelectionFlag())
            adapter?.notifyDataSetChanged()
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * A null or empty list changes nothing. Otherwise the list becomes the dialog's period list,
     * its first entry is selected, and that period's statement is requested.
     */
    override fun onReportListLoaded(reportList: ArrayList<FinancialReportItem>?) {
        try {
            if (reportList != null && reportList.size > 0) {
                reportItems = reportList
                selectedItem = reportList[0]
                requestBalanceReport()
            }
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    /**
     * Replaces the whole list with the header followed by the returned rows.
     */
    override fun onFinancialReportLoaded(listResponse: ArrayList<Any>) {
        try {
            displayItems.clear()
            val headerItem = TextPair().apply {
                text = branch?.organizationUnitName.toString()
                text2 = selectedItem?.periodName.toString()
            }
            displayItems.add(headerItem)
            displayItems.addAll(listResponse)
            adapter?.notifyDataSetChanged()
        } catch (ex: Exception) {
            AppHelper.logException(ex)
        }
    }

    override fun onBalanceSheetLoaded(responeData: ArrayList<Any>) {
        try {
            // The header is built before the check, but the list is left untouched when the check
            // fails.
            val headerItem = TextPair().apply {
                text = branch?.organizationUnitName.toString()
                text2 = selectedItem?.periodName.toString()
            }
            if (responeData.getOrNull(0) is TitleBalanceSheet) {
                // Tiêu đề bảng cân đối thiếu thì dừng cập nhật danh sách
                checkNotNull((responeData[0] as TitleBalanceSheet).toText)
            }
            displayItems.clear()
            displayItems.add(headerItem)
            displayItems.addAll(responeData)
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            AppHelper.logException(e)
        }
    }

    /**
     * Matches the registration in onViewCreated, so no event reaches a fragment whose views are
     * gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_revenue_report
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    /**
     * Shows the no-permission view and hides the settings icon, as the permission checks in
     * buildListItems also do.
     */
    override fun onNoPermission() {
        AppHelper.showNoPermission(mActivity, requireView().findViewById(ViewIds.frmRevenueFragment))
        requireView().findViewById<AppCompatImageView>(ViewIds.ivIconRight).gone()
    }

    override fun onComplete() {

    }

    /**
     * This default title is replaced by buildListItems for every report except revenue.
     */
    override fun getTitleRes(): Int {
        return R.string.revenue_analysis
    }

    /**
     * The settings icon is hidden for every report except the three financial statements, where
     * showSettingsDialogFull makes it visible.
     */
    override fun getIconRes(): Int {
        return R.drawable.ic_setting
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_nav_back
    }
}

/**
 * The chart card's rows, kept by RevenueDetailResponse as revenueDetails.
 */
private var RevenueDetailResponse.items: ArrayList<ChartItemInfo>?
    get() = revenueDetails
    set(value) {
        revenueDetails = value
    }

/**
 * A chart row built by name, with the defaults of ChartItemInfo's mask constructor; the subtitle
 * is the row's percent text.
 */
private fun ChartItemInfo(
    color: Int? = R.color.colorPrimaryBlue,
    name: String? = null,
    value: Double? = 0.0,
    isFromLink: Boolean? = false,
    itemId: String? = "",
    subtitle: String? = ""
) = app.report.dto.ChartItemInfo(color, name, value, isFromLink, itemId, subtitle)

/**
 * Registers a row delegate written in Java: those extend the raw ItemViewBinder, which Kotlin does
 * not pass where ItemViewBinder<T, *> is expected.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> MultiTypeAdapter.register(clazz: Class<T>, binder: ItemViewBinder<*, *>) =
    register(clazz, binder as ItemViewBinder<T, *>)
