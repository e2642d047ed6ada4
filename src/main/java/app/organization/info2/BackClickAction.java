/*
 * Back action for OrganizationInfoFragment. onViewCreated passes it to d_2.a with the back icon,
 * and invoking it ignores the view argument and calls onBackPressed on the fragment's base
 * activity.
 */
package app.organization.info2;

import android.view.View;

import d.a.a.a.f.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final OrganizationInfoFragment  fragment;

    public BackClickAction(OrganizationInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        BaseActivity activity = this.fragment.getBaseActivity();
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
