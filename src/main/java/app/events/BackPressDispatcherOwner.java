/*
 * Declares an owner that exposes a back-press dispatcher alongside its lifecycle.
 */
package app.events;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

public interface BackPressDispatcherOwner extends LifecycleOwner {

  OnBackPressedDispatcher getOnBackPressedDispatcher();
}
