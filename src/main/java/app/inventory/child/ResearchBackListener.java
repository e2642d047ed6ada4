/*
 * Click handler that, when invoked, makes the activity hosting the given LeastStockDetailFragment
 * perform a back press; the clicked view is ignored.
 */
package app.inventory.child;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResearchBackListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final LeastStockDetailFragment fragment;

    public ResearchBackListener(LeastStockDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        this.fragment.getBaseActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
