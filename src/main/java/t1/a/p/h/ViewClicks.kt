package t1.a.p.h

import android.view.View

/** Sets a click listener that ignores repeated clicks (ViewExtensions.setOnSafeClickListener). */
fun View.a(action: (View) -> Unit) {
    ViewExtensions.setOnSafeClickListener(this, action)
}
