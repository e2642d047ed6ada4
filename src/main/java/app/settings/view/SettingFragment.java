/*
 * Settings screen. It shows the dark-mode state, saves a toggle of it and restarts the activity to
 * apply the theme, and opens the account info or language screens from its rows. onViewCreated
 * sets the icon and the switch from the application's cacheTheme flag before attaching the switch
 * listener. It then wires the rows and the back icon to SettingClickListener, whose dark-mode
 * action toggles the switch and so reaches that same listener. Views come from findCachedView, a
 * per-id memo of findViewById that onDestroyView clears.
 */
package app.settings.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import app.common.ViewIds;
import app.auth.session.fragment.BaseFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import t1.a.p.h.ViewExtensions;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class SettingFragment extends BaseFragment {
    /**
     * Id-to-view memo for findCachedView. It stays null until the first lookup and is emptied in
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
        return R.string.more_setting;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_setting;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "Cài đặt", null);
            ((AppCompatImageView) findCachedView(ViewIds.ivDarkMode)).setImageResource(MisaApplication.cacheTheme ? R.drawable.ic_setting_darkmode_dark : R.drawable.ic_setting_darkmode_light);
            // The icon above and this switch both follow the stored cacheTheme flag. The switch is
            // set before the listener below is attached, so this initial state does not trigger a
            // save and restart.
            SwitchCompat switchCompat = (SwitchCompat) findCachedView(ViewIds.swDarkMode);
            Intrinsics.checkExpressionValueIsNotNull(switchCompat, "swDarkMode");
            switchCompat.setChecked(MisaApplication.cacheTheme);
            ((SwitchCompat) findCachedView(ViewIds.swDarkMode)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    Context context = SettingFragment.this.getBaseActivity();
                    SharedPreferences sharedPreferences;
                    if (context != null) {
                        // The flag goes into the PREF_LANGUAGE_NAME preferences file, where mode 0
                        // is Context.MODE_PRIVATE. apply writes to disk asynchronously, so the
                        // value may reach disk after the restart has started.
                        sharedPreferences = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
                    } else {
                        sharedPreferences = null;
                    }
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        if (editor != null) {
                            SharedPreferences.Editor themeEditor = editor.putBoolean("CACHE_THEME", isChecked);
                            if (themeEditor != null) {
                                themeEditor.apply();
                            }
                        }
                    }
                    if (context != null) {
                        // The application context's theme is switched to the dark or light style
                        // that matches the new switch state.
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            applicationContext.setTheme(isChecked ? R.style.AppTheme_DarkMode : R.style.AppTheme_LightMode);
                        }
                    }
                    MisaApplication.setDarkMode(isChecked);
                    // Restart the activity so the new theme is applied
                    SettingFragment.this.getBaseActivity().startActivity(SettingFragment.this.getBaseActivity().getIntent());
                    SettingFragment.this.getBaseActivity().finish();
                    // Passing 0 for both animations means the finish-and-restart shows no
                    // transition.
                    SettingFragment.this.getBaseActivity().overridePendingTransition(0, 0);
                    // ChangeThemeAppEvent is posted through runDelayed with a 0 delay, after the
                    // restart has been requested.
                    BaseFragment.runDelayed(SettingFragment.this, 0L, null, ThemeChangedEventPoster.INSTANCE, 3, null);
                }
            });
            // The dark-mode row, the account info row, the language row and the back icon each get
            // a SettingClickListener. The change-password row gets the shared EmptyClickListener,
            // whose invoke does nothing.
            LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.lnDarkMode);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "lnDarkMode");
            ViewExtensions.setOnClick(linearLayout, new SettingClickListener(0, this));
            LinearLayout linearLayout2 = (LinearLayout) findCachedView(ViewIds.lnAccountInfo);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "lnAccountInfo");
            ViewExtensions.setOnClick(linearLayout2, new SettingClickListener(1, this));
            LinearLayout linearLayout3 = (LinearLayout) findCachedView(ViewIds.lnChangePass);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "lnChangePass");
            ViewExtensions.setOnClick(linearLayout3, EmptyClickListener.INSTANCE);
            LinearLayout linearLayout4 = (LinearLayout) findCachedView(ViewIds.lnLanguage);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout4, "lnLanguage");
            ViewExtensions.setOnClick(linearLayout4, new SettingClickListener(2, this));
            AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.ivIconLeft);
            Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "ivIconLeft");
            ViewExtensions.setOnClick(appCompatImageView, new SettingClickListener(3, this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public View findCachedView(int i) {
        // Because the map is created lazily, clearViewCache on a fragment that never looked up a
        // view does nothing.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before the view exists or after it is destroyed, getView is null and the lookup
            // returns null without caching anything.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // Null results are stored, but the get above treats them as misses, so those ids are
            // searched again.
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
        // Clearing after the view is destroyed keeps a recreated view from receiving widgets from
        // the old hierarchy.
        clearViewCache();
    }
}
