/*
 * Shows a looping guide video with close, back and help-link controls. onViewCreated binds the
 * controls to GuideClickAction types 0, 1 and 2, points the video view at a resource inside this
 * app's package, and replays the video 500 ms after each completion. Touches on the video are
 * consumed by TouchConsumer, and onResume starts playback again each time the screen resumes.
 */
package app.tutorial;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import app.auth.session.fragment.BaseFragment;
import app.common.ViewIds;

import r1.c.a.a.a;

import t1.a.p.h.d_2;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class GuideFragment extends BaseFragment {

    public HashMap _$_findViewCache;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_database;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        d_2.a((AppCompatTextView) findCachedView(ViewIds.tvClose), new GuideClickAction(0, this));
        d_2.a((AppCompatImageView) findCachedView(ViewIds.ivBack), new GuideClickAction(1, this));
        d_2.a((AppCompatTextView) findCachedView(ViewIds.tvGuide), new GuideClickAction(2, this));
        new MediaController(getBaseActivity());
        ((VideoView) findCachedView(ViewIds.vvGuide)).setVideoURI(Uri.parse(a.a("android.resource://").append(getBaseActivity().getPackageName()).append("/2131820546").toString()));
        ((VideoView) findCachedView(ViewIds.vvGuide)).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer mp) {
                // replay the guide video shortly after it ends
                BaseFragment.runDelayed(GuideFragment.this, 500L, null, () -> {
                            ((VideoView) GuideFragment.this.findCachedView(ViewIds.vvGuide)).start();
                            return kotlin.Unit.INSTANCE;
                        }, 2, null
                );
            }
        });
        ((VideoView) findCachedView(ViewIds.vvGuide)).setOnTouchListener(TouchConsumer.INSTANCE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a recreated view hierarchy is searched afresh.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so each return to this screen marks the activity to skip its next
        // update check.
        getBaseActivity().skipNextUpdateCheck = true;
        ((VideoView) findCachedView(ViewIds.vvGuide)).clearFocus();
        ((VideoView) findCachedView(ViewIds.vvGuide)).start();

    }

    @Override
    public View findCachedView(int resId) {
        // Same lazy lookup as CropFragment: a missing root view returns null without caching.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View cachedView = (View) _$_findViewCache.get(resId);
        if (cachedView == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(resId);
            _$_findViewCache.put(resId, cachedView);
        }
        return cachedView;
    }

    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
