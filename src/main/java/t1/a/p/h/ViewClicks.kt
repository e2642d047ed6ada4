/*
 * Exposes the ViewExtensions static helpers as Kotlin extension and top-level functions, so Kotlin
 * callers can write view.show() instead of ViewExtensions.show(view). Each function passes its
 * receiver and arguments through unchanged and keeps no state. Every click variant here ends in
 * setOnSafeClickListener, and every event name ends in logEvent.
 */
package t1.a.p.h

import android.view.View
import android.widget.TextView
import app.auth.session.BaseView2

/** Sets a click listener that ignores repeated clicks (ViewExtensions.setOnSafeClickListener). */
fun View.a(action: (View) -> Unit) {
    // A new listener replaces any listener set on the view before.
    ViewExtensions.setOnSafeClickListener(this, action)
}

// The ViewExtensions helpers as Kotlin extension functions.

fun View.show() = ViewExtensions.show(this)

/**
 * GONE frees the view's layout space; ViewExtensions.invisible keeps it.
 */
fun View.hide() = ViewExtensions.hide(this)

fun View.gone() = ViewExtensions.gone(this)

fun View.visible() = ViewExtensions.visible(this)

/**
 * Only sets VISIBLE; no colour or style changes.
 */
fun View.highlight() = ViewExtensions.highlight(this)

fun View.setOnClick(action: (View) -> Unit) = ViewExtensions.setOnClick(this, action)

fun View.setOnSingleClickListener(action: (View) -> Unit) = ViewExtensions.setOnSingleClickListener(this, action)

fun View.setClickListener(action: (View) -> Unit) = ViewExtensions.setClickListener(this, action)

fun View.onClick(action: (View) -> Unit) = ViewExtensions.onClick(this, action)

fun View.click(action: (View) -> Unit) = ViewExtensions.click(this, action)

fun View.setClickHandler(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.setSafeClickListener(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.setOnSafeClick(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.setOnNoDoubleClickListener(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.beVisible() = ViewExtensions.show(this)

/**
 * Goes through hide, so the view becomes GONE, the same as gone().
 */
fun View.beGone() = ViewExtensions.hide(this)

/** Shows the message as a toast of the default length. */
fun BaseView2.showToast(message: String) = ViewExtensions.showToast(this, message)

/** The resource id the theme attribute points at. */
fun View.getThemeColor(attr: Int): Int = ViewExtensions.resolveAttrResId(this, attr)

/**
 * Returns a resource id, not a colour value; mask 6 means a new TypedValue with references
 * resolved.
 */
fun View.resolveAttrResId(attr: Int): Int = ViewExtensions.resolveAttrResId(this, attr)

fun TextView.setTextStyle(styleRes: Int) = ViewExtensions.setTextStyle(this, styleRes)

fun logEvent(name: String) = ViewExtensions.logEvent(name)

fun trackEvent(name: String) = ViewExtensions.trackEvent(name)

/**
 * The receiver string is the event name.
 */
fun String.trackingEvent() = ViewExtensions.trackingEvent(this)

/**
 * Removal goes through the iterator, which avoids the ConcurrentModificationException that
 * list.remove inside a for-each loop can throw.
 */
fun <T> MutableList<T>.removeWhenIterating(predicate: (T) -> Boolean) =
    ViewExtensions.removeWhenIterating(this, predicate)
