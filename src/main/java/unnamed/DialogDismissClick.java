/*
 * Click callbacks for ChooseDateDialog, run as one-argument Kotlin functions over the clicked
 * View. Id 0 confirms: it passes the dialog's selectedOption to onOptionSelected and then
 * dismisses. Id 1 only dismisses, so no selection is reported.
 */
package unnamed;

import android.view.View;

import app.inventory.filter.ChooseDateDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int id;
    public final Object target;

    public DialogDismissClick(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(View it) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                if (it != null) {
                    ((ChooseDateDialog) this.target).dismissDialog();
                    return Unit.INSTANCE;
                }
                // Kotlin's parameter check throws for a null view before any dialog state is
                // touched.
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            throw null;
        } else if (it != null) {
            // The listener may be unset; when it is null the selection is dropped, but the dialog
            // still closes.
            Function1 listener = ((ChooseDateDialog) this.target).onOptionSelected;
            if (listener != null) {
                listener.invoke(((ChooseDateDialog) this.target).selectedOption);
            }
            ((ChooseDateDialog) this.target).dismissDialog();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
