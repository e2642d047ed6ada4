package unnamed;

import app.model.enums.InventoryAlert;
import app.screen.main.inventory.child.InventoryChildFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callbacks on an InventoryChildFragment, chosen by kind. Kinds 0, 2 and 4 reload the
 * fragment. Kinds 1, 3 and 5 load expire-date, least and total inventory, but only in compactMode.
 */
public final class StockCacheAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public StockCacheAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            InventoryChildFragment.reloadFragment((InventoryChildFragment) this.target);
            return Unit.INSTANCE;
        } else if (i == 1) {
            InventoryChildFragment inventoryChildFragment = (InventoryChildFragment) this.target;
            // Expire-date loading also requires filterType to equal
            // InventoryAlert.EXPIRE_DATE.code.
            if (inventoryChildFragment.compactMode && inventoryChildFragment.filterType == InventoryAlert.EXPIRE_DATE.code) {
                inventoryChildFragment.loadExpireDate();
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            InventoryChildFragment.reloadFragment((InventoryChildFragment) this.target);
            return Unit.INSTANCE;
        } else if (i == 3) {
            InventoryChildFragment inventoryChildFragment2 = (InventoryChildFragment) this.target;
            if (inventoryChildFragment2.compactMode) {
                inventoryChildFragment2.loadLeastInventory();
            }
            return Unit.INSTANCE;
        } else if (i == 4) {
            InventoryChildFragment.reloadFragment((InventoryChildFragment) this.target);
            return Unit.INSTANCE;
        } else if (i == 5) {
            InventoryChildFragment inventoryChildFragment3 = (InventoryChildFragment) this.target;
            if (inventoryChildFragment3.compactMode) {
                inventoryChildFragment3.loadTotalInventory();
            }
            return Unit.INSTANCE;
        } else {
            // A kind above 5 throws NullPointerException.
            throw null;
        }
    }
}
