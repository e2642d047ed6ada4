package app.report.revenue;

import android.view.View;

import v1.n.b.a;
import v1.n.c.h;

/**
 * One-argument function that runs fragment.onDataReady when it is set. A null View throws first.
 */
public final class ReportRefreshHandler extends v1.n.c.i implements v1.n.b.l<View, v1.h> {
  public final RevenueByUnitFragment fragment;

  @Override
  public Object a(Object it) {
    if ((View) it == null) {
      h.a("it");
      throw null;
    }
    a<v1.h> onDataReady = fragment.onDataReady;
    if (onDataReady != null) {
      v1.h unit = (v1.h) onDataReady.a();
    }
    return v1.h.a;
  }

  public ReportRefreshHandler(RevenueByUnitFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
