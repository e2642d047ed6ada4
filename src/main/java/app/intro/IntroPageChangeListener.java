/*
 * Keeps the intro pager's auto-scroll and its tvLoginFree label in step with the pager. Scroll
 * state decides whether the activity's autoScrollTimer runs. Each page selection relabels the
 * button so that page 0 offers a trial and later pages offer registration, which matches what
 * IntroRegisterClickListener does on click.
 */
package app.intro;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.common.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.screen.intro.IntroActivity;

public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroActivity activity;

    public IntroPageChangeListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // State 0 is ViewPager.SCROLL_STATE_IDLE and restarts auto-scroll; dragging or settling
        // falls through and disposes the timer, and a null timer is skipped.
        if (i == 0) {
            IntroActivity.startAutoScrollFor(this.activity);
            return;
        }
        io.reactivex.disposables.Disposable disposable = this.activity.autoScrollTimer;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        TextView textView;
        IntroActivity introActivity;
        if (i == 0) {
            textView = (TextView) this.activity.findCachedView(ViewIds.tvLoginFree);
            Intrinsics.checkNotNullExpressionValue(textView, "tvLoginFree");
            introActivity = this.activity;
            // The page index parameter is reused to hold the string resource id passed to
            // getString below.
            i = R.string.try_now;
        } else {
            textView = (TextView) this.activity.findCachedView(ViewIds.tvLoginFree);
            Intrinsics.checkNotNullExpressionValue(textView, "tvLoginFree");
            introActivity = this.activity;
            i = R.string.register;
        }
        textView.setText(introActivity.getString(i));
    }
}
