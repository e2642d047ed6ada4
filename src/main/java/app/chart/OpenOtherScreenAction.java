/*
 * Click action for the warning popup: it starts OtherActivity showing GuideFragment from the
 * popup's context, then dismisses the popup.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.tutorial.GuideFragment;

import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class OpenOtherScreenAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<View, kotlin.Unit> {
    public final WarningPopup dialog;

    public OpenOtherScreenAction(WarningPopup warningDialog) {
        // Arity 1: the clicked view, which must be non-null.
        super(1);
        dialog = warningDialog;
    }

    @Override public kotlin.Unit invoke(View it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        OtherActivity.builder(dialog.context).start(GuideFragment.class);
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
