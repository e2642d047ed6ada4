/*
 * Click callback for the report's filter icon. When invoked with a non-null view, it calls onReset
 * on the adapter's listener, and does nothing more when no listener is set.
 */
package app.revenue.product.chart;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.ui.contract.PairCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  public final RevenueProductAdapter adapter;

  @Override
  public Unit invoke(View it) {
    PairCallback callback;
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    } else {
      // The listener is read from the adapter at click time, not captured when the handler is
      // built.
      callback = adapter.listener;
      if (callback != null) {
        callback.onReset();
      }

      return Unit.INSTANCE;
    }
  }

  public FilterClickHandler(RevenueProductAdapter adapter) {
    super(1);
    this.adapter = adapter;
  }
}
