/*
 * Click action that opens a fixed user guide web page through AppHelper.openUrl, ignoring the
 * clicked view.
 */
package app.navigation

import android.content.Context
import android.view.View

/**
 * Mở hướng dẫn sử dụng
 */
class OpenUserGuideAction(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        AppHelper.openUrl(context, "https://help.vendor-two.example/kb/quan_ly_nguoi_dung_mobile")
    }

}
