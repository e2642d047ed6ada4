/*
 * Runs one of three actions on a FilterInventoryDialog, chosen by id: hand the current request's
 * branch ID to the dialog's TextCallback, tell that callback to clear, or open the stock picker.
 */
package unnamed;

import app.feedback.model.BranchParam;
import app.inventory.filter.FilterInventoryDialog;
import app.ui.contract.TextCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BranchSelectAction extends Lambda<Unit> implements Function0<Unit> {

    public final int id;
    public final Object receiver;

    public BranchSelectAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    // id selects which action this instance performs
    @Override
    public final Unit invoke() {
        int i = this.id;
        // Stays null when the dialog has no current request, so onTextReceived then gets null
        // rather than a branch ID.
        String str = null;
        if (i != 0) {
            if (i == 1) {
                TextCallback textCallback = ((FilterInventoryDialog) this.receiver).callback;
                if (textCallback != null) {
                    textCallback.onClear();
                }
                return Unit.INSTANCE;
            } else if (i == 2) {
                // Id 2 does not look at callback, so the picker opens even when no callback is
                // set.
                FilterInventoryDialog.showStockPicker((FilterInventoryDialog) this.receiver);
                return Unit.INSTANCE;
            } else {
                // Ids outside 0 to 2 throw a NullPointerException.
                throw null;
            }
        } else {
            // currentRequest() is called before the callback check, so it runs even when no
            // callback is set.
            BranchParam currentRequest = ((FilterInventoryDialog) this.receiver).currentRequest();
            TextCallback textCallback2 = ((FilterInventoryDialog) this.receiver).callback;
            if (textCallback2 != null) {
                if (currentRequest != null) {
                    str = currentRequest.getBranchID();
                }
                textCallback2.onTextReceived(str);
            }
            return Unit.INSTANCE;
        }
    }
}
