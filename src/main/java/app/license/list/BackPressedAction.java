package app.license.list;

import android.view.View;

import d.a.a.a.f.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click action that forwards a tap on the navigation icon to the activity's back press.
 */

public final class BackPressedAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final OrganizationContactInfoFragment fragment;

    public BackPressedAction(OrganizationContactInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The clicked view is ignored. The only effect is the activity's back handling.
     */
    @Override
    public Unit invoke(View it) {
        BaseActivity activity = this.fragment.getBaseActivity();
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
