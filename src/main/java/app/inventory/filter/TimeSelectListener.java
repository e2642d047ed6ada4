/*
 * Row-tap callback for ChooseTimeDialog: it records the tapped period's category in the dialog's
 * selectedOption, forwards that value to onOptionSelected when one is set, and closes the sheet.
 */
package app.inventory.filter;

import app.report.dto.SelectableItem;
import app.model.enums.DateRangeOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimeSelectListener extends Lambda<Unit> implements Function2<SelectableItem, Integer, Unit> {
    public final ChooseTimeDialog dialog;

    public TimeSelectListener(ChooseTimeDialog chooseTimeDialog) {
        // Arity 2 matches the (item, position) call from the adapter; position is not used.
        super(2);
        this.dialog = chooseTimeDialog;
    }

    @Override
    public Unit invoke(SelectableItem selectableItem, Integer position) {
        // A null item sets the selection to null, and null is what gets forwarded.
        this.dialog.selectedOption = selectableItem != null ? selectableItem.category : null;
        ChooseTimeDialog chooseTimeDialog = this.dialog;
        Function1<? super DateRangeOption, Unit> callback = chooseTimeDialog.onOptionSelected;
        if (callback != null) {
            callback.invoke(chooseTimeDialog.selectedOption);
        }
        this.dialog.closeDialog();
        return Unit.INSTANCE;
    }
}
