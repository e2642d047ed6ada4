/*
 * A function of a View that asks the fragment's base activity to handle a back press. The View
 * itself is only checked for null; the fragment is fixed at construction.
 */
package app.report.revenue.presenter.view;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class BackPressedAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final RevenueDetailChildFragment fragment;

    @Override
    public kotlin.Unit invoke(View o) {
        if ((View) o != null) {
            this.fragment.getBaseActivity().onBackPressed();
        } else {
            // A null View throws naming "it", and the activity is not touched.
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }

    public BackPressedAction(RevenueDetailChildFragment revenueDetailChildFragment) {
        super(1);
        this.fragment = revenueDetailChildFragment;
    }
}
