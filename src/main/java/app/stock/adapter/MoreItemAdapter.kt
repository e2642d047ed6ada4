/*
 * Renders one entry of a multitype "more" menu list: it inflates the row and wires clicks on the
 * inner lnItem to MoreItemClickAction with this binder and the entry. It sets the icon over a
 * tinted white circle and the title text. The entry's enum ordinal picks the row's outer
 * background and the inner item's corner shape and margins, so neighbouring entries read as
 * grouped rounded cards.
 */
package app.stock.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import t1.a.p.h.ViewExtensions
import app.common.ViewIds
import app.ui.pagination.BaseViewHolder
import vn.com.cyretro.smemobile.R

class MoreItemAdapter(
    @JvmField val onItemClick: (MoreItemType) -> Unit
) : ItemViewBinder<MoreItemType, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView = inflater.inflate(R.layout.item_more_other, group, false)
        return BaseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: MoreItemType) {
        val vh = holder as BaseViewHolder
        val model = item as MoreItemType
        val context = vh.itemView.context
        // Used doubled as the left and right inset of every entry.
        val dimen = context.resources.getDimensionPixelSize(R.dimen.padding_content)
        val lnItem = vh.itemView.findViewById<LinearLayout>(ViewIds.lnItem)
        ViewExtensions.setOnClick(lnItem, MoreItemClickAction(this, model))
        vh.itemView.findViewById<AppCompatImageView>(ViewIds.ivIcon).setImageResource(model.iconRes)
        // If tinting fails, the error is printed and the icon keeps its old background, but the
        // title and layout binding still run.
        try {
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_circle_white)
            // For highlighted entries colorRes is resolved through resolveAttrColor first,
            // otherwise it is used directly as a colour resource; SRC mode fills the circle shape
            // with that colour.
            drawable?.setColorFilter(
                ContextCompat.getColor(
                    context, if(model.isHighlighted) ViewExtensions.resolveAttrColor(vh.itemView, model.colorRes) else model.colorRes
                ), PorterDuff.Mode.SRC
            )
            ViewCompat.setBackground(vh.itemView.findViewById<AppCompatImageView>(ViewIds.ivIcon), drawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        vh.itemView.findViewById<TextView>(ViewIds.tvContent).text = context.getString(model.titleRes)
        // set background
        when(model.ordinal) {
            0, 1 -> {
                vh.itemView.setBackgroundResource(R.drawable.bg_background_header_gradient)
            }
            else -> {
                vh.itemView.setBackgroundResource(0)
            }
        }
        // rounded top or bottom corners depend on the entry's position
        when(model.ordinal) {
            0 -> {
                lnItem.setBackgroundResource(R.drawable.bg_white_gray_radius_top_12_selector)
                val params = lnItem.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(dimen * 2, context.resources.getDimensionPixelSize(R.dimen.padding_content), dimen * 2, 0)
                lnItem.layoutParams = params
            }
            10, 4 -> {
                lnItem.setBackgroundResource(R.drawable.bg_white_gray_radius_bottom_12_selector)
                val params = lnItem.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(dimen * 2, 0, dimen * 2, context.resources.getDimensionPixelSize(R.dimen.padding_content))
                lnItem.layoutParams = params
            }
            5 -> {
                lnItem.setBackgroundResource(R.drawable.bg_white_gray_radius_top_12_selector)
                val params = lnItem.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(dimen * 2, context.resources.getDimensionPixelSize(R.dimen.padding_content), dimen * 2, 0)
                lnItem.layoutParams = params
            }
            else -> {
                lnItem.setBackgroundResource(R.drawable.bg_white_gray_selector)
                val params = lnItem.layoutParams as ViewGroup.MarginLayoutParams
                // Margins are reset explicitly so a recycled row doesn't keep the top or bottom
                // spacing from a previous entry.
                params.setMargins(dimen * 2, 0, dimen * 2, 0)
                lnItem.layoutParams = params
            }
        }
    }
}
