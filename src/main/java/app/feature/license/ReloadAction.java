/*
 * Reloads the licence list: invoke calls the fragment's refreshList, serving as the
 * pull-to-refresh and retry action.
 */
package app.feature.license;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Pull to refresh and retry of the licence list.
 */
public final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
   public final LicenseFragment fragment;

   public ReloadAction(LicenseFragment fragment) {
      // Arity 0: the action takes no arguments.
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke() {
      this.fragment.refreshList();
      return Unit.INSTANCE;
   }
}
