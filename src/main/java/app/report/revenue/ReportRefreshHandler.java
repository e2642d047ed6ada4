/*
 * Kotlin one-argument function object, invoked with a View, that runs the onDataReady callback of
 * its RevenueByUnitFragment if one is set. RevenueByUnitFragment.onViewCreated creates one and
 * passes it, with the lnContent layout, to a helper.
 */
package app.report.revenue;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReportRefreshHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
  public final RevenueByUnitFragment fragment;

  @Override
  public kotlin.Unit invoke(View it) {
    // A null view throws through the Kotlin parameter check before the callback is looked up.
    if ((View) it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    // onDataReady is read on each call, so a callback assigned after this handler was built is
    // still used. When it is null, nothing happens.
    Function0<kotlin.Unit> onDataReady = fragment.onDataReady;
    if (onDataReady != null) {
      kotlin.Unit unit = (kotlin.Unit) onDataReady.invoke();
    }
    return kotlin.Unit.INSTANCE;
  }

  public ReportRefreshHandler(RevenueByUnitFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
