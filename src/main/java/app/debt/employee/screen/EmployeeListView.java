/*
 * Receives search results with the param that produced them; the list is null or empty when there
 * is no data.
 */
package app.debt.employee.screen;

import app.auth.session.BaseView;
import app.dto.response.AccountObjectResponse;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public interface EmployeeListView extends BaseView {
    void showEmployees(ArrayList<AccountObjectResponse> employeeList, ResearchParam param);
}
