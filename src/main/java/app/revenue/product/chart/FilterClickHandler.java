package app.revenue.product.chart;

import android.view.View;

import app.ui.contract.PairCallback;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Click on the filter icon asks the listener to reset. A null listener makes it a no-op, and a
 * null view throws.
 */
public final class FilterClickHandler extends i implements l<View, h> {
  public final RevenueProductAdapter adapter;

  @Override
  public h a(View it) {
    PairCallback callback;
    if (it == null) {
      v1.n.c.h.a("it");
      throw null;
    } else {
      callback = adapter.listener;
      if (callback != null) {
        callback.onReset();
      }

      return h.a;
    }
  }

  public FilterClickHandler(RevenueProductAdapter adapter) {
    super(1);
    this.adapter = adapter;
  }
}
