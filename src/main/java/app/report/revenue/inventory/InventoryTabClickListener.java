/*
 * Click callback for the inventory section's content area: it forwards the TAB_INVENTORY code to
 * the fragment's selectionListener. The listener is read when the click happens, so a later
 * setSelectionListener call still takes effect. With no listener set the click does nothing, and a
 * null view throws through the Kotlin parameter check.
 */
package app.report.revenue.inventory;

import android.view.View;

import app.model.enums.ReportTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InventoryTabClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final InventorySection fragment;

    public InventoryTabClickListener(InventorySection fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        Function1<? super Integer, Unit> listener = this.fragment.selectionListener;
        if (listener != null) {
            Unit unit = (Unit) listener.invoke(Integer.valueOf(ReportTab.TAB_INVENTORY.code));
        }
        return Unit.INSTANCE;
    }
}
