/*
 * Click action that opens OtherActivity hosting NotificationFragment, building the launch from the
 * ReportFragment given at construction. A null clicked view or a null fragment ends in a
 * null-check failure instead of a launch.
 */
package app.main.report.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.notification.NotificationFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class OpenOtherAction extends Lambda<kotlin.Unit> implements Function1<View, kotlin.Unit> {
    /**
     * Fragment used as the launch origin; it is checked for null only when a click arrives.
     */
    public final ReportFragment fragment;

    @Override
    public kotlin.Unit invoke(View obj) {
        View view = (View) obj;
        if (view != null) {
            ReportFragment reportFragment = this.fragment;
            if (reportFragment != null) {
                OtherActivity.Builder builder = new OtherActivity.Builder(reportFragment);
                builder.start(NotificationFragment.class);
                return kotlin.Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "fragment");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public OpenOtherAction(ReportFragment reportFragment) {
        super(1);
        this.fragment = reportFragment;
    }
}
