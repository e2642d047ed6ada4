/*
 * Adds no members; repository and ifViewAttached both come from BasePresenter.
 */
package employee.debtdetail;

import app.auth.session.BasePresenter;

public final class EmployeeDebtDetailPresenter extends BasePresenter<EmployeeDebtDetailView> {
}
