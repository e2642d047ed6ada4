package app.intro;

import android.view.View;

import app.navigation.AppHelper;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

import vn.com.cyretro.smemobile.screen.intro.IntroActivity;

/**
 * Click handler that runs AppHelper logout for the intro activity. A null view throws before the
 * logout.
 */
public final class IntroLoginClickListener extends i implements l<View, h> {
    public final IntroActivity activity;

    public IntroLoginClickListener(IntroActivity introActivity) {
        super(1);
        this.activity = introActivity;
    }

    @Override
    public Object a(View view) {
        if (view != null) {
            AppHelper.INSTANCE.logout(this.activity);
            return h.a;
        }
        v1.n.c.h.a("it");
        throw null;
    }
}
