/*
 * Binds rows of organization details. Each row is a ListItem cast to ItemData, whose field is a
 * CompanyInfoField and whose value is the displayed text. bindItem sets the title from the field's
 * label resource and the content from the value. It then picks a rounded-top, rounded-bottom or
 * plain background, with or without the bottom line, by the field's enum ordinal. Finally it gives
 * the Website row an extra bottom margin.
 */
package app.organization.info.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.ui.item.ItemData
import app.model.list.ListItem
import app.common.ViewIds
import t1.a.p.h.getThemeColor
import t1.a.p.h.hide
import app.common.view.ChildViews
import app.model.enums.CompanyInfoField
import app.ui.pagination.BaseViewHolder
import app.ui.pagination.LoadMoreAdapter
import vn.com.cyretro.smemobile.R

class OrganizationInfoAdapter(
    context: Context,
    list: ArrayList<ListItem>?
) : LoadMoreAdapter<ListItem, BaseViewHolder>(context, list) {

    override fun onCreateItemViewHolder(view: View, viewType: Int): BaseViewHolder =
        BaseViewHolder(view)

    override fun bindItem(holder: BaseViewHolder, item: ListItem?, position: Int) {
        // The item must be an ItemData or null, otherwise this cast throws ClassCastException.
        val itemData = item as ItemData<*, *>?
        val itemView = holder.itemView
        // For a null item, field is null. The title keeps whatever a recycled view last showed,
        // the content is set to null, and the else branch below applies.
        val field = itemData?.field as CompanyInfoField?

        // Title from the field's label resource
        field?.labelRes?.let { labelRes ->
            itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle).text = itemView.context.getString(labelRes)
        }

        // Content text
        itemView.findViewById<AppCompatTextView>(ViewIds.tvContent).text = itemData?.value as String?

        // Background + bottom line for item, chosen by the field's position in the enum
        when (field?.ordinal) {

            // The branch depends on declaration order, so reordering CompanyInfoField entries
            // changes which rows get rounded corners. Ordinals 0 and 4 start a rounded-top card;
            // 12 and 3 end one.
            0 -> {
                itemView.setBackgroundResource(R.drawable.bg_white_radius_top_12)
                ChildViews.showChild(itemView, ViewIds.vLine, "vLine")
            }

            12, 3 -> {
                // Last item - rounded bottom, no bottom line
                itemView.setBackgroundResource(R.drawable.bg_white_radius_bottom_12)
                itemView.findViewById<View>(ViewIds.vLine).hide()
            }

            4 -> {
                itemView.setBackgroundResource(R.drawable.bg_white_radius_top_12)
                ChildViews.showChild(itemView, ViewIds.vLine, "vLine")
            }

            else -> {
                ChildViews.showChild(itemView, ViewIds.vLine, "vLine")
                itemView.setBackgroundResource(
                    itemView.getThemeColor(R.attr.theme_colorWhite)
                )
            }
        }

        // Extra margin bottom for Website row
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Both paths assign bottomMargin because views are recycled; without the reset to 0, a
        // reused row could keep the Website margin.
        if (field == CompanyInfoField.Website) {
            params.bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_layout)
        } else {
            params.bottomMargin = 0
        }
        itemView.layoutParams = params
    }

    override fun getItemLayoutRes(): Int = R.layout.item_organization_info
}
