/*
 * Pager adapter for the intro slides: page i shows animations entry i in a Lottie view and
 * contents entry i as its caption, inflated fresh from item_slider each time the pager asks for
 * that page.
 */
package app.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import app.common.ViewIds;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class IntroSlideAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Used only by LayoutInflater.from in instantiateItem; unlike the two lists, the constructor
     * does not null-check it.
     */
    public Context context;
    /**
     * Sets the page count; contents must hold at least as many entries, or instantiateItem's get
     * fails with IndexOutOfBoundsException.
     */
    public ArrayList<String> animations;
    public ArrayList<String> contents;

    public IntroSlideAdapter(Context context, ArrayList<String> imageResource, ArrayList<String> contentList) {
        if (imageResource == null) {
            Intrinsics.checkNotNullParameter(null, "imageResource");
            throw null;
        } else if (contentList == null) {
            Intrinsics.checkNotNullParameter(null, "contentList");
            throw null;
        } else {
            this.context = context;
            this.animations = imageResource;
            this.contents = contentList;
        }
    }

    /**
     * Removes the view that instantiateItem returned as the page key; the container is cast to
     * ViewPager, so any other ViewGroup type throws ClassCastException.
     */
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(null, "container");
            throw null;
        } else if (object != null) {
            ((ViewPager) viewGroup).removeView((View) object);
        } else {
            Intrinsics.checkNotNullParameter(null, "object");
            throw null;
        }
    }

    @Override
    public int getCount() {
        return this.animations.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (object != null) {
            // Pages are keyed by their own view, as returned from instantiateItem, so identity
            // decides which view belongs to a page.
            return view == object;
        } else {
            Intrinsics.checkNotNullParameter(null, "object");
            throw null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // Inflated without a parent so that addView attaches it to the pager; setAnimation
            // with a String then loads the named asset, so each animations entry is an asset file
            // name.
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_slider, (ViewGroup) null);
            Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont…layout.item_slider, null)");
            ((LottieAnimationView) inflate.findViewById(ViewIds.lavLottieAnimationViewOne)).setAnimation(this.animations.get(i));
            TextView textView = (TextView) inflate.findViewById(ViewIds.tvContent);
            Intrinsics.checkNotNullExpressionValue(textView, "view.tvContent");
            textView.setText(this.contents.get(i));
            ((ViewPager) viewGroup).addView(inflate, 0);
            return inflate;
        }
        Intrinsics.checkNotNullParameter(null, "container");
        throw null;
    }
}
