package app.license.list;

import android.view.View;

import d.a.a.a.f.base.BaseActivity;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Click action that forwards a tap on the navigation icon to the activity's back press.
 */

public final class BackPressedAction extends i implements l<View, h> {
    public final OrganizationContactInfoFragment fragment;

    public BackPressedAction(OrganizationContactInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The clicked view is ignored. The only effect is the activity's back handling.
     */
    @Override
    public Object a(Object it) {
        BaseActivity activity = this.fragment.getBaseActivity();
        activity.onBackPressed();
        return h.a;
    }
}
