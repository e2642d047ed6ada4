/*
 * Binds a revenue or cost detail card in a multi-type list from a RevenueDetailResponse. Only
 * entries with a positive value are kept. The smallest of them, together with the rounding setting
 * for the response type, picks the display amount unit. The kept entries go to a nested
 * RecyclerView adapter, whose item clicks are passed on to onItemClick. The card is hidden when no
 * positive entry remains, and the title is chosen from the response type code.
 */
package app.overview.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewIds
import app.inventory.adapter.RevenueDetailAdapter
import app.model.enums.ReportType2
import app.navigation.AppHelper
import app.report.dto.ChartItemInfo
import app.report.dto.RevenueDetailResponse
import app.ui.pagination.BaseViewHolder
import kotlin.math.abs
import com.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.smemobile.R

class RevenueDetailDelegate(
    val onItemClick : (ChartItemInfo?) -> Unit
) : ItemViewBinder<RevenueDetailResponse, BaseViewHolder>() {

    /**
     * These fields are shared by the delegate, not stored per row, so each bind overwrites them
     * and they only reflect the most recently bound item.
     */
    private var detailAdapter : RevenueDetailAdapter? = null
    var details: ArrayList<ChartItemInfo?>? = null

    override fun onCreateViewHolder(layoutInflater: LayoutInflater , root: ViewGroup): BaseViewHolder {
        return BaseViewHolder(layoutInflater.inflate(R.layout.item_revenue_detail , root , false))

    }

    override fun onBindViewHolder(holder: BaseViewHolder , item: RevenueDetailResponse) {
        val detailResponse = item

        val cardView = holder.view.findViewById<CardView>(ViewIds.cardView)
        details = detailResponse.revenueDetails

        if ((details?.size ?: 0) > 0) {
            cardView.visibility = View.VISIBLE

            // A null entry or null value counts as 0.0, so it is dropped along with zero and
            // negative amounts.
            val revenueItems = details?.filter { (it?.value ?: 0.0) > 0.0 } as ArrayList<ChartItemInfo?>

            if (revenueItems.isNotEmpty()) {
                val unit = AppHelper.getRoundUnitSetting(detailResponse.type)
                // the smallest non-zero amount decides the displayed amount unit
                val minValue = revenueItems.filter { abs(it?.value ?: 0.0) > 0 }.minByOrNull { abs(it?.value ?: 0.0) }?.value ?: 0.0

                // For example, values 1500000 and 250000 give a minValue of 250000, which
                // selectAmountUnit combines with the type's rounding unit to pick one unit for all
                // rows.
                val currencyUnit = AppHelper.selectAmountUnit(unit, minValue)

                detailAdapter = RevenueDetailAdapter(
                    holder.view.context,
                    revenueItems,
                    currencyUnit,
                    { item ->
                        onItemClick(item)
                    }
                )

                holder.view.findViewById<RecyclerView>(ViewIds.rcvRevenueDetail).apply {
                    hasFixedSize()
                    layoutManager = LinearLayoutManager(holder.view.context)
                    adapter = this@RevenueDetailDelegate.detailAdapter
                }
            } else {
                cardView.visibility = View.GONE
            }
        } else {
            cardView.visibility = View.GONE
        }

        // Only the revenue and cost codes set a title. For any other type, tvName is left
        // untouched, so a recycled view keeps whatever title it showed before.
        when (detailResponse.type) {
            ReportType2.REVENUE_REPORT.code -> {
                holder.view.findViewById<TextView>(ViewIds.tvName).text = holder.view.context.getString(R.string.revenue_detail)
            }
            ReportType2.COST_REPORT.code -> {
                holder.view.findViewById<TextView>(ViewIds.tvName).text = holder.view.context.getString(R.string.cost_detail)
            }
            else -> {

            }
        }
    }

}
