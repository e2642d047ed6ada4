/*
 * Click handler for the detail fragment's back control: a non-null clicked view makes the
 * fragment's activity run its back action. A null view fails Kotlin's parameter check with an
 * exception, and no back action runs.
 */
package app.accountbalance;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AccountBalanceDetailFragment fragment;

    public BackClickListener(AccountBalanceDetailFragment accountBalanceDetailFragment) {
        super(1);
        this.fragment = accountBalanceDetailFragment;
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            this.fragment.requireActivity().onBackPressed();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
