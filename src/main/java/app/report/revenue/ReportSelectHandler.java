/*
 * Kotlin one-argument function object that, when invoked with a non-null View, runs the callback
 * held by its RevenueByTimeFragment if one is set, and otherwise does nothing.
 */
package app.report.revenue;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSelectHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
  public final RevenueByTimeFragment owner;

  public ReportSelectHandler(RevenueByTimeFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public kotlin.Unit invoke(View it) {
    if ((View) it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    // callback is read at call time rather than at construction, so it reflects whatever the
    // fragment holds when the view event fires.
    Function0<kotlin.Unit> callback = owner.callback;
    if (callback != null) {
      kotlin.Unit unit = (kotlin.Unit) callback.invoke();
    }
    return kotlin.Unit.INSTANCE;
  }
}
