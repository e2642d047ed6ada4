/*
 * Click handler shared by both PermissionDialog buttons; target holds the dialog and the action
 * code picks the behaviour. Code 0 dismisses the dialog and then runs its onCancel callback if one
 * is set, and code 1 launches the app-details settings screen for this package. Both branches cast
 * target to PermissionDialog.
 */
package app.ui.voicesearch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionDialogClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int action;
    public final Object target;

    public PermissionDialogClickAction(int i, Object obj) {
        super(1);
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(View view) {
        if (this.action != 0) {
            if (this.action != 1) {
                // Any code other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            openAppSettings(view);
            return Unit.INSTANCE;
        } else if (view != null) {
            ((PermissionDialog) this.target).dismiss();
            Function0<Unit> onCancel = ((PermissionDialog) this.target).onCancel;
            if (onCancel != null) {
                onCancel.invoke();
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    // Opens this app's details page in the system settings.
    private void openAppSettings(View view) {
        if (view != null) {
            try {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Fragment fragment = (PermissionDialog) this.target;
                Context context = fragment.getContext();
                // If the dialog is detached its context is null, and the URI is then built with a
                // null package part.
                intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
                ((PermissionDialog) this.target).startActivity(intent);
            } catch (Exception e) {
                // A launch failure, such as no activity handling the intent or a detached
                // fragment, is only logged, and the click still completes.
                AppHelper.INSTANCE.logException(e);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
