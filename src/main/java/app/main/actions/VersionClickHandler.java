/*
 * Click action for the two buttons of NotifyVersionDialog, with the index choosing the behaviour
 * and target holding the dialog. The update path checks connectivity first: offline it shows an
 * error message and keeps the dialog open, online it dismisses the dialog and then runs onUpdate.
 */
package app.main.actions;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import app.model.enums.MessageStatus;
import app.navigation.AppHelper;

import androidx.fragment.app.DialogFragment;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class VersionClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final int index;
    /**
     * Cast to NotifyVersionDialog on every path, so it must be that dialog.
     */
    public final Object target;

    // index 0: "no update" just closes the dialog; index 1: closes it and runs the update callback
    @Override
    public final kotlin.Unit invoke(View obj) {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                // Indexes other than 0 and 1 are not supported and throw.
                throw null;
            }
            if ((View) obj == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            try {
                // Exceptions raised in this block, including any from onUpdate, are logged rather
                // than rethrown.
                if (!AppHelper.INSTANCE.isNetworkConnected(MisaApplication.Companion.getMInstance())) {
                    AppHelper helper = AppHelper.INSTANCE;
                    Activity activity = ((NotifyVersionDialog) this.target).getActivity();
                    String string = MisaApplication.Companion.getMInstance().getResources().getString(R.string.connect_network);
                    Intrinsics.checkNotNullExpressionValue((Object) string, "MisaApplication.mInstanc\u2026R.string.connect_network)");
                    // The error is shown over the dialog's host activity, and because the dialog
                    // stays open the user can tap again.
                    helper.showMessage(activity, string, MessageStatus.ERROR, 0);
                } else {
                    DialogFragment dialog = (NotifyVersionDialog) this.target;
                    // Dismissal comes first, so the dialog is already closing when onUpdate runs.
                    dialog.dismiss();
                    kotlin.jvm.functions.Function0<kotlin.Unit> onUpdate = ((NotifyVersionDialog) this.target).onUpdate;
                    if (onUpdate != null) {
                        onUpdate.invoke();
                    }
                }
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
            return kotlin.Unit.INSTANCE;
        }
        if ((View) obj == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        ((NotifyVersionDialog) this.target).dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public VersionClickHandler(int index, Object target) {
        super(1);
        this.index = index;
        this.target = target;
    }
}
