/*
 * Shows a warning message in a popup. show() sets up the listeners and an auto-hide timer each
 * time it is called: a tap runs OpenOtherScreenAction, a swipe dismisses the popup, and it hides
 * after 15000 ms unless keepOpen is true. dismiss() cancels the pending timer before closing.
 * While keepOpen is false, each touch is copied, moved down by the status bar height and replayed
 * on the hosting BaseActivity's root view.
 */
package app.chart

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import app.common.ViewIds
import d.a.a.a.f.base.BaseActivity
import app.mobile.common.core.ui.popup.BasePopupWindow
import app.navigation.AppHelper
import t1.a.p.h.ViewExtensions
import vn.com.cyretro.smemobile.R
import io.reactivex.disposables.Disposable as b

/**
 * Panel hiển thị thông báo
 *
 */
internal class WarningPopup(context: Context) : BasePopupWindow(context) {

    /**
     * A null value leaves the text view showing whatever the layout already holds.
     */
    @JvmField var warningMessage: String? = null

    /**
     * Canh lề trên
     */
    private var statusBarOffset: Float = AppHelper.getStatusBarHeight(context).toFloat()

    @JvmField var keepOpen: Boolean = false

    override fun getLayoutId() = R.layout.popup_warning


    @JvmField var timeoutDisposable: b? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun show() {

        val tvWarning = contentView.findViewById<AppCompatTextView>(ViewIds.tvWarning)
        val ip = warningMessage
        if (ip != null) {
            tvWarning.text = ip
        }
        // A tap on the warning opens the guide video; a swipe dismisses the popup.
        ViewExtensions.setOnSafeClickListener(tvWarning, OpenOtherScreenAction(this))
        tvWarning.setOnTouchListener(SwipeDismissListener(tvWarning, null, DialogDismissCallback(this)))

        // The previous timer is disposed first, so calling show() again restarts the countdown and
        // doesn't leave two running.
        timeoutDisposable?.dispose()
        timeoutDisposable = AppHelper.delayAction(15000) {
            if (!keepOpen)
                dismiss()
        }
        setTouchInterceptor { view, msg ->
            if (this.keepOpen) {
                contentView.dispatchTouchEvent(msg)
                true
            } else {
                //Sao chép sự kiện chạm
                if (context is BaseActivity) {
                    val clone = MotionEvent.obtain(msg)

                    clone.offsetLocation(0.0f, statusBarOffset)
                    //Nhảy sự kiện về màn hình gốc
                    (context as BaseActivity).window.decorView.rootView.dispatchTouchEvent(clone)
                    clone.recycle()
                }
                // Returning false lets the popup handle the original event as well.
                false

            }

        }

    }

    override fun dismiss() {
        //Loại bỏ thời gian chờ tự ẩn
        timeoutDisposable?.dispose()
        super.dismiss()
    }

}
