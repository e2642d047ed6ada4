package app.report.revenue.inventory;

import android.view.View;

import app.model.enums.ReportTab;

import v1.Unit;
import v1.n.b.Function1;
import v1.n.c.Intrinsics;
import v1.n.c.Lambda;

/**
 * Click handler for the unit section. It passes the unit tab code to the owner's onItemSelected
 * listener and does nothing when none is set.
 */
public final class UnitTabClickListener extends Lambda implements Function1<View, Unit> {
    public final RevenueByUnitFragment owner;

    public UnitTabClickListener(RevenueByUnitFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Unit a(View view) {
        if (view == null) {
            Intrinsics.a("it");
            throw null;
        }
        Function1<? super Integer, Unit> listener = this.owner.onItemSelected;
        if (listener != null) {
            Unit unit = (Unit) listener.a(Integer.valueOf(ReportTab.TAB_UNIT.code));
        }
        return Unit.a;
    }
}
