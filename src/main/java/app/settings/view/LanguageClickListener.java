/*
 * Handles taps on LanguageFragment's four language rows and its back icon, choosing the behaviour
 * from the action code fixed at construction. When a tapped language differs from the fragment's
 * current code, it stores the new code in the fragment, clears all four checkmarks, marks the
 * chosen row and saves the code through AppHelper. Every language tap then closes the screen with
 * onBackPressed, even when nothing changed.
 */
package app.settings.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.ViewIds;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.R;

public final class LanguageClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // 0 = Vietnamese, 1 = English, 2 = Chinese, 3 = Korean, 4 = back button
    public final int action;
    /**
     * Held as Object and cast to LanguageFragment on every use, so any other type fails with a
     * ClassCastException at tap time.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        int i = action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Any action outside 0 to 4 ends here in a NullPointerException.
                            throw null;
                        }
                        if (view == null) {
                            Intrinsics.checkNotNullParameter(null, "it");
                            throw null;
                        }
                        ((LanguageFragment) target).getBaseActivity().onBackPressed();
                        return Unit.INSTANCE;
                    }
                    if (view == null) {
                        Intrinsics.checkNotNullParameter(null, "it");
                        throw null;
                    }
                    // Tapping the language that is already selected skips saving and redrawing and
                    // goes straight to onBackPressed, which runs in both cases.
                    if (!Intrinsics.areEqual((Object) ((LanguageFragment) target).language, (Object) "ko")) {
                        LanguageFragment fragment = (LanguageFragment) target;
                        // The field is updated before setLanguage so the call below reads the new
                        // code from the fragment.
                        fragment.language = "ko";
                        // Clearing all four icons first keeps exactly one checkmark visible. For
                        // example, switching from vi to ko removes the Vietnamese check before the
                        // Korean one is set.
                        LanguageFragment.clearCheckIcons(fragment);
                        ((AppCompatImageView) ((LanguageFragment) target).findCachedView(ViewIds.ivCheckedKorean))
                                .setImageResource(R.drawable.ic_check_blue);
                        AppHelper.INSTANCE.setLanguage(((LanguageFragment) target).getBaseActivity(), ((LanguageFragment) target).language);
                    }
                    ((LanguageFragment) target).getBaseActivity().onBackPressed();
                    return Unit.INSTANCE;
                }
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                // Same steps as the Korean branch, using the zh code and the Chinese checkmark.
                if (!Intrinsics.areEqual((Object) ((LanguageFragment) target).language, (Object) "zh")) {
                    LanguageFragment fragment = (LanguageFragment) target;
                    fragment.language = "zh";
                    LanguageFragment.clearCheckIcons(fragment);
                    ((AppCompatImageView) ((LanguageFragment) target).findCachedView(ViewIds.ivCheckedChinese))
                            .setImageResource(R.drawable.ic_check_blue);
                    AppHelper.INSTANCE.setLanguage(((LanguageFragment) target).getBaseActivity(), ((LanguageFragment) target).language);
                }
                ((LanguageFragment) target).getBaseActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // Same steps again, using the en code and the English checkmark.
            if (!Intrinsics.areEqual((Object) ((LanguageFragment) target).language, (Object) "en")) {
                LanguageFragment fragment = (LanguageFragment) target;
                fragment.language = "en";
                LanguageFragment.clearCheckIcons(fragment);
                ((AppCompatImageView) ((LanguageFragment) target).findCachedView(ViewIds.ivCheckedEng)).setImageResource(R.drawable.ic_check_blue);
                AppHelper.INSTANCE.setLanguage(((LanguageFragment) target).getBaseActivity(), ((LanguageFragment) target).language);
            }
            ((LanguageFragment) target).getBaseActivity().onBackPressed();
            return Unit.INSTANCE;
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Vietnamese branch. vi is also the fragment's starting value until onViewCreated loads
        // the saved code.
        if (!Intrinsics.areEqual((Object) ((LanguageFragment) target).language, (Object) "vi")) {
            LanguageFragment fragment = (LanguageFragment) target;
            fragment.language = "vi";
            LanguageFragment.clearCheckIcons(fragment);
            ((AppCompatImageView) ((LanguageFragment) target).findCachedView(ViewIds.ivCheckedVie)).setImageResource(R.drawable.ic_check_blue);
            AppHelper.INSTANCE.setLanguage(((LanguageFragment) target).getBaseActivity(), ((LanguageFragment) target).language);
        }
        ((LanguageFragment) target).getBaseActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public LanguageClickListener(int action, Object target) {
        super(1);
        this.action = action;
        this.target = target;
    }
}
