package app.report.revenue.inventory;

import android.view.View;

import app.model.enums.ReportTab;

import v1.Unit;
import v1.n.b.Function1;
import v1.n.c.Intrinsics;
import v1.n.c.Lambda;

/**
 * Click handler for the time section. It passes the time tab code to the owner's onBarSelected
 * listener and does nothing when none is set.
 */
public final class TimeTabClickListener extends Lambda implements Function1<View, Unit> {
    public final RevenueByTimeFragment owner;

    public TimeTabClickListener(RevenueByTimeFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Unit a(View view) {
        if (view == null) {
            Intrinsics.a("it");
            throw null;
        }
        Function1<? super Integer, Unit> listener = this.owner.onBarSelected;
        if (listener != null) {
            Unit unit = (Unit) listener.a(Integer.valueOf(ReportTab.TAB_TIME.code));
        }
        return Unit.a;
    }
}
