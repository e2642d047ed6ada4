/*
 * Handles a chosen InventoryItem for ChooseInventoryDialog. It passes the item to the dialog's
 * onItemClick listener when one is set, then closes the dialog.
 */
package app.ui.inventory;

import app.feedback.model.InventoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InventoryResultHandler extends Lambda<Unit> implements Function1<InventoryItem, Unit> {
    /**
     * Holds the dialog despite its name.
     */
    public final ChooseInventoryDialog presenter;

    public InventoryResultHandler(ChooseInventoryDialog chooseInventoryDialog) {
        super(1);
        this.presenter = chooseInventoryDialog;
    }

    @Override
    public Unit invoke(InventoryItem inventoryItem) {
        Function1 listener = this.presenter.onItemClick;
        if (listener != null) {
            listener.invoke(inventoryItem);
        }
        // Dismissal runs even without a listener, so any selection closes the dialog.
        this.presenter.dismiss();
        return Unit.INSTANCE;
    }
}
