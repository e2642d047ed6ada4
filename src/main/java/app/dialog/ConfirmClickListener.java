/*
 * Handles clicks on ConfirmDialog's buttons, choosing what to do by kind and casting target to
 * ConfirmDialog on each click. Kind 0 runs the dialog's onAccept callback when one is set and then
 * dismisses the dialog. Kind 1 only dismisses it. Any other kind throws a NullPointerException
 * through throw null.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// kind 0: accept, kind 1: cancel
public final class ConfirmClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    /**
     * Held as Object and cast inside invoke, so a target of any other type fails only when the
     * view is clicked.
     */
    public final Object target;

    public ConfirmClickListener(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(View it) {
        switch (kind) {
            case 0:
                // A null clicked view throws before the dialog is touched.
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    ConfirmDialog confirmDialog = (ConfirmDialog) target;
                    Function0<Unit> onAccept = confirmDialog.onAccept;
                    if (onAccept != null) {
                        // onAccept runs before dismiss, so it executes while the dialog is still
                        // showing.
                        onAccept.invoke();
                    }
                    confirmDialog.dismiss();
                    return Unit.INSTANCE;
                }
            case 1:
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    ((ConfirmDialog) target).dismiss();
                    return Unit.INSTANCE;
                }
            default:
                throw null;
        }
    }
}
