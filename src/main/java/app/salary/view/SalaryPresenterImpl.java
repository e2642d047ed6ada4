/*
 * Sends the salary request through RequestManager and routes its reply to a SalaryCallback bound
 * to the attached view.
 */
package app.salary.view;

import app.auth.session.BasePresenter;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.data.params.SalaryParam;

public final class SalaryPresenterImpl extends BasePresenter<SalaryView> implements SalaryPresenter {
    public io.reactivex.disposables.Disposable disposable;

    @Override
    public void loadSalary(SalaryParam salaryParam) {
        // Disposing the previous request first means a slower reply for an earlier month can no
        // longer reach the view.
        io.reactivex.disposables.Disposable disposable2 = this.disposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        attachView(new Function1<SalaryView, Unit>() {
            @Override
            public Unit invoke(SalaryView view) {
                // The new Disposable is kept so the next loadSalary call can cancel it.
                SalaryPresenterImpl.this.disposable = RequestManager.request(RequestManager.INSTANCE, view,
                        SalaryPresenterImpl.this.apiService.getSalary(salaryParam), new SalaryCallback(view), false, 8);
                return Unit.INSTANCE;
            }
        });
    }
}
