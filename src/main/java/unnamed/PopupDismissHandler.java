/*
 * Click listener for a ChooseTimeDialog: id 0 reports the dialog's selectedOption to
 * onOptionSelected and then closes the dialog, id 1 only closes it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.inventory.filter.ChooseTimeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopupDismissHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final int id;
    public final Object receiver;

    public PopupDismissHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.receiver = obj;
    }

    // id selects which click action this instance performs
    @Override
    public final Unit invoke(View obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                if (((View) obj) != null) {
                    ((ChooseTimeDialog) this.receiver).closeDialog();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // Ids other than 0 and 1 throw a NullPointerException.
            throw null;
        } else if (((View) obj) != null) {
            ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog) this.receiver;
            Function1 onOptionSelected = chooseTimeDialog.onOptionSelected;
            if (onOptionSelected != null) {
                // The callback runs before closeDialog, so if it throws, the dialog is not closed;
                // with no callback set, the click just closes.
                Unit unit = (Unit) onOptionSelected.invoke(chooseTimeDialog.selectedOption);
            }
            ((ChooseTimeDialog) this.receiver).closeDialog();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
