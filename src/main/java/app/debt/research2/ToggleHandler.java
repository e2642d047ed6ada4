/*
 * Boolean-argument lambda that ignores its value and calls toggleHistoryVisibility on
 * ProviderDebtFragment.
 */
package app.debt.research2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ProviderDebtFragment fragment;

    public ToggleHandler(ProviderDebtFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean value) {
        ProviderDebtFragment.toggleHistoryVisibility(this.fragment);
        return Unit.INSTANCE;
    }
}
