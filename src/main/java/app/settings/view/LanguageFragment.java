/*
 * Screen for picking the app language. When its view is created, it loads the saved language code
 * through AppHelper, puts a checkmark on the matching row, and wires the four rows and the back
 * icon to LanguageClickListener instances. Those listeners update language, redraw the checkmarks
 * through clearCheckIcons and save the choice. Views are looked up through findCachedView, which
 * memoises findViewById results in viewCache until onDestroyView clears it.
 */
package app.settings.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.auth.session.fragment.BaseFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import t1.a.p.h.ViewExtensions;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class LanguageFragment extends BaseFragment {
    /**
     * Current language code, shared with LanguageClickListener, which compares against it and
     * overwrites it. onViewCreated replaces it with the saved code.
     */
    public String language = "vi";
    /**
     * Maps view ids to looked-up views. It is created lazily by findCachedView and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.more_setting_choose_language;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_language;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "Cài đặt", null);
            this.language = AppHelper.INSTANCE.getSavedLanguage(getBaseActivity());
            String str = this.language;
            // The hash comparisons act as a string switch. Each hash branch is confirmed with
            // equals on the code it guards, and a code that matches none of the four leaves every
            // checkmark unset.
            int hashCode = str.hashCode();
            if (hashCode != 3241) {
                if (hashCode != 3428) {
                    if (hashCode != 3763) {
                        if (hashCode == 3886 && str.equals("zh")) {
                            ((AppCompatImageView) findCachedView(ViewIds.ivCheckedChinese)).setImageResource(R.drawable.ic_check_blue);
                        }
                    } else if (str.equals("vi")) {
                        ((AppCompatImageView) findCachedView(ViewIds.ivCheckedVie)).setImageResource(R.drawable.ic_check_blue);
                    }
                } else if (str.equals("ko")) {
                    ((AppCompatImageView) findCachedView(ViewIds.ivCheckedKorean)).setImageResource(R.drawable.ic_check_blue);
                }
            } else if (str.equals("en")) {
                ((AppCompatImageView) findCachedView(ViewIds.ivCheckedEng)).setImageResource(R.drawable.ic_check_blue);
            }
            // Each listener keeps a reference to this fragment and reads and writes its language
            // field when tapped.
            LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.lnVietnamese);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "lnVietnamese");
            ViewExtensions.setOnClick(linearLayout, new LanguageClickListener(0, this));
            LinearLayout linearLayout2 = (LinearLayout) findCachedView(ViewIds.lnEnglish);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "lnEnglish");
            ViewExtensions.setOnClick(linearLayout2, new LanguageClickListener(1, this));
            LinearLayout linearLayout3 = (LinearLayout) findCachedView(ViewIds.lnChinese);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "lnChinese");
            ViewExtensions.setOnClick(linearLayout3, new LanguageClickListener(2, this));
            LinearLayout linearLayout4 = (LinearLayout) findCachedView(ViewIds.lnKorean);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout4, "lnKorean");
            ViewExtensions.setOnClick(linearLayout4, new LanguageClickListener(3, this));
            AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.ivIconLeft);
            Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "ivIconLeft");
            ViewExtensions.setOnClick(appCompatImageView, new LanguageClickListener(4, this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * Removes the drawable from all four checkmark views so the caller can set the single new one.
     * It is static so the click listener can call it with the fragment.
     */
    public static final void clearCheckIcons(LanguageFragment languageFragment) {
        ((AppCompatImageView) languageFragment.findCachedView(ViewIds.ivCheckedVie)).setImageDrawable(null);
        ((AppCompatImageView) languageFragment.findCachedView(ViewIds.ivCheckedEng)).setImageDrawable(null);
        ((AppCompatImageView) languageFragment.findCachedView(ViewIds.ivCheckedChinese)).setImageDrawable(null);
        ((AppCompatImageView) languageFragment.findCachedView(ViewIds.ivCheckedKorean)).setImageDrawable(null);
    }

    @Override
    public View findCachedView(int i) {
        // The map is created on the first lookup, so calling clearViewCache before any lookup does
        // nothing.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view hierarchy, nothing is cached and null is returned, so a later call made
            // after the view exists still performs the lookup.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null findViewById result is stored as well, but the get above treats it as a miss,
            // so that id is searched again next time.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed stops a recreated view from being served
        // the old hierarchy's widgets.
        clearViewCache();
    }
}
