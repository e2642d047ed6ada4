/*
 * Given to the by-time child as onTabChanged; it stores the reported page index in the parent's
 * currentTab, so showSelectedFilter reopens that page later.
 */
package app.inventory.child;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabIndexSetter extends Lambda<Unit> implements Function1<Integer, Unit> {

    @Override public Unit invoke(Integer obj) {
        int n = (Integer)obj;
        fragment.currentTab = n;
        return Unit.INSTANCE;
    }

    public TabIndexSetter(InventoryReportFragment inventoryReportFragment) {
        super(1);
        this.fragment = inventoryReportFragment;
    }

    public final InventoryReportFragment fragment;
}
