/*
 * Runs a reload or a data load on a LeastStockDetailFragment, chosen by the id given at
 * construction; six ids map onto just these two calls, so each of 0 to 5 gives one of them.
 */
package unnamed;

import app.inventory.child.LeastStockDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportToggleAction extends Lambda<Unit> implements Function0<Unit> {

    public final int id;
    public final Object receiver;

    public ReportToggleAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    // even ids reload the list, odd ids load the data
    @Override
    public final Unit invoke() {
        // The switch reads the final id on each call, so a given instance always performs the same
        // action.
        switch (this.id) {
            case 0:
                ((LeastStockDetailFragment) this.receiver).reloadList();
                return Unit.INSTANCE;
            case 1:
                ((LeastStockDetailFragment) this.receiver).loadData();
                return Unit.INSTANCE;
            case 2:
                ((LeastStockDetailFragment) this.receiver).reloadList();
                return Unit.INSTANCE;
            case 3:
                ((LeastStockDetailFragment) this.receiver).loadData();
                return Unit.INSTANCE;
            case 4:
                ((LeastStockDetailFragment) this.receiver).reloadList();
                return Unit.INSTANCE;
            case 5:
                ((LeastStockDetailFragment) this.receiver).loadData();
                return Unit.INSTANCE;
            default:
                // Ids outside 0 to 5 throw a NullPointerException.
                throw null;
        }
    }
}
