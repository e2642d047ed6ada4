/*
 * Handles the work-area screen's back icon: invoke forwards its click to the activity's back
 * press, so the icon acts like the system back action.
 */
package app.feature.sync;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Back icon of the work-area screen: the activity's back press.
 */
public final class BackPressOnClick extends Lambda<Unit> implements Function1<View, Unit> {
   public final WorkAreaFragment fragment;

   public BackPressOnClick(WorkAreaFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(View it) {
      // The tapped view is not used.
      this.fragment.getBaseActivity().onBackPressed();
      return Unit.INSTANCE;
   }
}
