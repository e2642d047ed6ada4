/*
 * Debounced click handler for the three radio buttons of InventoryOptionDialog, where each handled
 * index closes the owning dialog. The owner is held as Object and cast to InventoryOptionDialog on
 * each click, so it must be that type.
 */
package app.inventory.filter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InventoryOptionClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    public final Object owner;

    @Override
    public final Unit invoke(View view) {
        int i = this.index;
        if (i == 0) {
            ((InventoryOptionDialog) this.owner).dismiss();
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((InventoryOptionDialog) this.owner).dismiss();
            return Unit.INSTANCE;
        } else if (i == 2) {
            ((InventoryOptionDialog) this.owner).dismiss();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    /**
     * InventoryOptionDialog passes 0, 1 and 2 for the expire date, least inventory and total
     * inventory buttons.
     */
    public InventoryOptionClick(int i, Object obj) {
        super(1);
        this.index = i;
        this.owner = obj;
    }
}
