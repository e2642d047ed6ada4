package app.organization.info2;

import android.view.View;

import d.a.a.a.f.base.BaseActivity;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

public final class BackClickAction extends i implements l<View, h> {
    public final OrganizationInfoFragment  fragment;

    public BackClickAction(OrganizationInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * A tap on the navigation icon runs the activity's back handling. The view argument is unused.
     */
    @Override
    public Object a(Object it) {
        BaseActivity activity = this.fragment.getBaseActivity();
        activity.onBackPressed();
        return h.a;
    }
}
