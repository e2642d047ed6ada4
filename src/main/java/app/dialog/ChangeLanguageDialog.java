/*
 * A bottom dialog for choosing the app language. When the view is created, it reads the saved
 * language code from AppHelper and checks the matching radio button. It then attaches a
 * LanguageSwitchClick, built with this dialog and a distinct index, to each of the four language
 * rows. Views are found through findCachedViewById, which fills viewCache lazily. The cache is
 * emptied in onDestroyView and in clearViewCache, so lookups after a new view is created search
 * that view.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import java.util.HashMap;

import app.auth.session.BaseBottomDialog2;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.LanguageSwitchClick;

import vn.com.cyretro.smemobile.R;

public final class ChangeLanguageDialog extends BaseBottomDialog2 {

    public Function1<? super String, Unit> onLanguageChanged;
    /**
     * Maps a view id to the view found for it. The map is created on first lookup and held as a
     * raw type, so entries are cast back to View when read.
     */
    public HashMap viewCache;
    /**
     * Starts as "vi", but the saved language overwrites it at the start of onViewCreated.
     */
    public String languageCode = "vi";

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the cached views so they are not reused once this view is destroyed.
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view throws here, before any work is done.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        AppHelper applogic = AppHelper.INSTANCE;
        // The language saved for the hosting activity; the switch below matches it to a radio
        // button.
        languageCode = applogic.getSavedLanguage(requireActivity());
        // Switches on String.hashCode, then confirms each match with equals to rule out a hash
        // collision. For example, "en" hashes to 101 * 31 + 110 = 3241. A code that matches none
        // of the four cases leaves every radio button unchecked.
        switch (languageCode.hashCode()) {
            case 3241:
                if ( languageCode.equals("en")) {
                    AppCompatRadioButton rbEng = (AppCompatRadioButton) findCachedViewById(ViewIds.rbEng);
                    // Throws here if the layout has no rbEng, instead of failing later in
                    // setChecked.
                    Intrinsics.checkExpressionValueIsNotNull(rbEng, "rbEng");
                    rbEng.setChecked(true);
                    break;
                }
                break;
            case 3428:
                if ( languageCode.equals("ko")) {
                    AppCompatRadioButton rbKorean = (AppCompatRadioButton) findCachedViewById(ViewIds.rbKorean);
                    Intrinsics.checkExpressionValueIsNotNull(rbKorean, "rbKorean");
                    rbKorean.setChecked(true);
                    break;
                }
                break;
            case 3763:
                if ( languageCode.equals("vi")) {
                    AppCompatRadioButton rbVie = (AppCompatRadioButton) findCachedViewById(ViewIds.rbVie);
                    Intrinsics.checkExpressionValueIsNotNull(rbVie, "rbVie");
                    rbVie.setChecked(true);
                    break;
                }
                break;
            case 3886:
                if ( languageCode.equals("zh")) {
                    AppCompatRadioButton rbChinese = (AppCompatRadioButton) findCachedViewById(ViewIds.rbChinese);
                    Intrinsics.checkExpressionValueIsNotNull(rbChinese, "rbChinese");
                    rbChinese.setChecked(true);
                    break;
                }
                break;
        }

        // Each row gets a LanguageSwitchClick built with this dialog and its own index: lnVie 0,
        // lnEng 1, lnChinese 2, lnKorean 3. The index is the only argument that differs between
        // rows.
        LinearLayout lnVie = (LinearLayout) findCachedViewById(ViewIds.lnVie);
        Intrinsics.checkExpressionValueIsNotNull(lnVie, "lnVie");
        ViewExtensions.onClick(lnVie, new LanguageSwitchClick(0, this));
        LinearLayout lnEng = (LinearLayout) findCachedViewById(ViewIds.lnEng);
        Intrinsics.checkExpressionValueIsNotNull(lnEng, "lnEng");
        ViewExtensions.onClick(lnEng, new LanguageSwitchClick(1, this));
        LinearLayout lnChinese = (LinearLayout) findCachedViewById(ViewIds.lnChinese);
        Intrinsics.checkExpressionValueIsNotNull(lnChinese, "lnChinese");
        ViewExtensions.onClick(lnChinese, new LanguageSwitchClick(2, this));
        LinearLayout lnKorean = (LinearLayout) findCachedViewById(ViewIds.lnKorean);
        Intrinsics.checkExpressionValueIsNotNull(lnKorean, "lnKorean");
        ViewExtensions.onClick(lnKorean, new LanguageSwitchClick(3, this));
    }

    // Looks up a view by id once and caches it
    public View findCachedViewById(int i) {
        // The cache is created lazily, so a lookup made before any clear still has a map to use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null from get covers both an uncached id and an id cached as null, so an id absent
        // from the layout is searched again on every call.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // With no view there is nothing to search, so null is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_language;
    }

    @Override
    public void clearViewCache() {
        // Same clearing as onDestroyView; a null map means no lookup has happened yet.
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }
}
