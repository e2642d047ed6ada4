/*
 * Click handler for the guide screen, choosing its action by the type code passed at construction
 * and casting the owner to GuideFragment. Types 0 and 1 both close the screen through
 * onBackPressed; type 2 opens the help page from the owning activity through AppHelper.openUrl.
 */
package app.tutorial;

import android.view.View;

import d.a.a.a.f.base.BaseActivity;
import app.navigation.AppHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideClickAction extends Lambda<kotlin.Unit> implements Function1<View, kotlin.Unit> {

    // type 0: close, 1: back, 2: open the help page
    @Override
    public final kotlin.Unit invoke(View obj) {
        switch (this.type) {
            case 0:
                // A null view makes checkNotNullParameter throw a NullPointerException naming
                // "it".
                if (((View) obj) != null) {
                    ((GuideFragment) this.owner).getBaseActivity().onBackPressed();
                    return kotlin.Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 1:
                if (((View) obj) != null) {
                    ((GuideFragment) this.owner).getBaseActivity().onBackPressed();
                    return kotlin.Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 2:
                if (((View) obj) != null) {
                    AppHelper appHelper = AppHelper.INSTANCE;
                    BaseActivity activity = ((GuideFragment) this.owner).getBaseActivity();
                    appHelper.openUrl(activity, "https://help.example/kb/cap_nhat_du_lieu_len_mobile");
                    return kotlin.Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            // Any type other than 0 to 2 throws a NullPointerException.
            default:
                throw null;
        }
    }

    /**
     * i picks the case in invoke and obj is the owning GuideFragment; super(1) declares a
     * one-argument function.
     */
    public GuideClickAction(int i, Object obj) {
        super(1);
        this.type = i;
        this.owner = obj;
    }

    public final int type;
    public final Object owner;
}
