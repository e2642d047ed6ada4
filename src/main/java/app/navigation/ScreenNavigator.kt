/*
 * Opens screens and moves through fragment back stacks for an activity or a fragment, both held
 * weakly so the navigator does not keep them alive. Each operation first resolves the weak
 * references and does nothing once they are cleared. Back-stack pops use the fragment's child
 * manager when a fragment was given, except popToFragment, which always works on the activity's
 * manager. Transitions are either set on a caller's FragmentTransaction or applied right after an
 * activity is started.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import d.a.a.a.f.base.BaseActivity
import vn.com.cyretro.smemobile.R
import java.lang.ref.WeakReference

class ScreenNavigator {
    @JvmField var activityRef: WeakReference<BaseActivity>? = null
    @JvmField var fragmentRef: WeakReference<Fragment>? = null

    constructor(activity: BaseActivity) {
        this.activityRef = WeakReference(activity)
    }

    constructor(fragment: Fragment) {
        this.fragmentRef = WeakReference(fragment)
        // Throws at construction if the fragment is not attached or its activity is not a
        // BaseActivity.
        this.activityRef = WeakReference(fragment.activity as BaseActivity)
    }

    fun getActivity(): BaseActivity? = this.activityRef?.get()

    fun getFragment(): Fragment? = this.fragmentRef?.get()

    /**
     * The fragment this navigator works in (its child manager hosts what it opens), or null when
     * it works in the activity's manager.
     */
    fun getCurrentFragment(): Fragment? = getFragment()

    /** Before a screen is replaced: the soft keyboard of the old screen is closed. */
    fun prepareReplace() {
        val activity = getActivity() ?: return
        val focus = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    /** Opens another screen, with the slide-in transition. */
    fun navigate(intent: Intent) = startActivityWithAnim(intent)

    /** Back to the first screen: every entry of the back stack is popped. */
    fun resetBackStack() = popBackStack()

    /**
     * Sets the enter, exit, pop-enter and pop-exit animations: 1 slides horizontally, 2
     * vertically, 3 fades and 4 slides in the reverse horizontal direction; any other type or a
     * null transaction sets nothing.
     */
    fun applyTransition(fragment: FragmentTransaction?,  type: Int) {
        when (type) {
            1 -> {
                fragment?.setCustomAnimations(
                    R.anim.slide_right_in,
                    R.anim.slide_left_out,
                    R.anim.slide_left_in,
                    R.anim.slide_right_out
                )

            }
            2 -> {
                fragment?.setCustomAnimations(
                    R.anim.slide_bottom_in,
                    R.anim.slide_top_out,
                    R.anim.slide_top_in,
                    R.anim.slide_bottom_out
                )
            }

            3 -> {
                fragment?.setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }
            4 -> {
               fragment?.setCustomAnimations(
                    R.anim.slide_left_in,
                    R.anim.slide_right_out,
                    R.anim.slide_right_in,
                    R.anim.slide_left_out
                )
            }
        }

    }

    fun popBackStack() {
        // The fragment's child manager wins; popping null inclusively clears every entry before
        // the call returns.
        val fragmentManager = this.getFragment()?.childFragmentManager ?: this.getActivity()?.supportFragmentManager
        fragmentManager?.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun popToFragment(fragmentName: String): Boolean {
        try {
            val fragmentManager = getActivity()?.supportFragmentManager
            if (fragmentManager != null) {

                val fragments = fragmentManager.fragments
                // The fully qualified class name is compared here, but below it is back-stack
                // entry names that are compared, ignoring case.
                if (!fragments.isEmpty() && fragmentManager.fragments[0].javaClass.name == fragmentName) {            //the target is the first fragment, so pop the whole back stack
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    return true
                } else if (fragmentManager.backStackEntryCount > 0) {                                   //pop every entry above the one with the given name
                    val itemNum = fragmentManager.backStackEntryCount
                    var found = false
                    // popBackStack only queues pops, so the count and indexes stay stable during
                    // the loop; for entries A, B, C, D and the name "b", two pops are queued,
                    // leaving A and B.
                    for (i in 0 until itemNum) {

                        if (found)
                            fragmentManager.popBackStack()
                        else {
                            val backStackItemName = fragmentManager.getBackStackEntryAt(i).name
                            if (backStackItemName.equals(fragmentName, ignoreCase = true)) {
                                found = true
                            }
                        }
                    }
                    // False when no entry matched; any exception also ends in false.
                    return found
                }
            }
        } catch(ex:Exception){

        }
        return false
    }

    fun startActivityWithAnim(intent:Intent){
        getActivity()?.startActivity(intent)
        // Must follow startActivity directly so the override applies to the transition that was
        // just started.
        getActivity()?.overridePendingTransition(R.anim.translate_left, R.anim.translate_still)
    }
}
