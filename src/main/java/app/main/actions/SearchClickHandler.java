/*
 * Click handler for the tax-code search action on the main screen: it logs an analytics event,
 * closes the floating menu, then asks for camera and storage permissions.
 */
package app.main.actions;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.screen.main.MainActivity;

public final class SearchClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final MainActivity activity;

    @Override
    public kotlin.Unit invoke(View obj) {
        View view = (View) obj;
        if (view != null) {
            ViewExtensions.logEvent("Search_ActionBy_TaxCode");
            MainActivity.closeFloatMenu(this.activity);
            // OpenScanAction, which holds this handler for its activity, comes first and
            // NoOpAction second; the menu is already closed when the request starts.
            this.activity.requestPermissions(new OpenScanAction(this), NoOpAction.INSTANCE, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public SearchClickHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
