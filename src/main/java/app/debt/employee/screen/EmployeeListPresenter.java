/*
 * Presenter for the employee debt list; its one field holds the current search subscription.
 */
package app.debt.employee.screen;

import app.auth.session.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class EmployeeListPresenter extends BasePresenter<EmployeeListView> {
    public Disposable searchDisposable;

    public EmployeeListPresenter() {
    }
}
