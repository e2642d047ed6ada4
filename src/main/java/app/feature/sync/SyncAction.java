package app.feature.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Pull to refresh and retry of the work-area list: loads the selected lines of business again.
 */
public final class SyncAction extends Lambda<Unit> implements Function0<Unit> {
   public final WorkAreaFragment fragment;

   public SyncAction(WorkAreaFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke() {
      ((SyncPresenter) this.fragment.getPresenter()).syncLicenses(this.fragment.selectedIds);
      return Unit.INSTANCE;
   }
}
