/*
 * Click handler for UserInfoFragment's left icon that runs the host activity's back-press
 * handling; super(1) gives the arity of its single View argument.
 */
package app.userinfo.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final UserInfoFragment fragment;

    public BackClickListener(UserInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        this.fragment.getBaseActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
