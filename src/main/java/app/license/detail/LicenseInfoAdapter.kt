/*
 * Binds one label/value row of the license details list. The title comes from the row's
 * LicenseInfoField label and the content from its value as a string. The field's enum ordinal
 * picks the background and divider visibility, and ProductName rows get an extra bottom margin.
 * Every branch sets both the background and the divider, and the margin is set on each bind,
 * because recycled views keep whatever the previous row left.
 */
package app.license.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.common.ViewIds
import app.model.enums.LicenseInfoField
import app.ui.item.ItemData
import app.model.list.ListItem
import t1.a.p.h.ViewExtensions
import vn.com.cyretro.smemobile.R
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import app.ui.pagination.LoadMoreAdapter

/**
 * adapter cho gói thuê bao
 */
class LicenseInfoAdapter(ctx: Context, items: ArrayList<ListItem>) :
        LoadMoreAdapter<ListItem, ExtRecyclerViewHolder>(ctx, items) {
    override fun getItemLayoutRes(): Int = R.layout.item_license_info

    override fun onCreateItemViewHolder(view: View, viewType: Int): ExtRecyclerViewHolder {
        return ExtRecyclerViewHolder(view)
    }

    override fun bindItem(holder: ExtRecyclerViewHolder, item: ListItem?, position: Int) {
        // The item must be an ItemData or null; any other ListItem subtype throws
        // ClassCastException, as does a field that is not a LicenseInfoField.
        val data = item as ItemData<*, *>?

        val itemView = holder.itemView
        val field = data?.field as LicenseInfoField?
        if (field != null) {
            val tvTitle = itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle)
            tvTitle.text = itemView.context.getString(field.labelRes)
        }
        val tvContent = itemView.findViewById<AppCompatTextView>(ViewIds.tvContent)
        tvContent.text = data?.value as String?

        if (field != null) {
            // rows opening a group get rounded top corners, rows closing one get rounded bottom corners without a divider
            when (field.ordinal) {
                0 -> {
                    itemView.setBackgroundResource(R.drawable.bg_white_radius_top_12)
                    ViewExtensions.show(itemView.findViewById<View>(ViewIds.vLine))
                }
                10, 3 -> {
                    itemView.setBackgroundResource(R.drawable.bg_white_radius_bottom_12)
                    ViewExtensions.hide(itemView.findViewById<View>(ViewIds.vLine))
                }
                4 -> {
                    itemView.setBackgroundResource(R.drawable.bg_white_radius_top_12)
                    ViewExtensions.show(itemView.findViewById<View>(ViewIds.vLine))
                }
                else -> {
                    ViewExtensions.show(itemView.findViewById<View>(ViewIds.vLine))
                    itemView.setBackgroundResource(ViewExtensions.getThemeColor(itemView, R.attr.theme_colorWhite, null, false))
                }
            }
        } else {
            ViewExtensions.show(itemView.findViewById<View>(ViewIds.vLine))
            itemView.setBackgroundResource(ViewExtensions.getThemeColor(itemView, R.attr.theme_colorWhite, null, false))
        }
        val p = field == LicenseInfoField.ProductName
        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Resetting to 0 for other fields matters because a view recycled from a ProductName row
        // would otherwise keep its extra margin.
        layoutParams.bottomMargin = if (p) itemView.context.resources.getDimensionPixelSize(R.dimen.padding_layout) else 0
        itemView.layoutParams = layoutParams
    }

}
