package app.main.report.handlers;

import android.view.View;

import app.notification.NotificationFragment;

import v1.n.b.l;
import v1.n.c.i;

import vn.com.cyretro.smemobile.screen.OtherActivity;

/**
 * Opens the notification screen in OtherActivity, hosted from the report fragment.
 */
public final class OpenOtherAction extends i implements l<View, v1.h> {
    public final ReportFragment fragment;

    @Override
    public Object a(Object obj) {
        View view = (View) obj;
        if (view != null) {
            ReportFragment reportFragment = this.fragment;
            // A null fragment or a null view throws instead of navigating.
            if (reportFragment != null) {
                OtherActivity.Builder builder = new OtherActivity.Builder(reportFragment);
                builder.start(NotificationFragment.class);
                return v1.h.a;
            }
            v1.n.c.h.a("fragment");
            throw null;
        }
        v1.n.c.h.a("it");
        throw null;
    }

    public OpenOtherAction(ReportFragment reportFragment) {
        super(1);
        this.fragment = reportFragment;
    }
}
