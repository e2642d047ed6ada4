/*
 * Click callback that reports the TAB_UNIT code to the RevenueByUnitFragment's onItemSelected
 * listener, reading that listener when the click happens. With no listener set the click does
 * nothing, and a null view throws through the Kotlin parameter check.
 */
package app.report.revenue.inventory;

import android.view.View;

import app.model.enums.ReportTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitTabClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final RevenueByUnitFragment owner;

    public UnitTabClickListener(RevenueByUnitFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Unit invoke(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        Function1<? super Integer, Unit> listener = this.owner.onItemSelected;
        if (listener != null) {
            Unit unit = (Unit) listener.invoke(Integer.valueOf(ReportTab.TAB_UNIT.code));
        }
        return Unit.INSTANCE;
    }
}
