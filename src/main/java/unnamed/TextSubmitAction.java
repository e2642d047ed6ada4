/*
 * Reacts to text changes on EmployeeDebtFragment. Variant 0 calls the static
 * updateSuggestVisibility, and variant 1 calls the static reloadList, each with only the fragment.
 * The text is checked for null but not passed on.
 */
package unnamed;

import app.debt.employee.screen.EmployeeDebtFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSubmitAction extends Lambda<Unit> implements Function1<String, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    @Override
    public final Unit invoke(String str) {
        Unit result;
        switch (this.variant) {
            case 0:
                // An empty string is not null, so it still triggers the call.
                if (str != null) {
                    EmployeeDebtFragment.updateSuggestVisibility((EmployeeDebtFragment) this.target);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (str != null) {
                    // This is the same static reloadList that ScreenReloadAction's variant 0
                    // calls.
                    EmployeeDebtFragment.reloadList((EmployeeDebtFragment) this.target);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            default:
                // Only variants 0 and 1 exist; any other value throws a NullPointerException.
                throw null;
        }
        return result;
    }

    public TextSubmitAction(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
