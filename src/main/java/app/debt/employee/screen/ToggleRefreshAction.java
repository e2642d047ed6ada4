package app.debt.employee.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gọi lại fragment khi nhận giá trị mới; giá trị nhận được không được dùng
 */
public final class ToggleRefreshAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final EmployeeDebtFragment fragment;

    /**
     * Runs on every emission, true or false alike, so the fragment recomputes suggestion
     * visibility each time.
     */
    public final Unit invoke(Boolean it) {
        EmployeeDebtFragment.updateSuggestVisibility(this.fragment);
        return Unit.INSTANCE;
    }

    public ToggleRefreshAction(EmployeeDebtFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
