/*
 * Click callback for the intro screen's login control: a non-null clicked view makes it call
 * AppHelper.logout with the stored IntroActivity and return Unit.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.intro.IntroActivity;

public final class IntroLoginClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final IntroActivity activity;

    public IntroLoginClickListener(IntroActivity introActivity) {
        super(1);
        this.activity = introActivity;
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            AppHelper.INSTANCE.logout(this.activity);
            return Unit.INSTANCE;
        }
        // A null view fails here, because Intrinsics.checkNotNullParameter throws an exception
        // that names the parameter it, so the throw below is never reached.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
