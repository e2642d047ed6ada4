package app.feature.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Search-text listener of the work-area list: each query filters the loaded lines again.
 */
public final class RetryOnInput extends Lambda<Unit> implements Function1<String, Unit> {
   public final WorkAreaFragment fragment;

   public RetryOnInput(WorkAreaFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(String query) {
      this.fragment.filterItems();
      return Unit.INSTANCE;
   }
}
