/*
 * Click handler that ignores the click; the shared INSTANCE lets callers reuse one object instead
 * of allocating a new one.
 */
package app.organization.info;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   @Override
   public Unit invoke(View it) {
      return Unit.INSTANCE;
   }

   public NoOpClickListener() {
      super(1);
   }
}
