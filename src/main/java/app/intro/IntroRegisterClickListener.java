/*
 * Click callback for the intro screen's second button, whose action depends on the current pager
 * page, the same page that sets IntroPageChangeListener's label. On page 0 it requests camera and
 * storage permissions, with IntroScanCheckAction and NoOpAction as the two callbacks. On any other
 * page it opens the account registration page through AppHelper.openUrl.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.common.ViewIds;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.intro.IntroActivity;

public final class IntroRegisterClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final IntroActivity activity;

    public IntroRegisterClickListener(IntroActivity introActivity) {
        super(1);
        this.activity = introActivity;
    }

    @Override
    public Unit invoke(View view) {
        // A null view throws from Intrinsics.checkNotNullParameter before the pager is looked up.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        ViewPager viewPager = (ViewPager) this.activity.findCachedView(ViewIds.viewPager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        if (viewPager.getCurrentItem() == 0) {
            this.activity.requestPermissions(new IntroScanCheckAction(this), NoOpAction.INSTANCE, "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            t1.a.p.h.d_2.b("TaxCode_Action_Demo_Introduce");
        } else {
            AppHelper.INSTANCE.openUrl((Context) this.activity, "https://accounts.example/account/register");
        }
        return Unit.INSTANCE;
    }
}
