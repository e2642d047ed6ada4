/*
 * Click callback that reports the TAB_TIME code to the RevenueByTimeFragment's onBarSelected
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

public final class TimeTabClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final RevenueByTimeFragment owner;

    public TimeTabClickListener(RevenueByTimeFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Unit invoke(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        Function1<? super Integer, Unit> listener = this.owner.onBarSelected;
        if (listener != null) {
            Unit unit = (Unit) listener.invoke(Integer.valueOf(ReportTab.TAB_TIME.code));
        }
        return Unit.INSTANCE;
    }
}
