/*
 * Contract for the salary screen's presenter: loadSalary requests one month's sheet.
 */
package app.salary.view;

import app.auth.session.BasePresenterContract;

import vn.com.cyretro.smemobile.data.params.SalaryParam;

public interface SalaryPresenter extends BasePresenterContract {
    void loadSalary(SalaryParam salaryParam);
}
