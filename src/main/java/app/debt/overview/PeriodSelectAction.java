/*
 * Dialog callback created by FilterClickAction. It stores the selected integer as the presenter's
 * stockType, then calls showFilterForStockType with the view captured at construction. stockType
 * is always assigned before that call runs.
 */
package app.debt.overview;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PeriodSelectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    
    public final InventoryOverviewAdapter presenter;
    public final View view;
    
    public PeriodSelectAction(InventoryOverviewAdapter presenter, View view) {
        super(1);
        this.presenter = presenter;
        this.view = view;
    }
    
    @Override
    public Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        InventoryOverviewAdapter presenter2 = this.presenter;
        presenter2.stockType = intValue;
        presenter2.showFilterForStockType(this.view);
        return Unit.INSTANCE;
    }
}
