/*
 * Binds the rows of a load-more licence list: the base adapter inflates item_license_info for each
 * row, and bindItem fills the title and content texts, shows the divider and routes a tap to
 * onClick with that row's licence.
 */
package app.feature.license.ui

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.common.ViewIds
import app.dto.response.LicenseResponse
import t1.a.p.h.ViewExtensions
import vn.com.cyretro.smemobile.R
import app.ui.pagination.BaseViewHolder as ExtRecyclerViewHolder
import app.ui.pagination.LoadMoreAdapter

/**
 * Rows of the licence list: product name over licence number; a tap hands the licence to onClick.
 */
class LicenseAdapter(
    ctx: Context,
    items: ArrayList<LicenseResponse>?,
    val onClick: (LicenseResponse) -> Unit
) : LoadMoreAdapter<LicenseResponse, ExtRecyclerViewHolder>(ctx, items) {
    override fun getItemLayoutRes(): Int = R.layout.item_license_info

    override fun onCreateItemViewHolder(view: View, viewType: Int): ExtRecyclerViewHolder {
        return ExtRecyclerViewHolder(view)
    }

    override fun bindItem(holder: ExtRecyclerViewHolder, item: LicenseResponse?, position: Int) {
        val itemView = holder.itemView
        // A null item sets null text, clearing whatever a reused row showed.
        itemView.findViewById<AppCompatTextView>(ViewIds.tvTitle).text = item?.productName
        itemView.findViewById<AppCompatTextView>(ViewIds.tvContent).text = item?.licenseNo
        // The divider line is shown on every row.
        ViewExtensions.show(itemView.findViewById<View>(ViewIds.vLine))
        // Only a non-null item gets a click listener from this method.
        if (item != null) {
            ViewExtensions.setOnClick(itemView) { onClick(item) }
        }
    }
}
