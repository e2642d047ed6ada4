/*
 * A footer tab item that inflates its own layout and reads its normal and active icons, icon size
 * and two colors from XML attributes. updateIcon swaps the icon and, when activating, plays a tada
 * animation on the same image view. changeSelectedStateAndInitIcon wraps updateIcon for Java
 * callers and also sets the selected state. Both icon changes depend on iconNormal: when it is 0,
 * the icon is never set or animated.
 */
package vn.com.cyretro.smemobile.customview.footeritems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.common.ViewIds
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import vn.com.cyretro.smemobile.R

class FooterItemView : LinearLayout {
    /**
     * Drawable resource ids read in initView; 0 means the attribute was absent.
     */
    var iconNormal = 0
    var iconActive = 0
    /**
     * Colors read from the XML attributes, defaulting to textBlack for normal and textGray for
     * active.
     */
    var colorNormal = 0
    var colorActive = 0



    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    // Shows the active icon (falling back to the normal one) and optionally plays a tada animation.
    fun updateIcon(active: Boolean, animation: Boolean = true): FooterItemView {
        // With no normal icon the call does nothing, so neither the image nor the animation
        // changes.
        if (iconNormal > 0) {
            findViewById<AppCompatImageView>(ViewIds.ivFootItemIcon).setImageResource(
                if (active && iconActive > 0) {
                    iconActive
                } else {
                    iconNormal
                }
            )
            if (active && animation) {
                YoYo.with(Techniques.Tada).playOn(findViewById<AppCompatImageView>(ViewIds.ivFootItemIcon))
            }

        }
        // Returns the view so calls can be chained.
        return this
    }

    companion object {
        /**
         * updateIcon for Java callers that also marks the item selected; bit 1 of mask gives
         * animation its default (true).
         */
        @JvmStatic
        fun changeSelectedStateAndInitIcon(view: FooterItemView, active: Boolean, animation: Boolean, mask: Int): FooterItemView {
            // Selection is set before the icon check, so it takes effect even when iconNormal is
            // 0.
            view.isSelected = active
            // For example, mask 2 with animation false still animates, while mask 0 or 1 passes
            // animation through unchanged.
            return view.updateIcon(active, if (mask and 2 != 0) true else animation)
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_footer_item, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.FooterItemView)
        // Attribute indices: 0 active color, 1 normal color, 2 normal icon, 3 active icon, 4 icon size
        iconNormal = a.getResourceId(2, 0)
        iconActive = a.getResourceId(3, 0)
        if (iconNormal > 0) {
            findViewById<AppCompatImageView>(ViewIds.ivFootItemIcon).setImageResource(iconNormal)
        }

        val iconSize = a.getDimensionPixelSize(
            4,
            resources.getDimensionPixelSize(R.dimen._28sdp)
        )
        // Assigning layoutParams back, rather than only editing the existing object, makes the
        // view request a new layout at the new size.
        findViewById<AppCompatImageView>(ViewIds.ivFootItemIcon).apply {
            val layoutParams = this.layoutParams.apply {
                width = iconSize
                height = iconSize
            }
            this.layoutParams = layoutParams
        }
        colorNormal = a.getColor(
            1,
            ContextCompat.getColor(context, R.color.textBlack)
        )
        colorActive = a.getColor(
            0,
            ContextCompat.getColor(context, R.color.textGray)
        )
        // Recycling must come after the last attribute read, because the TypedArray can't be used
        // afterwards.
        a.recycle()
    }
}
