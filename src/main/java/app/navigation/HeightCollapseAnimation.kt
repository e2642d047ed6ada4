package app.navigation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Class hỗ trợ chuyển đổi giao diện từ cao xuống thấp
 *
 * @property view Đối tượng cần chuyển đổi
 * @property initialHeight thiết lập chiều cao ban đầu
 */
class HeightCollapseAnimation(
    private val view: View,
    private val initialHeight: Int
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // At exactly 1 the view becomes GONE, and its height keeps the last value set.
        if (interpolatedTime == 1f)
            view.visibility = View.GONE
        else {
            // Height shrinks linearly. For example, 200 at 0.25 gives 200 - 50 = 150.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
