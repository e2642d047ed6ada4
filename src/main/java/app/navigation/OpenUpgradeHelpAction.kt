package app.navigation

import android.content.Context
import android.view.View

/**
 * Sự kiện mở trang web uprage help
 */
class OpenUpgradeHelpAction(private val context: Context) : (View) -> Unit {
    /**
     * The clicked view is unused; only the context is needed.
     */
    override fun invoke(view: View) {
        AppHelper.openUrl(context, "http://help.vendor-one.example/question/yeu-cau-nang-cap-phan-mem-va-du-lieu-ke-toan/")
    }

}
