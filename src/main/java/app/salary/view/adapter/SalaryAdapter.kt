/*
 * Binds salary breakdown rows, each a SalaryItemResponse, in two passes over the same item view.
 * First, transientFlag and isBold choose the card shape: a rounded bottom with no line, a rounded
 * top with extra top margin, or a plain middle row. transientFlag wins when both flags are true.
 * Next, itemIndex is compared with SummaryRowType codes to set the title's top margin, the text,
 * line and amount visibility, and the text styles. Because the second pass runs after the first,
 * it can undo the first pass's line choice. For example, a SUB_TOTAL row marked isBold still ends
 * up with its line hidden.
 */
package app.salary.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.model.list.ListItem
import app.common.ViewIds
import t1.a.p.h.getThemeColor
import t1.a.p.h.hide
import t1.a.p.h.highlight
import t1.a.p.h.show
import t1.a.p.h.setTextStyle
import app.common.view.ChildViews
import app.model.enums.SummaryRowType
import app.dto.response.SalaryItemResponse
import app.navigation.AppHelper
import app.ui.pagination.BaseViewHolder
import app.ui.pagination.LoadMoreAdapter
import vn.com.cyretro.smemobile.R

class SalaryAdapter(
    context: Context,
    list: ArrayList<ListItem>?
) : LoadMoreAdapter<ListItem, BaseViewHolder>(context, list) {

    override fun onCreateItemViewHolder(view: View, viewType: Int): BaseViewHolder =
        BaseViewHolder(view)

    override fun bindItem(holder: BaseViewHolder, item: ListItem?, position: Int) {
        // A null item makes both flags and itemIndex null, so it takes the plain-row shape, the
        // else style branch and a null title.
        val salaryItem = item as SalaryItemResponse?
        val itemView = holder.itemView

        // Background + bottom line for item
        when {
            // Every shape branch assigns topMargin explicitly because recycled views would
            // otherwise keep the previous row's margin.
            salaryItem?.transientFlag == true -> {
                // Last item - rounded bottom, no bottom line
                itemView.setBackgroundResource(R.drawable.bg_white_radius_bottom_12)
                itemView.findViewById<View>(ViewIds.vLine).hide()
                itemView.layoutParams =
                    (itemView.layoutParams as ViewGroup.MarginLayoutParams)
                        .apply { topMargin = 0 }
            }
            salaryItem?.isBold == true -> {
                // First item of a group - rounded top, extra top margin
                itemView.setBackgroundResource(R.drawable.bg_white_radius_top_12)
                itemView.layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_layout)
                }
                ChildViews.showChild(itemView, ViewIds.vLine, "vLine")
            }
            else -> {
                itemView.setBackgroundResource(
                    itemView.getThemeColor(R.attr.theme_colorWhite)
                )
                itemView.layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                }
                ChildViews.showChild(itemView, ViewIds.vLine, "vLine")
            }
        }

        itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle).apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin =
                    if (salaryItem?.itemIndex == SummaryRowType.TAX_DEPEND_DEDUCT.code || salaryItem?.itemIndex == SummaryRowType.SUB_TOTAL.code) {
                        0
                    } else {
                        itemView.resources.getDimensionPixelSize(R.dimen.padding_normal)
                    }
            }
            text = salaryItem?.itemName
        }

        itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount).text = AppHelper.formatAmountWithUnit(salaryItem?.amount)

        // The else branch changes only text styles. For rows with any other code, tvAmount's
        // visibility and highlight therefore stay as a previously bound row left them, and the
        // line keeps the state set by the shape pass.
        when (salaryItem?.itemIndex) {

            SummaryRowType.TOTAL.code -> {
                itemView.findViewById<View>(ViewIds.vLine).show()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount).show()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle)
                    .setTextStyle(R.style.TextNormalMedium)
            }
            // SUB_TOTAL always hides the line, even when the shape pass showed it for an isBold
            // row. This is the only style branch that hides it.
            SummaryRowType.SUB_TOTAL.code -> {
                itemView.findViewById<View>(ViewIds.vLine).hide()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount).highlight()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle).setTextStyle(R.style.TextNormalGray)
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount).setTextStyle(R.style.TextNormalBlueMedium)
            }
            SummaryRowType.RECEIVE.code -> {
                ChildViews.showChild(itemView, ViewIds.vLine, "vLine")
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount).highlight()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle)
                    .setTextStyle(R.style.TextNormalMedium)
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount)
                    .setTextStyle(R.style.TextNormalMedium)
            }
            // DEDUCT binds exactly like RECEIVE: the line is shown, the amount is highlighted, and
            // both texts use TextNormalMedium.
            SummaryRowType.DEDUCT.code -> {
                ChildViews.showChild(itemView, ViewIds.vLine, "vLine")
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount).highlight()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle)
                    .setTextStyle(R.style.TextNormalMedium)
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount)
                    .setTextStyle(R.style.TextNormalMedium)
            }
            // TAX_DEDUCT binds exactly like TOTAL. Only the title gets TextNormalMedium, and the
            // amount keeps its previous text style.
            SummaryRowType.TAX_DEDUCT.code -> {
                itemView.findViewById<View>(ViewIds.vLine).show()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount).show()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle)
                    .setTextStyle(R.style.TextNormalMedium)
            }
            // This branch uses the same gray medium style as the else branch, but it also shows
            // the line and highlights the amount.
            SummaryRowType.TAX_CONTEXT_DEDUCT.code -> {
                itemView.findViewById<View>(ViewIds.vLine).show()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount).highlight()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle)
                    .setTextStyle(R.style.TextMediumGrayMedium)
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount)
                    .setTextStyle(R.style.TextMediumGrayMedium)
            }
            // The TAX_DEPEND_DEDUCT title takes the smaller gray style. Together with its zero
            // title margin above, this sets these rows apart from the main items.
            SummaryRowType.TAX_DEPEND_DEDUCT.code -> {
                ChildViews.showChild(itemView, ViewIds.vLine, "vLine")
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount).show()
                itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle)
                    .setTextStyle(R.style.TextSmallGrayMedium)
            }
            else -> {
                itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle)
                    .setTextStyle(R.style.TextMediumGrayMedium)
                itemView.findViewById<AppCompatTextView>(ViewIds.tvAmount)
                    .setTextStyle(R.style.TextMediumGrayMedium)
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_salary
}
