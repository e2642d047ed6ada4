/*
 * Tap handler that BranchAdapter creates for each bound row. It captures the adapter and that
 * row's branch, and on a tap passes the branch, which may be null, to the adapter's
 * selectListener.
 */
package app.ui.choosebranch;

import android.view.View;

import app.dto.response.BranchResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BranchItemClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BranchAdapter adapter;
    public final BranchResponse item;

    public BranchItemClick(BranchAdapter branchAdapter, BranchResponse branchResponse) {
        super(1);
        this.adapter = branchAdapter;
        this.item = branchResponse;
    }

    @Override
    public Unit invoke(View view) {
        Function1<BranchResponse, Unit> listener = this.adapter.selectListener;
        // With no listener supplied, a tap does nothing.
        if (listener != null) {
            listener.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
