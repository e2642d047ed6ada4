/*
 * Receives the salary rows to show, or null when there are none.
 */
package app.salary.view;

import app.auth.session.BaseView;

import app.dto.response.SalaryItemResponse;

import java.util.ArrayList;

public interface SalaryView extends BaseView {
    void showSalary(ArrayList<SalaryItemResponse> list);
}
