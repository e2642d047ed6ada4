package vn.com.cyretro.smemobile.base.fragments

import app.auth.session.fragment.BaseFragment
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Runs the action on the main thread after the delay (100 ms unless given), while the fragment
 * still has its view; the subscription ends with the fragment (BaseFragment.runDelayed).
 */
fun BaseFragment.subscribeWithDelay(
    generateDelay: Long = 100,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    action: () -> Unit
): Disposable = runDelayed(generateDelay, timeUnit, action)
