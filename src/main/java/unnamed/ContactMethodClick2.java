/*
 * Handles a click in TryAnotherWayDialog by reporting one contact method and then closing the
 * dialog. The variant given to the constructor picks PHONE (0), EMAIL (1) or APP (2). Each branch
 * passes that method to the dialog's onMethodSelected callback, if one is set, and then calls
 * closeDialog. A null view fails the Kotlin parameter check, and any other variant throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.dialog.TryAnotherWayDialog;
import app.model.enums.ContactMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactMethodClick2 extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Kept as Object and cast to TryAnotherWayDialog inside each branch, so a target of another
     * type fails with a ClassCastException only when the view is clicked.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    Function1 callback = ((TryAnotherWayDialog) this.target).onMethodSelected;
                    // The callback is invoked before closeDialog. When no callback is set, the
                    // dialog is still closed but no method is reported.
                    if (callback != null)
                        callback.invoke(ContactMethod.PHONE);
                    ((TryAnotherWayDialog) this.target).closeDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    Function1 callback = ((TryAnotherWayDialog) this.target).onMethodSelected;
                    if (callback != null)
                        callback.invoke(ContactMethod.EMAIL);
                    ((TryAnotherWayDialog) this.target).closeDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 2:
                if (view != null) {
                    Function1 callback = ((TryAnotherWayDialog) this.target).onMethodSelected;
                    if (callback != null)
                        callback.invoke(ContactMethod.APP);
                    ((TryAnotherWayDialog) this.target).closeDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            // Only variants 0 to 2 are handled; any other value throws a NullPointerException on
            // every click.
            default:
                throw null;
        }
        return result;
    }

    /**
     * Neither argument is checked here, so a wrong variant or target shows up only at click time.
     * super(1) gives the Kotlin function type an arity of one.
     */
    public ContactMethodClick2(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
