/*
 * Click handler that sends the back action to the host activity of its ChangeDataFragment when the
 * clicked view is present; a null view makes Intrinsics.checkNotNullParameter throw, so the
 * callback expects a non-null argument.
 */
package app.changedata;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ChangeDataFragment fragment;

    public BackClickAction(ChangeDataFragment changeDataFragment) {
        super(1);
        this.fragment = changeDataFragment;
    }

    @Override
    public final Unit invoke(View view) {
        if (view != null) {
            this.fragment.getBaseActivity().onBackPressed();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
