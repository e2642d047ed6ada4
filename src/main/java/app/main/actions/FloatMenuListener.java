/*
 * Reacts to the main screen's floating menu on behalf of MainActivity, looking up views through
 * the activity's findCachedView. When the menu reports it is no longer visible, its clFloatMenu
 * container is hidden. Each open or close toggle replays the lavButtonClose Lottie animation,
 * forwards at 1.5x speed when opening and backwards when closing.
 */
package app.main.actions;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.common.ViewIds;

import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.customview.floatmenubutton.FloatingActionMenu;
import vn.com.cyretro.smemobile.screen.main.MainActivity;

public final class FloatMenuListener implements FloatingActionMenu.OnMenuToggleListener {
    /**
     * Activity whose cached views this listener drives; it is set once in the constructor.
     */
    public final MainActivity activity;

    @Override
    public void onVisibilityChanged(boolean z) {
        // Only the hide case is handled; becoming visible leaves the container as it is.
        if (!z) {
            ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(ViewIds.clFloatMenu);
            Intrinsics.checkNotNullExpressionValue((Object) constraintLayout, "clFloatMenu");
            ViewExtensions.hide(constraintLayout);
        }
    }

    @Override
    public void onToggle(boolean z) {
        LottieAnimationView animationView;
        float f;
        if (z) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(ViewIds.lavButtonClose);
            Intrinsics.checkNotNullExpressionValue((Object) lottieAnimationView, "lavButtonClose");
            lottieAnimationView.setProgress(0.0f);
            animationView = (LottieAnimationView) this.activity.findCachedView(ViewIds.lavButtonClose);
            Intrinsics.checkNotNullExpressionValue((Object) animationView, "lavButtonClose");
            f = 1.5f;
        } else {
            LottieAnimationView lottieAnimationView3 = (LottieAnimationView) this.activity.findCachedView(ViewIds.lavButtonClose);
            Intrinsics.checkNotNullExpressionValue((Object) lottieAnimationView3, "lavButtonClose");
            lottieAnimationView3.setProgress(0.0f);
            animationView = (LottieAnimationView) this.activity.findCachedView(ViewIds.lavButtonClose);
            Intrinsics.checkNotNullExpressionValue((Object) animationView, "lavButtonClose");
            f = -1.5f;
        }
        // A negative speed makes Lottie run the animation in reverse, so closing undoes the
        // opening motion at the same 1.5x rate.
        animationView.setSpeed(f);
        ((LottieAnimationView) this.activity.findCachedView(ViewIds.lavButtonClose)).playAnimation();
    }

    public FloatMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
