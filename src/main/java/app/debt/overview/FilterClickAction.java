/*
 * Click handler that opens an InventoryOptionDialog preselected with the presenter's current
 * stockType. Choosing an option runs a PeriodSelectAction, which writes the choice back into the
 * same presenter. Any exception while building or showing the dialog is logged instead of thrown.
 */
package app.debt.overview;

import android.view.View;

import app.inventory.filter.InventoryOptionDialog;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final View view;
    public final InventoryOverviewAdapter presenter;

    public FilterClickAction(View view, InventoryOverviewAdapter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }
    
    /**
     * The view passed to invoke is ignored; the view captured at construction goes to
     * PeriodSelectAction.
     */
    @Override
    public Unit invoke(View view2) {
        InventoryOverviewAdapter presenter2 = presenter;
        View view = this.view;
        try {
            PeriodSelectAction periodSelectAction = new PeriodSelectAction(presenter2, view);
            InventoryOptionDialog dialog = new InventoryOptionDialog();
            dialog.selectedOption = presenter2.stockType;
            dialog.onOptionSelected = periodSelectAction;
            dialog.show(presenter2.fragmentManager, "");
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        return Unit.INSTANCE;
    }
}
