/*
 * A no-argument action on EmployeeDebtFragment. Variant 0 calls the static reloadList with the
 * fragment, and variant 1 calls its loadData.
 */
package unnamed;

import app.debt.employee.screen.EmployeeDebtFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenReloadAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                EmployeeDebtFragment.reloadList((EmployeeDebtFragment) this.target);
                return Unit.INSTANCE;
            case 1:
                ((EmployeeDebtFragment) this.target).loadData();
                return Unit.INSTANCE;
            default:
                // Any other variant throws a NullPointerException.
                throw null;
        }
    }

    public ScreenReloadAction(int i, Object obj) {
        // super(0) gives the Kotlin function type an arity of zero, matching Function0.
        super(0);
        this.variant = i;
        this.target = obj;
    }
}
