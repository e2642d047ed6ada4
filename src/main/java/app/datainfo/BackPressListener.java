/*
 * Click callback for the data-info screen's back icon. Given the tapped view, it asks the
 * fragment's host activity to handle a back press. A null view throws instead of navigating.
 */
package app.datainfo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final DataInfoFragment fragment;

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            this.fragment.getBaseActivity().onBackPressed();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public BackPressListener(DataInfoFragment dataInfoFragment) {
        super(1);
        this.fragment = dataInfoFragment;
    }
}
