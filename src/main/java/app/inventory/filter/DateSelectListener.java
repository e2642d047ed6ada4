/*
 * Row-tap callback for ChooseDateDialog: it stores the tapped item's category as the dialog's
 * selectedOption, passes that value to onOptionSelected if one is set, and then closes the dialog.
 */
package app.inventory.filter;

import app.report.dto.SelectableItem;
import app.model.enums.DateRangeOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DateSelectListener extends Lambda<Unit> implements Function2<SelectableItem, Integer, Unit> {
    public final ChooseDateDialog dialog;

    public DateSelectListener(ChooseDateDialog chooseDateDialog) {
        // Arity 2 matches the (item, position) pair the adapter passes; position is ignored.
        super(2);
        this.dialog = chooseDateDialog;
    }

    @Override
    public Unit invoke(SelectableItem selectableItem, Integer position) {
        // A null item clears the selection, and null is forwarded.
        this.dialog.selectedOption = selectableItem != null ? selectableItem.category : null;
        ChooseDateDialog chooseDateDialog = this.dialog;
        Function1<? super DateRangeOption, Unit> callback = chooseDateDialog.onOptionSelected;
        if (callback != null) {
            callback.invoke(chooseDateDialog.selectedOption);
        }
        this.dialog.closeDialog();
        return Unit.INSTANCE;
    }
}
