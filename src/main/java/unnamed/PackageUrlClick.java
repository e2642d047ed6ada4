/*
 * Handles clicks on LicenseInfoFragment. Variant 0 navigates back. Variant 1 opens a fixed web
 * address through AppHelper.openUrl, using the host activity.
 */
package unnamed;

import android.view.View;

import d.a.a.a.f.base.BaseActivity;
import app.license.detail.LicenseInfoFragment;
import app.navigation.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageUrlClick extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The LicenseInfoFragment whose host activity both branches use.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    ((LicenseInfoFragment) this.target).getBaseActivity().onBackPressed();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    AppHelper appHelper = AppHelper.INSTANCE;
                    BaseActivity baseActivity = ((LicenseInfoFragment) this.target).getBaseActivity();
                    // openUrl is given the activity as its context. If no activity is attached,
                    // the click throws from the Kotlin check named "context" instead of opening
                    // the page.
                    if (baseActivity != null) {
                        // The address is a string literal, so pointing this button at another page
                        // means editing it here.
                        appHelper.openUrl(baseActivity, "http://www.company.example/san-pham/Danh-sach-goi-SP-DV/pid/145");
                        result = Unit.INSTANCE;
                        break;
                    } else {
                        Intrinsics.checkNotNullParameter(null, "context");
                        throw null;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            default:
                // Only variants 0 and 1 exist; any other value throws a NullPointerException.
                throw null;
        }
        return result;
    }

    public PackageUrlClick(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
