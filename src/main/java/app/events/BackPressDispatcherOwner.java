package app.events;

import androidx.activity.OnBackPressedDispatcher;

import q1.o.j;

public interface BackPressDispatcherOwner extends j {

  /**
   * Implementers return the dispatcher through which back presses are routed.
   */
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}
