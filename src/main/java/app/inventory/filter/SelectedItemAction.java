/*
 * Item handler for RoundedSettingDialog's list. It dismisses the dialog and then passes the tapped
 * item to the dialog's onItemSelected callback, if one is set.
 */
package app.inventory.filter;

import java.util.ArrayList;

import app.report.dto.CheckableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedItemAction extends Lambda<Unit> implements Function1<CheckableItem, Unit> {
    public final RoundedSettingDialog owner;
    public final ArrayList items;

    @Override
    public Unit invoke(CheckableItem checkableItem) {
        this.items.indexOf(checkableItem);
        this.owner.dismiss();
        // The callback is read from the owner after dismiss(), so the field must still hold it at
        // that point.
        Function1 onItemSelected = this.owner.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(checkableItem);
        }
        return Unit.INSTANCE;
    }

    public SelectedItemAction(RoundedSettingDialog roundedSettingDialog, ArrayList arrayList) {
        super(1);
        this.owner = roundedSettingDialog;
        this.items = arrayList;
    }
}
