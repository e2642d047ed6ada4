/*
 * Turns a JSON report payload into view models for one of three financial reports, chosen by the
 * request's report ID: a balance sheet, a business result report or a cash flow report. showData
 * parses the string into a list of ReportItem with the l/b/a chain, splits the rows by grade and
 * links parent and child rows when the child's misaCodeId starts with the parent's. The rows'
 * display names are cut out of itemName with the host presenter's indexOfChar. Each branch hands
 * its built list to a different ReportView callback, and the remaining DataCallback methods pass
 * loading state through to the view.
 */
package app.report.revenue

import app.model.enums.ReportType
import app.navigation.AppHelper
import app.report.dto.ItemListHolder
import app.report.dto.NameMoneyItem
import app.report.dto.NumberedMoneyItem
import app.report.dto.ReportItem
import app.report.dto.ReportState
import app.report.dto.SearchTextState
import app.report.dto.TextState
import app.ui.contract.DataCallback
import r1.j.c.l
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R

/**
 * Receives report data through DataCallback and reads both the request body and the host presenter
 * (string resources, indexOfChar) from context.
 */
class ReportPresenter(val context: FinancialReportLoadAction, val view: ReportView) : DataCallback<Any> {
    /**
     * Assumes data is a JSON string. A null or empty string, or a parse that throws, leaves the
     * branch with no rows.
     */
    override fun showData(data: Any?) {
        var jsonData = data as String?
        if(context.requestBody.reportID == ReportType.ACCOUNTING_BALANCE_REPORT.code){
            ///BAO CAO ke toan
            val list = mutableListOf<ReportItem>()
            // Any exception from the parse chain is swallowed and becomes a null list, so bad JSON
            // gives an empty result instead of a crash.
            jsonData?.let { json ->
                val reportList = json?.takeIf { it.isNotEmpty() }?.let {
                    try {
                        l().apply {
                            b()
                        }.a().a<ArrayList<ReportItem?>>(
                                json,
                                CategoryListType().a())
                    } catch (e: Exception) {
                        null
                    }
                }
                // Only rows flagged isBold are kept. Every later step of the balance sheet reads
                // this reduced list.
                reportList?.forEach {
                    if(it?.isBold == true){
                        list.add(it)
                    }
                }
            }
            // Grade 2 rows become the group headers. If there are none, the view is never called
            // for this report.
            val groupReportList = list.filter {
                it?.grade == 2
            }
            if(groupReportList.size > 0){
                var result = ArrayList<Any>()
                var groupItemList = mutableListOf<ReportState>()
                for(group in groupReportList){
                    var reportState = ReportState()
                    var groupItem = NameMoneyItem()
                    groupItem.money = "${group?.amount}"
                    // The display name is the text between the index found for "." and the index
                    // found for "(". When no "." is found, the index for "-" is used instead, and
                    // substring starts one character after it.
                    var startIndex = context.presenter.indexOfChar(group?.itemName?: "" , ".", true)
                    val endIndex = context.presenter.indexOfChar(group?.itemName?: "" , "(", false)
                    if(startIndex < 0){
                        startIndex = context.presenter.indexOfChar(group?.itemName?: "" , "-", true)
                    }
                    groupItem.name = group?.itemName?.substring(startIndex + 1, endIndex).toString()
                    var groupItemValueList = arrayListOf<NameMoneyItem>()
                    for(value in list){
                        // A grade 3 row belongs to this group when its misaCodeId begins with the
                        // group's misaCodeId; for example "1101" falls under "11".
                        if(value?.grade == 3 && value.misaCodeId?.startsWith(group?.misaCodeId.toString()) == true){
                            // Rows starting with the total assets or total funding text are left
                            // out of the groups, compared in upper case on both sides. They are
                            // shown as totals further down.
                            if(value.itemName?.uppercase()?.startsWith(context.presenter.context.getString(R.string.total_assets).uppercase()) == false &&
                                    value.itemName?.uppercase()?.startsWith(context.presenter.context.getString(R.string.total_funding).uppercase()) == false){
                                var nameMoneyItemValue = NameMoneyItem()
                                nameMoneyItemValue.money = value?.amount.toString()
                                var startIndex = context.presenter.indexOfChar(value?.itemName?: "" , ".", true)
                                val endIndex = context.presenter.indexOfChar(value?.itemName?: "" , "(", false)
                                if(startIndex < 0){
                                    startIndex = context.presenter.indexOfChar(value?.itemName?: "" , "-", true)
                                }
                                nameMoneyItemValue.name = value?.itemName?.substring(startIndex + 1, endIndex).toString()
                                groupItemValueList.add(nameMoneyItemValue)
                            }
                        }
                    }
                    reportState.loading = false
                    reportState.summary = groupItem
                    reportState.items = groupItemValueList
                    // The tab key is the Int code of the second character of misaCodeId. For "21",
                    // that is the code of '2', 50.
                    reportState.currentTab = group?.misaCodeId?.get(1)?.code
                    groupItemList.add(reportState)
                }
                // Groups sharing that second character are collected under one key so they can be
                // placed under the matching total.
                var groupGroupItemList = groupItemList.groupBy { it.currentTab }
                val totalSummaryList = mutableListOf<ReportItem>()
                for(item in list){
                    // The match is case-sensitive against the upper-cased resource text, so the
                    // name must contain it in capitals. A matching row is renamed in place to the
                    // total_assets2 text.
                    if(item?.itemName?.contains(context.presenter.context.getString(R.string.total_assets).uppercase()) == true){
                        item?.itemName = context.presenter.context.getString(R.string.total_assets2)
                        totalSummaryList.add(item)
                    }
                    if(item?.itemName?.contains(context.presenter.context.getString(R.string.total_funding).uppercase()) == true){
                        item?.itemName = context.presenter.context.getString(R.string.total_funding2)
                        totalSummaryList.add(item)
                    }
                }
                // The output alternates between a SearchTextState header (amount, name) for each
                // total and all group states whose tab key equals the total's second-character
                // code.
                for(total in totalSummaryList){
                    val searchState = SearchTextState()
                    searchState.fromText = total?.amount.toString()
                    searchState.toText = total?.itemName.toString()
                    result.add(searchState)
                    if(groupGroupItemList[total?.misaCodeId?.get(1)?.code]?.size?:0 > 0){
                        result.addAll(groupGroupItemList[total?.misaCodeId?.get(1)?.code]!!)
                    }
                }
                // The list mixes SearchTextState and ReportState objects, so the view has to
                // handle both types.
                view.onBalanceSheetLoaded(result)
            }
        }
        else if(context.requestBody.reportID == ReportType.BUSINESS_RESULT_REPORT.code){
            ///BAO CAO KET QUA
            val currentReportList = jsonData?.let { json ->
                if(json.isNotEmpty()){
                    // Uses RevenueCategoryListType as the type argument. An empty string is
                    // treated the same as a failed parse.
                    try {
                        l().apply {
                            b()
                        }.a().a<ArrayList<ReportItem?>>(json, RevenueCategoryListType().a())
                    } catch (e: Exception){
                        null
                    }
                }
                else {
                    null
                }
            }
            val handbookSummaryList = mutableListOf<TextState>()
            currentReportList?.forEach {
                // Rows flagged isSimplyfy form the short summary list, numbered in the order they
                // appear.
                if(it?.isSimplyfy == true){
                    var item = TextState()
                    var startIndex = context.presenter.indexOfChar(it?.itemName?: "" , ".", true)
                    val endIndex = context.presenter.indexOfChar(it?.itemName?: "" , "(", false)
                    if(startIndex < 0){
                        startIndex = context.presenter.indexOfChar(it?.itemName?: "" , "-", true)
                    }
                    // The number is the list size before adding plus one, giving "1. ", "2. " and
                    // so on. The service_provider text is shortened to "CCDV".
                    item.fromText = "${handbookSummaryList.size + 1}. ${it?.itemName?.substring(startIndex + 1, endIndex).toString().replace(context.presenter.context.getString(R.string.service_provider), "CCDV").trim()}"
                    item.toText = "${it?.amount}"
                    handbookSummaryList.add(item)
                }
            }
            // Grade 1 rows are the detail lines and grade 2 rows are their sub-lines.
            val groupReportDetailList = currentReportList?.groupBy { reportItem ->
                reportItem?.grade
            }

            val groupFilterReportType1List = groupReportDetailList?.get(2)
            val groupFilterReportType2List = groupReportDetailList?.get(1)

            // Grade 1 rows are keyed by the digit at position 1 of misaCodeId; for "31", '1' gives
            // 1. The loop below looks keys up as 1..size, so digits outside that range are not
            // read.
            val groupReportDetailType2List = groupFilterReportType2List?.groupBy { reportItem ->
                reportItem?.misaCodeId?.get(1)?.toString()?.toInt()
            }

            val groupReportDetailType2Size = groupReportDetailType2List?.size ?: 0
            val holderList = mutableListOf<ItemListHolder>()

            // Each pass builds one holder from the rows whose key equals index. The titles set
            // here are dropped later when holderList is cleared.
            for(index in 1..groupReportDetailType2Size){
                val holder = ItemListHolder()
                when (index){
                    1, 2 -> holder.title = context.presenter.context.getString(R.string.sales_offers_services)
                    2 -> holder.title = context.presenter.context.getString(R.string.financial_performance)
                    3 -> holder.title = context.presenter.context.getString(R.string.other)
                    4 -> holder.title = context.presenter.context.getString(R.string.tax_profit_after_tax)
                    5 -> holder.title = context.presenter.context.getString(R.string.share_earnings)
                }
                val detailList = arrayListOf<NumberedMoneyItem>()
                groupReportDetailType2List?.get(index)?.forEach {
                    val detailItem = NumberedMoneyItem()
                    var startIndex = context.presenter.indexOfChar(it?.itemName?: "" , ".", true)
                    val endIndex = context.presenter.indexOfChar(it?.itemName?: "" , "(", false)
                    if(startIndex < 0){
                        startIndex = context.presenter.indexOfChar(it?.itemName?: "" , "-", true)
                    }
                    var itemName = it?.itemName?.substring(startIndex + 1, endIndex).toString()
                    val amountValue = it?.amount?: 0.0

                    // Money is HTML markup: red with isNegative for amounts below zero, otherwise
                    // white in dark mode and black in light mode. A null amount counts as 0.0 for
                    // the sign check.
                    var numberMoneyString =
                            if (amountValue < 0.0) "<font color='red'>${
                                AppHelper.formatAmount(
                                        it?.amount ,
                                        isNegative = true
                                )
                            }</font>" else "<font color=#${if (MisaApplication.isDarkMode()) "ffffff" else "000000"}>${
                                AppHelper.formatAmount(
                                        it?.amount
                                )
                            }</font>"

                    //Danh sach chi tiet con
                    val groupTypeReport1ListByMisaCodeId = groupFilterReportType1List?.filter { type1Item ->
                        type1Item?.misaCodeId?.startsWith(it?.misaCodeId.toString()) == true
                    }
                    // Each grade 2 row whose misaCodeId starts with this row's misaCodeId is
                    // appended. Names are joined with a blank line and amounts with <br><br>, so
                    // both columns keep the same line count.
                    groupTypeReport1ListByMisaCodeId?.forEach {integrateItem ->
                        itemName = itemName + "\n\n" + integrateItem?.itemName
                        var integrateMoneyString = integrateItem?.amount?: 0.0
                        numberMoneyString =
                                "$numberMoneyString<br><br>${
                            if (integrateMoneyString < 0.0) "<font color='red'>${
                                AppHelper.formatAmount(
                                        integrateItem?.amount ?: 0.0 ,
                                        isNegative = true
                                )
                            }</font>" else "<font color=#${if (MisaApplication.isDarkMode()) "ffffff" else "000000"}>${
                                AppHelper.formatAmount(
                                        integrateItem?.amount
                                )
                            }</font>"
                        }"
                    }

                    detailItem.name = itemName.replace(context.presenter.context.getString(R.string.service_provider), "CCDV").trim()
                    detailItem.money = "$numberMoneyString"
                    // The number is the row's 1-based position in the whole grade 1 list, so
                    // numbering runs on across holders.
                    detailItem.number = (groupFilterReportType2List?.indexOf(it)?.plus(1)).toString()
                    detailList.add(detailItem)
                }
                holder.items = detailList
                holderList.add(holder)
            }
            // All detail items are flattened, keeping their order, before being split again by
            // position.
            val newHolderItems = mutableListOf<NumberedMoneyItem>()
            holderList.forEach {
                newHolderItems.addAll(it.items)
            }

            val holder1 = ItemListHolder()
            holder1.title = context.presenter.context.getString(R.string.sales_offers_services)
            val items1 = arrayListOf<NumberedMoneyItem?>()

            val holder2 = ItemListHolder()
            holder2.title = context.presenter.context.getString(R.string.other)
            val items2 = arrayListOf<NumberedMoneyItem?>()

            val holder3 = ItemListHolder()
            holder3.title = context.presenter.context.getString(R.string.tax_profit_after_tax)
            val items3 = arrayListOf<NumberedMoneyItem?>()

            val holder4 = ItemListHolder()
            holder4.title = context.presenter.context.getString(R.string.share_earnings)
            val items4 = arrayListOf<NumberedMoneyItem?>()

            if(( newHolderItems.size - 1 ) >= 0){
                for(index in 0..( newHolderItems.size - 1 )){
                    // The split is fixed by position: indices 0–9 go to holder1, 10–13 to holder2,
                    // 14–16 to holder3 and the rest to holder4. With 20 items that gives 10, 4, 3
                    // and 3.
                    if(index >= 0 && index < 10){
                        //cái này là items 1
                        items1.add(newHolderItems?.get(index))
                    }
                    else if(index >= 10 && index < 14){
                        // cái này là items 2
                        items2.add(newHolderItems?.get(index))
                    }
                    else if(index >= 14 && index < 17){
                        // cái này là items 3
                        items3.add(newHolderItems?.get(index))
                    }
                    else {
                        // Cái này là items 4
                        items4.add(newHolderItems?.get(index))
                    }
                }
            }

            holder1.items = items1
            holder2.items = items2
            holder3.items = items3
            holder4.items = items4

            // The per-key holders are replaced by the four fixed holders, so only these titles
            // reach the view.
            holderList.clear()
            holderList.add(holder1)
            holderList.add(holder2)
            holderList.add(holder3)
            holderList.add(holder4)

            // The summary lines and the four holders are sent together in one call.
            view.onBusinessResultLoaded(ArrayList<Any>(handbookSummaryList), ArrayList<Any>(holderList))
        }
        else if(context.requestBody.reportID == ReportType.FLOW_CASH_REPORT.code){
            ///BAO CAO DONG LUU CHUYEN TIEN TE
            val currentReportList = jsonData?.let { json ->
                if(json.isNotEmpty()){
                    try {
                        l().apply {
                            b()
                        }.a().a<ArrayList<ReportItem?>>(json, InventoryItemListTypeToken().a())
                    } catch (e: Exception){
                        null
                    }
                }
                else {
                    null
                }
            }
            val addedList = mutableListOf<ReportState>()
            // In this branch, grade 1 rows are the headers and grade 2 rows are the lines nested
            // under them.
            val groupReportDetailList = currentReportList?.groupBy { reportItem ->
                reportItem?.grade
            }

            val groupFilterReportType1List = groupReportDetailList?.get(2)
            val groupFilterReportType2List = groupReportDetailList?.get(1)

            groupFilterReportType2List?.forEach {
                var item = ReportState()
                var nameMoneyItem = NameMoneyItem()
                // The header name starts after the index found for a space, not ".", and ends at
                // the index found for "(".
                val startIndex = context.presenter.indexOfChar(it?.itemName?: "" , " ", true)
                val endIndex = context.presenter.indexOfChar(it?.itemName?: "" , "(", false)
                nameMoneyItem.name = it?.itemName?.substring(startIndex + 1, endIndex).toString()
                nameMoneyItem.money = it?.amount.toString()
                val itemList = arrayListOf<NameMoneyItem>()
                // Every grade 2 row is checked against each header, and those whose misaCodeId
                // starts with the header's misaCodeId are nested under it.
                groupFilterReportType1List?.forEach { detailIntegrateItem ->
                    if(detailIntegrateItem?.misaCodeId?.startsWith(it?.misaCodeId.toString()) == true){
                        var nameMoneyItemMini = NameMoneyItem()
                        nameMoneyItemMini.money = detailIntegrateItem?.amount.toString()
                        val endIndex = context.presenter.indexOfChar(detailIntegrateItem?.itemName?: "" , "(", false)
                        // Child names are kept from the first character up to the "(" index, with
                        // no prefix removed.
                        nameMoneyItemMini.name = detailIntegrateItem?.itemName?.substring(0, endIndex).toString()
                        itemList.add(nameMoneyItemMini)
                    }
                }
                item.summary = nameMoneyItem
                item.items = itemList
                item.loading = false
                addedList.add(item)
            }
            // Each ReportState is sent with loading already false. The view receives exactly one
            // state per grade 1 row.
            view.onFinancialReportLoaded(ArrayList<Any>(addedList))
        }
    }

    /**
     * Forwards the start of loading to the view unchanged.
     */
    override fun showLoading() {
        view.showLoading()
    }

    override fun showErrorCode( code : Int) {
    }

    /**
     * The message text is not shown; a message only hides the loading indicator.
     */
    override fun showMessage( msg: String?) {
        view.hideLoading()
    }

    /**
     * The end of loading is reported to the view as onComplete instead of hideLoading.
     */
    override fun hideLoading() {
        view.onComplete()
    }

}
