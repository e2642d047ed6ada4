package app.report.revenue;

import android.view.View;

import v1.n.b.a;
import v1.n.c.h;

/**
 * Called with a View. It runs owner.callback when it is set and ignores the result.
 */
public final class ReportSelectHandler extends v1.n.c.i implements v1.n.b.l<View, v1.h> {
  public final RevenueByTimeFragment owner;

  public ReportSelectHandler(RevenueByTimeFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object a(Object it) {
    // A null argument fails here, before the callback can run.
    if ((View) it == null) {
      h.a("it");
      throw null;
    }
    a<v1.h> callback = owner.callback;
    if (callback != null) {
      v1.h unit = (v1.h) callback.a();
    }
    return v1.h.a;
  }
}
