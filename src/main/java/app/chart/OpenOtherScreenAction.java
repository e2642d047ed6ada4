package app.chart;

import android.view.View;

import app.tutorial.GuideFragment;

import v1.n.b.l;

import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class OpenOtherScreenAction extends v1.n.c.i implements l<View, v1.h> {
    public final WarningPopup dialog;

    public OpenOtherScreenAction(WarningPopup warningDialog) {
        super(1);
        dialog = warningDialog;
    }

    /**
     * A null view throws before anything opens. Otherwise opens GuideFragment in OtherActivity,
     * then closes the popup.
     */
    @Override public v1.h a(View it) {
        if (it == null) {
            v1.n.c.h.a("it");
            throw null;
        }
        OtherActivity.builder(dialog.context).start(GuideFragment.class);
        dialog.dismiss();
        return v1.h.a;
    }
}
