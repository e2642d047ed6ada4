/*
 * Entry screen for contacting the developers. On view creation it sets the host window's
 * soft-input mode and records the screen in Firebase Analytics. It then routes taps on five views
 * to SupportContactHandler instances, told apart by an integer tag from 0 to 4 and each holding
 * this fragment. Views are fetched through a lazy id-to-view cache that is emptied in
 * onDestroyView.
 */
package app.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.ViewIds;
import app.auth.session.fragment.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SupportContactHandler;

import vn.com.cyretro.smemobile.R;

public final class FeedbackFragment extends BaseFragment {

    /**
     * Holds views by layout id. It is created on first lookup and cleared when the view is
     * destroyed.
     */
    public HashMap viewCache;

    @Override
    public View findCachedView(int key) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(key);
        // With no root view the method returns null without caching. A cached null leads to a
        // fresh lookup on the next call.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(key);
            this.viewCache.put(key, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_v2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public int getTitleRes() {
        return R.string.menu_feedback;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        // The mode is set on the host activity's window rather than on this fragment's view. It
        // therefore stays in effect after this screen until something else changes it.
        this.getBaseActivity().getWindow().setSoftInputMode(16);
        // FormFeedbackFragment logs the same screen name, so both feedback screens count as one
        // screen in analytics.
        FirebaseAnalytics.getInstance(this.getBaseActivity()).setCurrentScreen(this.getBaseActivity(), "Góp ý với nhà phát triển", (String) null);
        RelativeLayout supportLayout = (RelativeLayout) this.findCachedView(ViewIds.rlSupport);
        Intrinsics.checkNotNullExpressionValue(supportLayout, "rlSupport");
        // Tags: 0 is the support row, 1 is the support description, 2 is the back icon, 3 is the
        // change row and 4 is the error row. The handler chooses its action from the tag.
        t1.a.p.h.d_2.a(supportLayout, new SupportContactHandler(0, this));
        AppCompatTextView supportDescription = (AppCompatTextView) this.findCachedView(ViewIds.tvSupportDescription);
        Intrinsics.checkNotNullExpressionValue(supportDescription, "tvSupportDescription");
        t1.a.p.h.d_2.a(supportDescription, new SupportContactHandler(1, this));
        AppCompatImageView backIcon = (AppCompatImageView) this.findCachedView(ViewIds.ivIconLeft);
        Intrinsics.checkNotNullExpressionValue(backIcon, "ivIconLeft");
        t1.a.p.h.d_2.a(backIcon, new SupportContactHandler(2, this));
        RelativeLayout changeLayout = (RelativeLayout) this.findCachedView(ViewIds.rlChange);
        Intrinsics.checkNotNullExpressionValue(changeLayout, "rlChange");
        t1.a.p.h.d_2.a(changeLayout, new SupportContactHandler(3, this));
        RelativeLayout errorLayout = (RelativeLayout) this.findCachedView(ViewIds.rlError);
        Intrinsics.checkNotNullExpressionValue(errorLayout, "rlError");
        t1.a.p.h.d_2.a(errorLayout, new SupportContactHandler(4, this));
    }

}
