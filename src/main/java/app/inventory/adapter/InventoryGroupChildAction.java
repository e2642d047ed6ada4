/*
 * Callback given to InventoryChildAdapter for taps on child categories. It forwards the tapped
 * InventoryCategory to InventoryGroupAdapter.onItemClick, so group title taps and child taps reach
 * the same callback.
 */
package app.inventory.adapter;

import app.report.dto.ExpandableGroup;
import app.report.dto.InventoryCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InventoryGroupChildAction extends Lambda<Unit> implements Function2<InventoryCategory, Integer, Unit> {
    public final InventoryGroupAdapter adapter;
    public InventoryGroupChildAction(InventoryGroupAdapter inventoryGroupAdapter, ExpandableGroup expandableGroup) {
        super(2);
        this.adapter = inventoryGroupAdapter;
    }
    @Override
    public Unit invoke(InventoryCategory inventoryCategory, Integer num) {
        int intValue = num.intValue();
        // The callback is read at tap time; a null callback makes the child tap do nothing.
        Function1 onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            Unit invoke = (Unit)onItemClick.invoke(inventoryCategory);
        }
        return Unit.INSTANCE;
    }
}
