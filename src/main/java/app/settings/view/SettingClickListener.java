/*
 * Routes taps from SettingFragment using an action code fixed at construction. One code flips the
 * dark-mode switch, two push a new UserInfoFragment or LanguageFragment through
 * BaseActivity.addFragment, and one goes back. target is cast to SettingFragment on each use.
 */
package app.settings.view;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.common.ViewIds;
import d.a.a.a.f.base.BaseActivity;
import app.userinfo.view.UserInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // 0 = dark mode row, 1 = account info, 2 = language, 3 = back button
    public final int action;
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        int i = action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Any action outside 0 to 3 ends in a NullPointerException.
                        throw null;
                    }
                    if (view == null) {
                        Intrinsics.checkNotNullParameter(null, "it");
                        throw null;
                    }
                    ((SettingFragment) target).getBaseActivity().onBackPressed();
                    return Unit.INSTANCE;
                }
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                // Each tap builds a fresh LanguageFragment, which loads the saved language itself
                // in its onViewCreated.
                BaseActivity.addFragment(((SettingFragment) target).getBaseActivity(), new LanguageFragment(), false, 0, null, 14, null);
                return Unit.INSTANCE;
            }
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            BaseActivity.addFragment(((SettingFragment) target).getBaseActivity(), new UserInfoFragment(), false, 0, null, 14, null);
            return Unit.INSTANCE;
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        SwitchCompat switchCompat = (SwitchCompat) ((SettingFragment) target).findCachedView(ViewIds.swDarkMode);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "swDarkMode");
        CompoundButton switchCompat2 = (SwitchCompat) ((SettingFragment) target).findCachedView(ViewIds.swDarkMode);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat2, "swDarkMode");
        // Flipping the switch with setChecked fires the OnCheckedChangeListener installed in
        // SettingFragment, so tapping the row runs the same save-and-restart path as tapping the
        // switch. Both lookups return the same cached view.
        switchCompat.setChecked(!switchCompat2.isChecked());
        return Unit.INSTANCE;
    }

    public SettingClickListener(int action, Object target) {
        super(1);
        this.action = action;
        this.target = target;
    }
}
