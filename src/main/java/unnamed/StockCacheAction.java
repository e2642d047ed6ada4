/*
 * Stores a kind and a target at construction so one class serves six callbacks; invoke dispatches
 * on the kind and casts target to InventoryChildFragment, which fails with ClassCastException for
 * any other type.
 */
package unnamed;

import app.model.enums.InventoryAlert;
import vn.com.cyretro.smemobile.screen.main.report.inventory.InventoryChildFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callbacks on an InventoryChildFragment, chosen by kind. Kinds 0, 2 and 4 reload the
 * fragment. Kinds 1, 3 and 5 load the next page of expire-date, least and total inventory, only
 * while the whole list is shown (showAll).
 */
public final class StockCacheAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public StockCacheAction(int i, Object obj) {
        // Arity 0 for the Kotlin Lambda base, since invoke takes no argument.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            ((InventoryChildFragment) this.target).reloadByType();
            return Unit.INSTANCE;
        } else if (i == 1) {
            InventoryChildFragment inventoryChildFragment = (InventoryChildFragment) this.target;
            // Only kind 1 also requires the fragment's stock type to equal
            // InventoryAlert.EXPIRE_DATE.code; otherwise it returns Unit without loading.
            if (inventoryChildFragment.getShowAll() && inventoryChildFragment.getStockType() == InventoryAlert.EXPIRE_DATE.code) {
                inventoryChildFragment.loadStockBalance();
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            ((InventoryChildFragment) this.target).reloadByType();
            return Unit.INSTANCE;
        } else if (i == 3) {
            InventoryChildFragment inventoryChildFragment2 = (InventoryChildFragment) this.target;
            // Example: with showAll false, kind 3 does nothing and still returns Unit.
            if (inventoryChildFragment2.getShowAll()) {
                inventoryChildFragment2.loadLeastStock();
            }
            return Unit.INSTANCE;
        } else if (i == 4) {
            ((InventoryChildFragment) this.target).reloadByType();
            return Unit.INSTANCE;
        } else if (i == 5) {
            InventoryChildFragment inventoryChildFragment3 = (InventoryChildFragment) this.target;
            if (inventoryChildFragment3.getShowAll()) {
                inventoryChildFragment3.loadStockTotal();
            }
            return Unit.INSTANCE;
        } else {
            // Kinds outside 0 to 5 throw NullPointerException, as throw null does.
            throw null;
        }
    }
}
