/*
 * Binds a list of company-information rows into recycled item views, drawing each row according to
 * its CompanyInfoField and adding the matching click handlers. OrganizationInfoAdapter supplies
 * the item layout and creates holders; when a holder is created it saves the title's default text
 * colours in the title's tag, and bindItem reads them back on every bind. A LastUpdate item
 * becomes a plain footer line, and every other field gets its own background, colours, divider and
 * arrow. Every bind sets visibility, listeners and margins again, because a recycled view still
 * holds whatever the last item set.
 */
package app.organization.info

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import app.model.enums.CompanyInfoField
import app.ui.item.ItemData
import app.ui.pagination.BaseViewHolder
import app.ui.pagination.LoadMoreAdapter
import t1.a.p.h.hide
import t1.a.p.h.resolveAttrResId
import t1.a.p.h.setClickListener
import t1.a.p.h.show
import kotlinx.android.synthetic.main.item_organization_info.view.*
import vn.com.cyretro.smemobile.R

class OrganizationInfoAdapter(
    ctx: Context, list: ArrayList<ItemData<CompanyInfoField, String>>?,
    @JvmField val onAction: (() -> Unit)?
) :
    LoadMoreAdapter<ItemData<CompanyInfoField, String>, BaseViewHolder>(ctx, list) {
    /**
     * Two paths: a LastUpdate item hides the normal row views and shows only tvLastUpdate. Any
     * other item, including a null item, takes the else branch, where a null field falls to the
     * default styling.
     */
    override fun bindItem(
        holder: BaseViewHolder,
        item: ItemData<CompanyInfoField, String>?,
        position: Int
    ) {

        holder.itemView.apply {
            if (item?.field == CompanyInfoField.LastUpdate) {
                vLine.hide()
                ivNavRight.hide()
                tvContent.hide()
                tvTitle.hide()
                // The cast needs the parent to give MarginLayoutParams and throws
                // ClassCastException otherwise. The margin is reset to 0 so that a view recycled
                // from the CompanyAddress row does not keep its extra gap.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply { bottomMargin = 0 }

                background = null
                // The empty listener replaces any CompanyAreaClickListener left by an earlier bind
                // of this view.
                setClickListener { }


                tvLastUpdate.show()
                tvLastUpdate.text =
                    context.getString(R.string.template_business_info_last_update, item.value)
            } else {
                tvLastUpdate.hide()
                tvContent.show()
                tvTitle.show()
                // Restores the default title colours saved in onCreateItemViewHolder, since the
                // CompanyName case turns the title white. The cast fails if the tag was never set.
                tvTitle.setTextColor(tvTitle.tag as ColorStateList)
                item?.field?.apply {
                    tvTitle.text = context.getString(labelRes)
                }
                tvContent.text = item?.value

                when (item?.field) {
                    CompanyInfoField.CompanyName -> {
                        // A null activeStatus becomes an empty string, which isInactiveStatus
                        // treats as active, so the header stays blue.
                        setBackgroundResource(
                            if (isInactiveStatus(item.activeStatus ?: ""))
                                R.drawable.bg_red_radius_top_12
                            else
                                R.drawable.bg_blue_radius_top_12
                        )
                        tvContent.setTextColor(context.resources.getColor(R.color.textWhite))
                        tvTitle.setTextColor(context.resources.getColor(R.color.textWhite))
                        vLine.show()
                        ivNavRight.hide()
                    }
                    CompanyInfoField.CompanyAddress -> {
                        setBackgroundResource(R.drawable.bg_white_gray_radius_top_12_selector)
                        tvContent.setTextColor(resources.getColor(R.color.colorPrimary))
                        vLine.show()
                        ivNavRight.show()
                    }
                    CompanyInfoField.ActiveStatus -> {
                        tvContent.setTextColor(
                            if (isInactiveStatus(item.value ?: ""))
                                context.resources.getColor(R.color.textRed2)
                            else
                                context.resources.getColor(R.color.colorPrimary)
                        )
                        // resolveAttrResId turns the theme attribute into a resource id, so the
                        // background follows the current theme.
                        setBackgroundResource(resolveAttrResId(R.attr.theme_colorWhite))
                        vLine.show()
                        ivNavRight.hide()
                    }
                    CompanyInfoField.ContactName -> {
                        setBackgroundResource(R.drawable.bg_white_radius_bottom_12)
                        tvContent.setTextColor(
                            resources.getColor(
                                resolveAttrResId(R.attr.theme_textBlack)
                            )
                        )
                        vLine.hide()
                        ivNavRight.hide()
                    }
                    CompanyInfoField.OwnerPhoneNumber -> {
                        setBackgroundResource(R.drawable.bg_white_radius_bottom_12)
                        tvContent.setTextColor(context.resources.getColor(R.color.colorPrimary))
                        vLine.hide()
                        ivNavRight.hide()
                    }
                    CompanyInfoField.ContactPhoneNumber -> {
                        tvContent.setTextColor(context.resources.getColor(R.color.colorPrimary))
                        setBackgroundResource(resolveAttrResId(R.attr.theme_colorWhite))
                        vLine.show()
                        ivNavRight.hide()
                    }
                    else -> {
                        vLine.show()
                        tvContent.setTextColor(
                            resources.getColor(
                                resolveAttrResId(R.attr.theme_textBlack)
                            )
                        )
                        setBackgroundResource(resolveAttrResId(R.attr.theme_colorWhite))
                        ivNavRight.hide()
                    }
                }
                // CompanyAddress alone gets a bottom gap of padding_layout pixels and every other
                // field gets 0. Assigning the params back makes the view use the new margin.
                val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                if (item?.field == CompanyInfoField.CompanyAddress) {
                    layoutParams.bottomMargin =
                        context.resources.getDimensionPixelSize(R.dimen.padding_layout)
                } else {
                    layoutParams.bottomMargin = 0
                }
                holder.itemView.layoutParams = layoutParams

                // Phone and email values open their own click handlers. In every other case the
                // listener is removed and clickability is turned off, so a recycled view does not
                // keep an old dial or email action.
                when (item?.field) {
                    CompanyInfoField.OwnerPhoneNumber, CompanyInfoField.ContactPhoneNumber -> {
                        tvContent.setClickListener(DialPhoneClickListener(this, this@OrganizationInfoAdapter, item))
                    }
                    CompanyInfoField.EmailContact -> {
                        tvContent.setClickListener(
                            SendEmailClickListener(
                                this,
                                this@OrganizationInfoAdapter,
                                item
                            )
                        )
                    }
                    else -> {
                        tvContent.setOnClickListener(null)
                        tvContent.isClickable = false
                    }
                }
                // The whole row gets a handler for each non-footer item, even when item is null.
                setClickListener(CompanyAreaClickListener(this@OrganizationInfoAdapter, item))
            }
        }
    }

    /**
     * Case-insensitive substring check against four fixed phrases, returning true if any one
     * appears. An empty string matches none of them and returns false.
     */
    fun isInactiveStatus(status: String): Boolean {
        return status.contains("không hoạt động", ignoreCase = true) ||
                status.contains("ngừng hoạt động", ignoreCase = true) ||
                status.contains("đã đóng", ignoreCase = true) ||
                status.contains("nghỉ", ignoreCase = true)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_organization_info
    }

    /**
     * Runs once per holder, before any bind, saving the title's theme text colours so that
     * bindItem can undo per-field colour changes.
     */
    override fun onCreateItemViewHolder(view: View, viewType: Int): BaseViewHolder {
        view.tvTitle.tag = view.tvTitle.textColors
        return BaseViewHolder(view)
    }
}
