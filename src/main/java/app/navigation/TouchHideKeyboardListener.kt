/*
 * On every touch, hides the activity's keyboard and runs the optional callback, then returns false
 * so the view still handles the event.
 */
package app.navigation

import android.app.Activity
import android.view.MotionEvent
import android.view.View

class TouchHideKeyboardListener(private val activity: Activity, private val callback: (() -> Unit)?) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        AppHelper.hideKeyboardForActivity(activity)
        callback?.invoke()

        return false
    }
}
