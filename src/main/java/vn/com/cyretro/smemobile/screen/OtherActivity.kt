/*
 * Hosts one fragment chosen by its launch Intent. onCreate reads the class name from
 * "fragment_name", instantiates it with the "ARGS" bundle and puts it into flOtherContainer. The
 * nested Builder creates that Intent from either a Context or a Fragment and starts it, using the
 * BaseActivity navigator when the context is a BaseActivity. When a SettingLanguageEvent arrives
 * through EventBus, the activity relaunches itself with its own intent and no transition
 * animation.
 */
package vn.com.cyretro.smemobile.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.sme.mobile.core.data.events.SettingLanguageEvent as ConfigurationChangedEvent
import d.a.a.a.f.base.BaseActivity
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as m

class OtherActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyWindowStyle(MisaApplication.cacheTheme, false)

        setWindowBackground(R.drawable.bg_window_background)

        val args: Bundle? = intent?.extras

        // If the intent has no "fragment_name" extra, no fragment is added and the container stays
        // empty.
        args?.getString("fragment_name")?.let { fragmentName ->

            val fragment =
                Fragment.instantiate(applicationContext, fragmentName, args.getBundle("ARGS"))

            replaceFragment(fragment, false, 0)
        }

        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @m
    fun onEvent(event: ConfigurationChangedEvent) {
        createConfigurationContext(applicationContext.resources.configuration)
        // Relaunching with the original intent rebuilds the same fragment with the same ARGS;
        // overridePendingTransition(0, 0) after finish suppresses the swap animation.
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }


    override fun createStatusBarView(): View? = findViewById(R.id.viewAloneStatusBar)

    override fun getLayoutId() = R.layout.activity_other

    override fun getContainerId() = R.id.flOtherContainer

    override fun isPermissionCheckEnabled() = false

    /**
     * Exactly one of context and fragment is non-null, depending on which constructor was used.
     */
    class Builder : Any {
        private var args: Bundle? = null
        private val context: Context?
        private val fragment: Fragment?

        constructor(context: Context) {
            this.context = context
            this.fragment = null
        }

        constructor(fragment: Fragment) {
            this.fragment = fragment
            this.context = null
        }

        fun withArgs(params: Bundle): Builder {
            this.args = params
            return this
        }

        /** Starts OtherActivity hosting the fragment (see start). */
        fun startFragment(fragmentClass: Class<out Fragment?>) = start(fragmentClass)

        fun buildIntent(fragmentClass: Class<out Fragment?>): Intent {
            // When the Builder was created from a fragment, the fragment's context is used, and
            // that context is null if the fragment is not attached.
            val context = context ?: fragment!!.context
            return Intent(context, OtherActivity::class.java)
                .putExtra("ARGS", args ?: Bundle())
                .putExtra("fragment_name", fragmentClass.name)
                .putExtra("translucent", false)
        }

        fun start(fragmentClass: Class<out Fragment?>) {
            try {
                // A BaseActivity context goes through its navigator, any other context is cast to
                // Activity, and a fragment-based Builder starts the activity from the fragment.
                buildIntent(fragmentClass).run {
                    if (context != null) {
                        if (context is BaseActivity) {
                            context.navigator.navigate(this)
                        } else {
                            (context as Activity).startActivity(this)
                        }
                    } else {
                        fragment!!.startActivity(this)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while building or launching is printed and not rethrown, so
                // the caller gets no signal that nothing started.
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Only the Context form is exposed here; callers with a Fragment use the Builder
         * constructor directly.
         */
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
