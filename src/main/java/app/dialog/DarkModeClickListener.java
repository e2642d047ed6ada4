/*
 * Handles clicks for DarkModeStartDialog, dispatching on kind with target cast to
 * DarkModeStartDialog. Kind 0 invokes the dialog's onGoSetting callback when one is set and then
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

// kind 0: go to settings, kind 1: close
public final class DarkModeClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    /**
     * Typed as Object; the cast in invoke fails when the view is clicked if the target is not a
     * DarkModeStartDialog.
     */
    public final Object target;

    public DarkModeClickListener(int kind, Object target) {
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
                    DarkModeStartDialog darkModeStartDialog = (DarkModeStartDialog) target;
                    Function0<Unit> onGoSetting = darkModeStartDialog.onGoSetting;
                    if (onGoSetting != null) {
                        // Runs before dismiss, so the callback executes while the dialog is still
                        // attached.
                        onGoSetting.invoke();
                    }
                    darkModeStartDialog.dismiss();
                    return Unit.INSTANCE;
                }
            case 1:
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    ((DarkModeStartDialog) target).dismiss();
                    return Unit.INSTANCE;
                }
            default:
                throw null;
        }
    }
}
