/*
 * One-argument callback that switches InventoryReportFragment to another report type by storing
 * the given code in its selectedTab and then calling showSelectedFilter; the store must come first
 * because showSelectedFilter reads that field.
 */
package app.inventory.child;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterTypeChanged extends Lambda<Unit> implements Function1<Integer, Unit> {

    @Override public Unit invoke(Integer obj) {
        int n = (Integer)obj;
        fragment.selectedTab = n;
        fragment.showSelectedFilter();
        return Unit.INSTANCE;
    }

    public FilterTypeChanged(InventoryReportFragment inventoryReportFragment) {
        super(1);
        this.fragment = inventoryReportFragment;
    }

    public final InventoryReportFragment fragment;
}
